/**
 * Plane-wave constants of a medium with losses, from its relative permittivity and permeability,
 * its conductivity and the angular frequency.
 */
public class EMF {

  // The two share omega*sqrt(mu*epsilon/2); the sign picks alpha (-1) or beta (+1).
  private static double constant(double epsilon_r, double mu_r, double conductivity, double angular_frequency, int sign) {
    double epsilon = epsilon_r * PlaneWave_State.epsilon0;
    double mu = mu_r * PlaneWave_State.mu0;
    // The loss tangent sigma/(omega*epsilon). A zero angular frequency gives infinity here, or NaN
    // when the conductivity is also zero.
    double loss_tangent = conductivity / (angular_frequency * epsilon);
    // With no conductivity the inner root is 1, so alpha (sign -1) is 0 and beta (sign +1) is
    // omega*sqrt(mu*epsilon).
    return angular_frequency * Math.sqrt(mu * epsilon / 2 * (Math.sqrt(1 + loss_tangent * loss_tangent) + sign));
  }

  public static double getAlpha(double epsilon_r, double mu_r, double conductivity, double angular_frequency) {
    return constant(epsilon_r, mu_r, conductivity, angular_frequency, -1);
  }

  public static double getBeta(double epsilon_r, double mu_r, double conductivity, double angular_frequency) {
    return constant(epsilon_r, mu_r, conductivity, angular_frequency, 1);
  }

  public static double getWaveLength(double epsilon_r, double mu_r, double conductivity, double angular_frequency) {
    return 2 * Math.PI / getBeta(epsilon_r, mu_r, conductivity, angular_frequency);
  }

  public static double getPhaseVelocity(double epsilon_r, double mu_r, double conductivity, double angular_frequency) {
    return angular_frequency / getBeta(epsilon_r, mu_r, conductivity, angular_frequency);
  }

  /**
   * sqrt(j*omega*mu / (sigma + j*omega*epsilon)): the magnitude is sqrt(omega*mu / |sigma +
   * j*omega*epsilon|) and the phase half the loss angle.
   */
  public static Complex getWaveImpedance(double epsilon_r, double mu_r, double conductivity, double angular_frequency) {
    double omega_epsilon = angular_frequency * epsilon_r * PlaneWave_State.epsilon0;
    double magnitude = Math.sqrt(angular_frequency * mu_r * PlaneWave_State.mu0 / Math.hypot(conductivity, omega_epsilon));
    // For conductivity of 0 or more and positive omega*epsilon, the phase lies in [0, pi/4): 0 for
    // a pure dielectric, close to 45 degrees for a good conductor.
    double phase = 0.5 * Math.atan2(conductivity, omega_epsilon);
    return new Complex(magnitude * Math.cos(phase), magnitude * Math.sin(phase));
  }
}
