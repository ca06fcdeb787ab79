/**
 * Number helpers for the canvases: linear mapping, rounding, clamping and extremes.
 */
public class MaestroA
{
 /**
  * Linear map that gives outAtMax for inMax and outAtMin for inMin.
  */
 public static double mapper(double value,double outAtMax,double outAtMin,double inMax,double inMin)
 {return outAtMin+(value-inMin)*(outAtMax-outAtMin)/(inMax-inMin);}

 public static double rounder(double value,int places)
 {double scale=Math.pow(10,places);
  // Rounds half up. For example, 1.25 to 1 place is floor(12.5+0.5)/10 = 1.3, and -0.5 to 0 places
  // is 0.
  return Math.floor(value*scale+0.5)/scale;}

 /**
  * Clamps every entry of a into [min, max], in place.
  */
 public static void confiner(double[] a,double max,double min)
 {for(int i=0;i<a.length;i++) a[i]=Math.max(min,Math.min(max,a[i]));}

 public static double getMax(double[] a)
 {double max=a[0];
  for(int i=1;i<a.length;i++) max=Math.max(max,a[i]);
  return max;}

 public static double getMin(double[] a)
 {double min=a[0];
  for(int i=1;i<a.length;i++) min=Math.min(min,a[i]);
  return min;}
}
