/**
 * A complex number, as the wave impedance uses it.
 */
public class Complex {

  private final double re, im;

  public Complex(double re, double im) {
    this.re = re;
    this.im = im;
  }

  public double Real() {
    return re;
  }

  public double Magnitude() {
    // hypot avoids the overflow or underflow that squaring very large or very small parts would
    // give.
    return Math.hypot(re, im);
  }

  public static double Magnitude(Complex c) {
    return c.Magnitude();
  }

  /** Argument in radians. */
  public double Arg2() {
    return Math.atan2(im, re);
  }

  /** Argument in radians. */
  public static double Arg1(Complex c) {
    return c.Arg2();
  }
}
