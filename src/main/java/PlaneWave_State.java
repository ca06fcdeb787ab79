import java.util.GregorianCalendar;

public class PlaneWave_State {

  public static final double epsilon0 = 8.841941286e-12;
  public static final double mu0 = 1.25663706144e-6; // = 𝜋*4e-7f;

  double frequency;  ///< Frequency
  double angular_frequency; ///< Angular Frequency
  double wavelength; ///< Wavelength
  double conductivity; ///< Conductivity (\f$\sigma\f$)
  double phase_velocity; ///< Phase Velocity
  double period;  ///< Period
  double alpha;  ///< \f$\alpha\f$ (Attenuation constant)
  double beta;  ///< \f$\beta\f$ (Phase constant)
  public double Ex;  ///< Ex (Polarization Vector)
  public double Exref;  ///< Reference amplitude Eo; Ex and Ey are fractions of it
  public double Exref0;  ///< Reflected Amplitude (\f$R_s\f$)
  public double Ey;  ///< Ey (Polarization Vector)
  public double Hy;  ///< Hy (Polarization Vector)
  public double Phase;  ///< Ey Phase (radians)
  public double Phase_degree;  ///< Ey Phase (degree)
  double epsilon_r; ///< Epsilon-r
  double mu_r; ///< Mu-r
  double[] zpos;  ///< zpos (Z-coordinate)
  double loss_tangent; ///< Loss Tangent
  double skin_depth;  ///< Skin Depth
  double skin_depth_wavelength;  ///< Skin Depth / Wavelength
  Complex wave_impedance;  ///< \f$Z_\eta\f$: Wave Impedance
  Complex wave_impedance_0;  ///< \f$Z_0\f$: Free Space Impedance
  double wave_impedance_mag; ///< Wave Impedance Magnitude (\f$|Z_\eta|\f$)
  double wave_impedance_mag_0; ///< Free Space Impedance Magnitude (\f$|Z_0|\f$)
  double wave_impedance_phase; ///< Wave Impedance Phase
  double total_length;  ///< (Total length as a multiple of wavelength)
  double window_area; ///< Area of the windows at planes A and B [m²]
  double wt;  ///< Initial wt (phase)
  double[] x; ///< Distance
  double[] efield;  ///< Efield
  double[] hfield;  ///< Hfield
  int NPointsZ;  ///< Number of points along z axis
  int NPointsT;  ///< Number of points along time axis
  int DeltaT;  ///< Delta_time
  int CurrentTime;
  int TotalTime;
  double Phix; ///< Ex Phase (Radians), note that Phiy = Ey Phase + Phix
  double Phiy;

  int current_z; ///< Current \f$z\f$ point (as index into efield and hfield)

  boolean RESET;  ///< True (if reset): efield and hfield need to be recalculated

  public int SleepTime; ///< Both (a) Sleep time between successive calculations, and (b) time constant for slider motion

  public boolean IsLinear, IsElliptical, IsCircular, IsLeft, IsRight; ///< Booleans descriptive of polarization state

  public boolean LicenseExpired; ///< True: License has Expired

  public int this_month, today_week, this_year, this_hour, this_minute, today_month, today_year, this_zone, saving_time;
  GregorianCalendar Greg = new GregorianCalendar();

  public PlaneWave_State() {
    frequency = 1.e9;
    period = 1. / frequency;
    angular_frequency = 2 * Math.PI * frequency;
    conductivity = 0.;
    epsilon_r = 1.;
    mu_r = 1.;
    wavelength = EMF.getWaveLength(epsilon_r, mu_r, conductivity, angular_frequency);
    NPointsZ = 361;
    NPointsT = 361;
    DeltaT = 5;
    CurrentTime = 0;
    TotalTime = 0;
    wave_impedance = new Complex(Math.sqrt(mu_r * mu0 / (epsilon_r * epsilon0)), 0.0);
    wave_impedance_0 = new Complex(Math.sqrt(mu0 / epsilon0), 0.0);
    wave_impedance_mag_0 = wave_impedance_0.Magnitude();
    wave_impedance_mag = wave_impedance.Magnitude();
    wave_impedance_phase = wave_impedance.Arg2();
    Hy = Ex / wave_impedance_mag_0;
    Phase = 0.0;
    SleepTime = 50;

    // This overwrites the Hy assigned earlier in the constructor, which was computed while Ex
    // still held its default of 0.
    Ex = 1.0;
    Exref = 1.0;
    Exref0 = 1.0;
    Ey = 1.0;
    Hy = Ex / wave_impedance_mag;
    Phix = 0.0;

    current_z = 0;
    total_length = 1;    // look at one wavelength
    window_area = 1;
    IsLinear = true;
    IsElliptical = false;
    IsCircular = false;
    IsLeft = false;
    IsRight = false;
    RESET = false;

    efield = new double[NPointsZ];
    hfield = new double[NPointsZ];
    x = new double[NPointsZ];
    // ignition() must run before scan_wave(), because the field samples depend on the alpha, beta,
    // wt and impedance phase it sets.
    ignition();
    scan_wave();
    zpos = new double[2];
    zpos[0] = 0. * total_length;
    zpos[1] = 1. * total_length;

    this_month = Greg.get(GregorianCalendar.MONTH);
    today_week = Greg.get(GregorianCalendar.DAY_OF_WEEK);
    this_year = Greg.get(GregorianCalendar.YEAR);
    this_hour = Greg.get(GregorianCalendar.HOUR_OF_DAY);
    this_minute = Greg.get(GregorianCalendar.MINUTE);
    today_month = Greg.get(GregorianCalendar.DAY_OF_MONTH);
    today_year = Greg.get(GregorianCalendar.DAY_OF_YEAR);
    this_zone = Greg.get(GregorianCalendar.ZONE_OFFSET);
    saving_time = Greg.get(GregorianCalendar.DST_OFFSET);
  }

  public synchronized void ignition() {

    period = 1. / frequency;
    angular_frequency = 2 * Math.PI * frequency;
    wavelength = EMF.getWaveLength(epsilon_r, mu_r, conductivity, angular_frequency);
    phase_velocity = EMF.getPhaseVelocity(epsilon_r, mu_r, conductivity, angular_frequency);

    loss_tangent = conductivity / (angular_frequency * epsilon_r * epsilon0);
    // Below a loss tangent of 1e-6 the low-loss form alpha = (sigma/2)*sqrt(mu/epsilon) is used in
    // place of the general EMF.getAlpha result. With conductivity 0 this gives alpha = 0 and no
    // attenuation.
    if (loss_tangent < 1.e-6) // Low-loss approximation
    {
      alpha = 0.5 * conductivity * Math.sqrt(mu0 * mu_r / (epsilon0 * epsilon_r));
    } else   // General case
    {
      alpha = EMF.getAlpha(epsilon_r, mu_r, conductivity, angular_frequency);
    }

    beta = EMF.getBeta(epsilon_r, mu_r, conductivity, angular_frequency);
    // Zero attenuation means the wave never decays, so the skin depth is set to infinity rather
    // than dividing by zero.
    if (alpha > 0) {
      skin_depth = 1 / alpha;
      skin_depth_wavelength = skin_depth / wavelength;
    } else {
      skin_depth = Double.POSITIVE_INFINITY;
      skin_depth_wavelength = Double.POSITIVE_INFINITY;
    }

    // wt is the phase angle of CurrentTime within one time cycle: with NPointsT = 361 and
    // CurrentTime = 5, wt = 2*pi*5/361, about 0.087 rad.
    wt = 2 * Math.PI * CurrentTime / NPointsT;
    wave_impedance = EMF.getWaveImpedance(epsilon_r, mu_r, conductivity, angular_frequency);
    wave_impedance_mag = wave_impedance.Magnitude();
    wave_impedance_phase = wave_impedance.Arg2();

// Classify the polarization state: linear, elliptical or circular, and its handedness
    if (Ex != Ey) {
      if ((Phase_degree != 0.) && (Phase_degree != 180.) && (Phase_degree != -180.)) {
        IsLinear = false;
        IsElliptical = true;
        IsCircular = false;
        if (Phase_degree < 0.) {
          IsLeft = false;
          IsRight = true;
        } else {
          IsLeft = true;
          IsRight = false;
        }
      } else {
        IsLinear = true;
        IsElliptical = false;
        IsCircular = false;
        IsLeft = false;
        IsRight = false;
      }
    } else if ((Phase_degree == 90.0) || (Phase_degree == -90.0)) {
      IsLinear = false;
      IsElliptical = false;
      IsCircular = true;
      if (Phase_degree < 0.0) {
        IsLeft = false;
        IsRight = true;
      } else {
        IsLeft = true;
        IsRight = false;
      }

    } else {
      if ((Phase_degree != 0.) && (Phase_degree != 180.) && (Phase_degree != -180.)) {
        IsLinear = false;
        IsElliptical = true;
        IsCircular = false;
        if (Phase_degree < 0.0) {
          IsLeft = false;
          IsRight = true;
        } else {
          IsLeft = true;
          IsRight = false;
        }
      } else {
        IsLinear = true;
        IsElliptical = false;
        IsCircular = false;
        IsLeft = false;
        IsRight = false;
      }
    }
  } // Ignition()

  public synchronized void increment() {
    double dwt = 2.0 * Math.PI / NPointsT;

    CurrentTime += DeltaT;
    TotalTime += DeltaT;
    // CurrentTime wraps back by NPointsT only once it goes past NPointsT, so it can land on
    // NPointsT itself; wt then equals 2*pi, which gives the same cosine as 0.
    if (CurrentTime > NPointsT) {
      CurrentTime -= NPointsT;
    }
    wt = CurrentTime * dwt;
    // current_z moves one sample per step and wraps within 0 to NPointsZ - 1, so it stays a valid
    // index into efield and hfield.
    current_z++;
    if (current_z >= NPointsZ) {
      current_z = 0;
    }
  } // increment()

  public synchronized void scan_wave() {

    // The step divides by NPointsZ - 1 so that k = 0 sits at z = 0 and k = NPointsZ - 1 sits at
    // total_length wavelengths. With 361 points and one wavelength, each step is wavelength / 360.
    double dz = total_length * wavelength / (NPointsZ - 1);

    for (int k = 0; k < NPointsZ; k++) {
      double z = k * dz;
      x[k] = z;
      // scan_wave() fills x, efield and hfield, so these arrays must hold at least NPointsZ
      // entries.
      efield[k] = getExAt(z, wt);

      hfield[k] = getHyAt(z, wt);
    }
  } // scan_wave()

  public double getExAt(double z, double t) {
    return (Ex * Math.exp(-alpha * z) * Math.cos(t - beta * z + Phix));
  } // getExAt()

  public double getExMax(double z) {
    return (Ex * Math.exp(-alpha * z));
  } // getExMax()

  public double getHyAt(double z, double t) {
    // The H field is scaled by the free-space impedance magnitude, but its phase is shifted by the
    // phase of the medium's impedance, so in a lossy medium H lags E by wave_impedance_phase.
    return ((Ey * Math.exp(-alpha * z) * Math.cos(t - beta * z + Phix + Phase - wave_impedance_phase)) / wave_impedance_mag_0);
  }
}
