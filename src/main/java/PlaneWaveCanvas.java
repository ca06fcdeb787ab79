/*
 * Draws a pseudo-3D picture of a plane wave along z: an E trace in the vertical plane, an H trace
 * skewed along a slanted axis, their combined tip, decay envelopes and two translucent reference
 * planes. A caller passes sampled z, E and H arrays to plot. plot autoscales unless the setters
 * fixed the ranges, converts every sample to pixel coordinates in parallel int arrays, and calls
 * repaint. paint renders into an offscreen image through drawGraph, whose call order layers
 * segments before plane A, plane A, segments between the planes, plane B and segments after it. In
 * dynamic mode update instead erases the polylines that push saved last time and draws the new
 * ones directly.
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;

// A canvas that draws the E and H fields of a plane wave in a 3D-like view
public class PlaneWaveCanvas extends Canvas
{
  /**
   * bgcolor is also used to erase old polylines in drawPoints case 2, so erasing only matches
   * while the background keeps this color.
   */
  private static final Color bgcolor = new Color(255,255,255);  
  private static final Color rotorcolor = Color.green;
  /**
   * Data ranges: x is the E axis, y the H axis and z the propagation axis; plot and ignition
   * recompute each from the data unless its matching Is...Set flag is true.
   */
  private double zmax, zmin, ymax, ymin, xmax, xmin;
  /**
   * Set by the range setters and cleared only by reset; while a flag is true the matching bound is
   * kept instead of autoscaled.
   */
  private boolean IsYRangeMaxSet, IsYRangeMinSet;
  private boolean IsXRangeMaxSet, IsXRangeMinSet;
  private boolean IsZRangeMaxSet, IsZRangeMinSet;
  /**
   * Pixel half-lengths of the slanted axis in front of and behind the z axis; the slanted share of
   * each H sample is mapped between Orth_Axis_Front and -Orth_Axis_Back pixels.
   */
  private int Orth_Axis_Front = 63, Orth_Axis_Back = 63;
  private int axis_one_ref, axis_two_ref;
  /**
   * Pixel offsets below VPos: down places the skin-depth label, and down2 places the tick row and
   * the length labels.
   */
  private int down = 20;
  private int down2 = 10;
  private int LeftMargin = 95, RightMargin = 80, TopMargin = 60, BottomMargin = 60;
  /**
   * Positions of planes A and B in z units, set by setPlanes; index 0 is A and index 1 is B.
   */
  private double zpos[];
  /**
   * zplane1/2 are the planes' pixel x positions; ipoint1/2 are the sample indices at the planes,
   * which split the traces into before-A, between and from-B segments.
   */
  private int zplane1, zplane2, ipoint1, ipoint2;
  private double phase_degree;
  private double alpha, total_length, wavelength,Ex,Exref, Ey, Hy,skin_depth;
  private static final String[] znames = {"A","B"};
  private int WIDTH, HEIGHT, SkinZ1_z, SkinZ1_x, SkinZ2_z, SkinZ2_x;
  private String Z1, Z2, Z3, X1, X2, X3, X4, TITLE,legend1,legend2;
  private Image im;
  private Graphics buf;
  private int VPos = 0; // vertical position of the z axis
  private int nlines = 10; // step between reference lines
  private Color mycolor = new Color (190,190,190); 
  private static final Font TitleFont = new Font("SanSerif",Font.BOLD,11);
  private static final Font LabelFont  = new Font("SanSerif",Font.PLAIN,11);
  /**
   * z, EField_z and HField_z hold the data copied in plot; deltanew is the z step between samples,
   * used to turn plane positions into indices.
   */
  private double z[],deltanew,EField_z[], HField_z[];
  /**
   * Pixel rows per sample: Field_zx for the E trace, Field_zy for H, Field_zxy for the combined
   * tip, and Decay1/Decay2 for the envelopes; the _old copies keep what push saved from the last
   * dynamic draw.
   */
  private int  Field_zx[], Field_zx_old[],Decay1[],Decay2[],Field_zy[], Field_zy_old[], Field_zxy[], Field_zxy_old[];
  /**
   * Pixel columns: zx is the sample's place on the z axis, zy and zy2 shift it along the slanted
   * axis for H and the second envelope, and zxy equals zy for the combined tip.
   */
  private int  zx[], zx_old[], zy[],zy_old[],zy2[], zxy[];
  private int current_z; // current z element
  /**
   * Factors applied to the incoming fields in plot and again to the envelopes, so traces and
   * envelopes share the same scaling.
   */
  private double H_ratio;
  private double E_ratio;
  private int N;
  private static final double theta = 3.0*Math.PI/4.0; // 135 deg angle for trace axis system
  /**
   * Used by drawPlanes and the axis labels; the traces in ignition use costhetanew/sinthetanew
   * instead, and plot uses its own 140 degree angle.
   */
  private double sintheta = Math.sin(theta);
  private double costheta = Math.cos(theta);
  /**
   * Display switches for trace mode, dynamic mode and the clean-up request, and visibility of the
   * phasor envelopes, the skin-depth marker, the E trace, the H trace and the combined E trace.
   */
  private boolean IsTraceOn, IsCleanUpOn, IsDynamic, IsPhasorOn,IsSkinDepthOn,IsEon,IsHon,IsETon;
  private double angle = 135;
  private double costhetanew;
  private double sinthetanew;

  public PlaneWaveCanvas()
  {
   super();
   // 361 samples by default; plot replaces N and the working arrays when it receives a different
   // count.
   N=361;
   setBackground(bgcolor);
   // default ranges
   xmax=2.0; xmin=-2.0;
   ymax=2.0; ymin=-2.0;
   zmax=1.0; zmin=0.0;
   phase_degree=0.0;
   // An infinite skin depth keeps the marker hidden, because drawPoints draws it only when
   // skin_depth is below total_length*wavelength.
   skin_depth=Double.POSITIVE_INFINITY;
   double scale=1e9;
   alpha=0.0;
   wavelength=1.0/Math.sqrt(1.1126500560546711e-17)/scale;
   total_length=1.0;
   Ex=1.0;
   Ey=1.0;
   Exref=1.0;
   Hy=Ex/Math.sqrt(141925.7290817919);
	 costhetanew=Math.cos(angle*Math.PI/180.0);
	 sinthetanew=Math.sin(angle*Math.PI/180.0);
   
   Z1 = "0"; 
   Z2 = "L"; 
   Z3= "     z";
   X1 = "  ";
   X2 = "  ";
	
	 
   TITLE = "  "; 
   IsYRangeMaxSet = false;
   IsYRangeMinSet = false;
   IsXRangeMaxSet = false;
   IsXRangeMinSet = false;
   IsTraceOn = false;
   IsCleanUpOn = false;
   IsDynamic = false;
   IsPhasorOn=true;
   IsSkinDepthOn=true;
   IsEon=true;
   IsHon=true;
   IsETon=true;
  
	 axis_one_ref = (int) (0.85*getSize().height/2.0);   
	 axis_two_ref = (int) (0.85*getSize().height/2.0);  
	 
	  // getSize() is read during construction; ignition recomputes both axis lengths from the
	  // height current at that time.
	  Orth_Axis_Front=(int) (0.55*getSize().height/2.0);
	  Orth_Axis_Back=(int) (0.55*getSize().height/2.0);
	  
	 H_ratio=0.7647058823529412;
	 E_ratio=0.7647058823529412;

   // Allocate for x and y arrays 
   try {
    z  = new double[N]; 
    EField_z  = new double[N]; 
    HField_z  = new double[N]; 
    Field_zx  = new int[N];
    Field_zx_old  = new int[N];
    Decay1 = new int[N]; 
    Decay2 = new int[N];
    Field_zy  = new int[N];
    Field_zy_old  = new int[N];
    Field_zxy  = new int[N];
    Field_zxy_old  = new int[N];
    zx = new int[N];
    zxy = new int[N];
    zx_old = new int[N];
    zy= new int[N];
    zy2= new int[N];
    zy_old= new int[N];
    
 
   }
   catch(Exception e) {
	   e.printStackTrace();
   }
	   
   // Initialization of all data arrays
   for(int i=0;i<z.length;i++)
   {
   	// z starts as the index itself, and zx/zy start as identity pixel positions until plot or
   	// ignition fills them.
   	z[i]=i;
   	EField_z[i]=0.0;
   	HField_z[i]=0.0;
   	Field_zx[i]=0; 
   	Field_zxy[i] =0;
	Field_zx_old[i]=0; 
	Field_zxy_old[i] =0;
	Decay1[i]=0; 
	Decay2[i]=0; 
   	zx[i]=i;
	zx_old[i]=i;
   	zy[i]=i;
	zy_old[i]=i;
	zy2[i]=i;

   }
   // plane positions
   zpos=new double[2];
   // Step between samples in z units: with zmax 1, zmin 0 and N 361 it is 1/360, so a plane at z
   // 0.25 falls at index 90 when total_length*wavelength is 1.
   deltanew=(zmax-zmin)/(N-1);
   zplane1=(int) MaestroA.mapper(zpos[0],getSize().width-RightMargin,LeftMargin,zmax,zmin);
   zplane2=(int) MaestroA.mapper(zpos[1],getSize().width-RightMargin,LeftMargin,zmax,zmin);
   // Index = position / (total_length*wavelength) / step; zpos starts at 0, so both indices start
   // at 0.
   ipoint1=(int) (zpos[0]/total_length/wavelength/deltanew);
   ipoint2=(int) (zpos[1]/total_length/wavelength/deltanew);
   current_z=0;
  }
 
public void paint( Graphics g) 
	{
		
		// The offscreen image is created on the first paint at the size current then, and reused
		// afterwards; drawing always goes to buf, and the finished image is copied in one
		// drawImage call.
		if (im == null)
		{	
		im = createImage(getSize().width,getSize().height);
 		buf = im.getGraphics();
		 drawGraph(buf); 
			}
			else
			{
				 drawGraph(buf); 
			}
			g.drawImage(im,0,0,null);
  }

	public void drawGraph( Graphics g)
	{
  	 g.draw3DRect(0,0,getSize().width-1,getSize().height-1,false); 
   		// Outside dynamic mode the whole buffer is wiped; in dynamic mode only the left and top
   		// margins are cleared below, so earlier content elsewhere stays.
   		if (!IsDynamic)
				g.clearRect(0,0,getSize().width,getSize().height);
		
		 g.clearRect(0,0,LeftMargin-1,getSize().height-1);
		 g.clearRect(0,0,getSize().width-1,TopMargin-1);	
		 g.setColor(Color.black);
         g.draw3DRect(0,0,getSize().width-1,getSize().height-1,false);  
		 // Plane pixels and split indices are recomputed on every paint, so changes from
		 // setPlanes, setLength or setWavelength show without a new plot call.
		 zplane1=(int) MaestroA.mapper(zpos[0],getSize().width-RightMargin,LeftMargin,zmax,zmin);
   		 zplane2=(int) MaestroA.mapper(zpos[1],getSize().width-RightMargin,LeftMargin,zmax,zmin);
   		 ipoint1=(int) (zpos[0]/total_length/wavelength/deltanew);
   		 ipoint2=(int) (zpos[1]/total_length/wavelength/deltanew);
   		 
	     g.setColor(Color.lightGray); 
	     g.drawLine(LeftMargin-5,VPos+down2-2,getSize().width-RightMargin+6,VPos+down2-2);
		 // Order matters: segments before plane A come first, then translucent plane A over them,
		 // then segments between the planes, then plane B, then segments past plane B, so each
		 // plane covers only the trace parts behind it.
		 drawLabels2(g);
		 drawPoints2(g,1);
		 drawPlanes(g);
		 labelDetect();
		 drawPoints1(g,1);
		 drawPlanes2(g);
		 drawPoints3(g,1);
		 // Axes, labels and rotor arrows come after the traces so they sit on top.
		 drawZeroLine(g);
		 drawFixedAxes(g);
		 drawLabels(g);
		 drawRotor2(g);
		 drawRotor(g);
		 g.setColor(Color.black); 
		 // Arrowhead and shaft at the right end of the z axis.
		 MaestroG.drawArrow(getSize().width-65,getSize().height/2,7,g);
		 g.drawLine(getSize().width-80,getSize().height/2,getSize().width-65, getSize().height/2);
		 // The shaded regions are drawn last at 30% opacity and blend over everything drawn above.
		 drawDarkBack(g);
		 drawDarkBack2(g);

  }
  
  /**
   * Recomputes the axis lengths, plot area and pixel coordinates from the current size and data.
   * It neither scales the fields nor computes envelopes, and it calls no repaint. Unlike plot it
   * skews H with the 135 degree costhetanew/sinthetanew.
   */
  public synchronized void ignition() 
  {
	  Orth_Axis_Front=(int) (0.55*getSize().height/2.0);
	  Orth_Axis_Back=(int) (0.55*getSize().height/2.0);
    // VPos is the pixel row of the plot bottom; HEIGHT, used by drawPlanes and the trace clip, is
    // the span from TopMargin down to it.
    VPos=getSize().height-BottomMargin;
	WIDTH=getSize().width-LeftMargin-RightMargin;
	HEIGHT=VPos-TopMargin;  
	N= z.length;

	 if (!IsXRangeMaxSet)
			xmax=MaestroA.getMax(EField_z); 
		if (!IsXRangeMinSet)
			 xmin=MaestroA.getMin(EField_z); 
		 if (!IsYRangeMaxSet)
			 ymax=MaestroA.getMax(HField_z); 
		if (!IsYRangeMinSet)
			 ymin=MaestroA.getMin(HField_z); 
	 	 if (!IsZRangeMaxSet)
			 zmax=z[z.length-1];
		if (!IsZRangeMinSet)
			 zmin=z[0]; 
	 	
	    MaestroA.confiner(z,zmax,zmin);
		MaestroA.confiner(HField_z,ymax,ymin);
		MaestroA.confiner(EField_z,xmax,xmin);
	    // zeroY is the pixel row of value 0 on the E axis; the vertical offsets below are measured
	    // from it.
	    int zeroY= (int) MaestroA.mapper(0.0,TopMargin,VPos,xmax,xmin);
			
	   for(int idx=0;idx<zx.length;idx++) { 
	   zx[idx]=(int) MaestroA.mapper(z[idx],getSize().width-RightMargin,LeftMargin,zmax,zmin);
	   Field_zx[idx]=(int) MaestroA.mapper(EField_z[idx],TopMargin,getSize().height-BottomMargin,xmax,xmin);
	   // H enters twice: its cos(135°) share, about -0.707*H, is mapped between Orth_Axis_Front
	   // and -Orth_Axis_Back pixels and added to the z position, and its sin share sets the row.
	   zy[idx]=zx[idx]+(int) MaestroA.mapper(costhetanew*HField_z[idx],Orth_Axis_Front,-Orth_Axis_Back ,ymax,ymin);  
	   Field_zy[idx]=(int) MaestroA.mapper(sinthetanew*HField_z[idx],TopMargin,getSize().height-BottomMargin ,ymin,ymax); 
	    
	   zxy[idx]=zy[idx];
	   // The combined tip adds the H trace's offset from the zero row to the E trace's row: with
	   // zeroY 200, Field_zx 150 and Field_zy 230 it lands at 180.
	   Field_zxy[idx]=Field_zx[idx]+(Field_zy[idx]-zeroY);
		} 
  }
  
  /**
   * At each plane position it draws a thick red line from the axis to the E point and a thick blue
   * one to the H point. A thin line then runs to the combined tip, which gets a yellow dot.
   */
  private synchronized void drawRotor(Graphics g) 
	  {
     
	   g.setColor(rotorcolor);
		int iz; 
		for(int p=0;p<2;p++) 
		{
		// zpos becomes an index by scaling over the z range: zpos 0.5 with 361 samples and a range
		// of 1 gives 180, and the result is clamped to the array bounds below.
		iz=(int) (zpos[p]*zx.length/(zmax-zmin)); 
		if (iz>=zx.length) 
			iz=zx.length-1; 
		if (iz<0) 
			iz=0; 
	 	
  		 int zeroY=(int) MaestroA.mapper(0,TopMargin,VPos ,xmax,xmin);
		 // zrotor is the pixel column of the sample on the z axis, the common foot of all three
		 // arrows.
		 int zrotor=(int) MaestroA.mapper(z[iz],getSize().width-RightMargin,LeftMargin,zmax,zmin);
		 drawLineThick(g,zx[iz],Field_zx[iz],zrotor,zeroY,3,Color.red.brighter());
		 zrotor=(int) MaestroA.mapper(z[iz],getSize().width-RightMargin,LeftMargin,zmax,zmin);
		
		 drawLineThick(g,zy[iz],Field_zy[iz],zrotor,zeroY,3,Color.blue.brighter());
		 g.setColor(Color.lightGray);
		 
		  // The tip uses the same sum as Field_zxy, so the dot sits on the combined trace.
		  int tipY=Field_zx[iz]+ (Field_zy[iz]-zeroY);
		  int tipX=zy[iz];
		 drawLineThick(g,zrotor,zeroY,tipX,tipY,1,Color.blue.brighter());
		 
		 g.setColor(Color.yellow);
		 MaestroG.fillCircle(tipX,tipY,5,g); 
		 g.setColor(Color.black);
		 MaestroG.drawCircle(tipX,tipY,5,g); 
		}
	  }
	    /**
	     * Same drawing as drawRotor, but at the first and last samples, marking both ends of the
	     * traces.
	     */
	    private synchronized void drawRotor2(Graphics g) 
	  {
     
		int iz=0; 
	   g.setColor(rotorcolor);
		for(int p=0;p<2;p++) 
		{
		if (p==0)
			iz=0; 
		if (p==1)
			iz=N-1;	
			
  		 int zeroY=(int) MaestroA.mapper(0,TopMargin,VPos ,xmax,xmin);
		 int zrotor=(int) MaestroA.mapper(z[iz],getSize().width-RightMargin,LeftMargin,zmax,zmin);
		 drawLineThick(g,zx[iz],Field_zx[iz],zrotor,zeroY,3,Color.red.brighter());
		 zrotor=(int) MaestroA.mapper(z[iz],getSize().width-RightMargin,LeftMargin,zmax,zmin);
		
		 drawLineThick(g,zy[iz],Field_zy[iz],zrotor,zeroY,3,Color.blue.brighter());
		 g.setColor(Color.lightGray);
		 
		  int tipY=Field_zx[iz]+ (Field_zy[iz]-zeroY);
		  int tipX=zy[iz];
		 drawLineThick(g,zrotor,zeroY,tipX,tipY,1,Color.blue.brighter());
		 
		 g.setColor(Color.yellow);
		 MaestroG.fillCircle(tipX,tipY,5,g); 
		 g.setColor(Color.black);
		 MaestroG.drawCircle(tipX,tipY,5,g); 
		}
	  }
	  
 
 /**
  * Draws two axis crosses at fixed pixel positions that do not depend on the canvas size: the left
  * one with arrowheads, the right one plain, both at 90% opacity.
  */
 private  synchronized void drawFixedAxes(Graphics g) 
 {
      Graphics2D g2 = (Graphics2D)g;
	 // SRC_OVER blends the alpha values below with what is already drawn.
	 int composite_type=AlphaComposite.SRC_OVER;
	 int px[]=new int[4]; 
     int py[]=new int[4]; 
	
	 px[0]=28;
	 px[1]=28;
	 px[2]=162;
     px[3]=162; 
	 py[0]=345;
	 py[1]=139;
	 py[2]=5;
     py[3]=211; 
	g.setColor(Color.black);
	// draw the Ey axis
	 g2.setComposite(AlphaComposite.getInstance(composite_type,0.9f));
	// Both lines join midpoints of opposite sides of the quadrilateral in px/py: the first joins
	// its left and right sides, the second its top and bottom.
	g.drawLine(px[0]-7,(py[0]+py[1])/2+7,px[2],(py[2]+py[3])/2);
	g.drawLine((px[0]+px[2])/2,(py[1]+py[2])/2-10,(px[0]+px[2])/2,(py[0]+py[3])/2);
	  MaestroG.drawArrow((px[0]+px[2])/2,(py[1]+py[2])/2-10,5,g);
	   MaestroG.drawArrow(px[0]-7,(py[0]+py[1])/2+7,10,g);
	// The arrays are reused for the second, right-hand cross.
	px[0]=683;
	 px[1]=683;
	 px[2]=817;
     px[3]=817; 
	 py[0]=345;
	 py[1]=139;
	 py[2]=5;
     py[3]=211; 
	g.setColor(Color.black);
	g2.setComposite(AlphaComposite.getInstance(composite_type,.9f));
	 g.drawLine(px[0],(py[0]+py[1])/2,px[2],(py[2]+py[3])/2);
    g.drawLine((px[0]+px[2])/2,(py[1]+py[2])/2,(px[0]+px[2])/2,(py[0]+py[3])/2);
 }
 
 /**
  * Draws plane A as a translucent parallelogram centred on its z position, with a centre cross, a
  * dashed drop line to the axis and its z_A label; drawPlanes2 does the same for plane B, and the
  * loop bounds pick which.
  */
 private  synchronized void drawPlanes(Graphics g) 
 {
	 Graphics2D g2 = (Graphics2D)g;
	 int composite_type=AlphaComposite.SRC_OVER;
	 int px[]=new int[4]; 
     int py[]=new int[4]; 
	 // first plane only
		for(int p=0;p<1;p++) {
		float alphaf = 0.8f;
		 g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
		 g2.setComposite(AlphaComposite.getInstance(composite_type,alphaf));
		int planeZ =(int) MaestroA.mapper(zpos[p],getSize().width-RightMargin,LeftMargin,zmax,zmin);
		int zeroY =(int) MaestroA.mapper(0,TopMargin,getSize().height-BottomMargin,xmax,xmin);
		 // With theta at 135° costheta is negative, so px[0] lies left of planeZ and px[2] right
		 // of it; for Orth_Axis_Front 55 the cast gives -38 pixels.
		 px[0]=planeZ+ (int) (costheta*Orth_Axis_Front);
		 px[1]=px[0];
		 px[2]=planeZ-(int) (costheta*Orth_Axis_Back );
		 px[3]=px[2];
		 // The sides reach 9/20 of the plot height above and below the zero row, shifted by the
		 // slant: with HEIGHT 200 that is 90 pixels, plus or minus about 38 more at the corners.
		 py[0]=zeroY+(int) (sintheta*Orth_Axis_Front )+9*HEIGHT/20;
		 py[1]=zeroY+(int) (sintheta*Orth_Axis_Front )-9*HEIGHT/20;
		 py[2]=zeroY-(int) (sintheta*Orth_Axis_Back )-9*HEIGHT/20;
		 py[3]=zeroY-(int) (sintheta*Orth_Axis_Back )+9*HEIGHT/20;
		if (p==0)
			g.setColor(new Color (240,240,255));
		else
			g.setColor(new Color (240,240,255));
		// Fill at 80% opacity; opacity is then reset to full for the label and the outline.
		g.fillPolygon(px,py,4);
  		g2.setComposite(AlphaComposite.getInstance(composite_type,1f));
		if (p==0)
			g.setColor(Color.black);
		else 
		    g.setColor(Color.red.darker());

		g.setFont(TitleFont);
		if (p==0) 
			g.drawString(znames[p],planeZ+35,BottomMargin-5);
		else
			g.drawString(znames[p],planeZ+45,BottomMargin+5);
		g.setColor(bgcolor.darker());
		g.drawPolygon(px,py,4);
		// Centre cross at half opacity, built from side midpoints as in drawFixedAxes.
		g2.setComposite(AlphaComposite.getInstance(composite_type,.5f));
		 g.drawLine(px[0],(py[0]+py[1])/2,px[2],(py[2]+py[3])/2);
        g.drawLine((px[0]+px[2])/2,(py[1]+py[2])/2,(px[0]+px[2])/2,(py[0]+py[3])/2);
		float[] dash2 = {3f, 3f};
		// Dashed stroke for the drop line to the tick row; the solid width-1 stroke is restored
		// right after so later lines are not dashed.
		g2.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.f,dash2, 0.0f));
		g.drawLine((px[0]+px[2])/2,(py[0]+py[3])/2,(px[0]+px[2])/2,VPos+down2);
		g2.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER)); 
		g2.setComposite(AlphaComposite.getInstance(composite_type,.9f));
		if (p==0) {
			 g.setColor(Color.black);
	  	 	MaestroG.subscripterCompact( "z","A","",g,11,(px[0]+px[2])/2-4,getSize().height-16);
			}
		else if (p==1)
			{
				 
			g.setColor(Color.red.darker());
	  	 	MaestroG.subscripterCompact( "z","B","",g,11,(px[0]+px[2])/2-4,getSize().height-6);
			}
		}
  }
  /**
   * Copy of drawPlanes for index 1 only; drawGraph calls it after the between-plane segments, so
   * plane B covers them.
   */
  private  synchronized void drawPlanes2(Graphics g) 
 {
	 Graphics2D g2 = (Graphics2D)g;
	 int composite_type=AlphaComposite.SRC_OVER;
	 int px[]=new int[4]; 
     int py[]=new int[4]; 
	 // second plane only
		for(int p=1;p<2;p++) {
		float alphaf = 0.8f;
		 g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
		 g2.setComposite(AlphaComposite.getInstance(composite_type,alphaf));
		int planeZ =(int) MaestroA.mapper(zpos[p],getSize().width-RightMargin,LeftMargin,zmax,zmin);
		int zeroY =(int) MaestroA.mapper(0,TopMargin,getSize().height-BottomMargin,xmax,xmin);
		 px[0]=planeZ+(int) (costheta*Orth_Axis_Front);
		 px[1]=px[0];
		 px[2]=planeZ-(int) (costheta*Orth_Axis_Back);
		 px[3]=px[2];
		 py[0]=zeroY+(int) (sintheta*Orth_Axis_Front)+9*HEIGHT/20;
		 py[1]=zeroY+(int) (sintheta*Orth_Axis_Front)-9*HEIGHT/20;
		 py[2]=zeroY-(int) (sintheta*Orth_Axis_Back)-9*HEIGHT/20;
		 py[3]=zeroY-(int) (sintheta*Orth_Axis_Back)+9*HEIGHT/20;
		if (p==0)
			g.setColor(new Color (240,240,255));
		else
			g.setColor(new Color (240,240,255));
		g.fillPolygon(px,py,4);
  		g2.setComposite(AlphaComposite.getInstance(composite_type,1f));
		if (p==0)
			g.setColor(Color.black);
		else 
		    g.setColor(Color.red.darker());

		g.setFont(TitleFont);
		if (p==0) 
			g.drawString(znames[p],planeZ+35,BottomMargin-5);
		else
			g.drawString(znames[p],planeZ+45,BottomMargin+5);
		g.setColor(bgcolor.darker());
		g.drawPolygon(px,py,4);
		g2.setComposite(AlphaComposite.getInstance(composite_type,.5f));
		 g.drawLine(px[0],(py[0]+py[1])/2,px[2],(py[2]+py[3])/2);
        g.drawLine((px[0]+px[2])/2,(py[1]+py[2])/2,(px[0]+px[2])/2,(py[0]+py[3])/2);
		float[] dash2 = {3f, 3f};
		g2.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.f,dash2, 0.0f));
		g.drawLine((px[0]+px[2])/2,(py[0]+py[3])/2,(px[0]+px[2])/2,VPos+down2);
		g2.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER)); 
		g2.setComposite(AlphaComposite.getInstance(composite_type,.9f));
		if (p==0) {
			 g.setColor(Color.black);
	  	 	MaestroG.subscripterCompact( "z","A","",g,11,(px[0]+px[2])/2-4,getSize().height-16);
			}
		else if (p==1)
			{
				 
			g.setColor(Color.red.darker());
	  	 	MaestroG.subscripterCompact( "z","B","",g,11,(px[0]+px[2])/2-4,getSize().height-6);
			}
		}
  }

  /**
   * Used by update in dynamic mode: draw 2 erases the polylines saved by push by redrawing them in
   * the background color, draw 1 draws the current picture, and other values do nothing.
   */
  private  synchronized void drawPoints(Graphics g,int draw) 
  {
  Graphics2D	  g2 = (Graphics2D)g;
    switch( draw ) 
	{
		case 2: /* erase old points */
	  g.setColor(bgcolor); 
	  if (IsEon)
		g.drawPolyline(zx_old, Field_zx_old, zx_old.length); 
	  if (IsHon)
		g.drawPolyline(zy_old, Field_zy_old,zy_old.length); 
	  if (IsETon)
		g.drawPolyline(zy_old, Field_zxy_old,zy_old.length); 
		 break;
		case 1: 
  		 if (IsTraceOn) // with trace on only the trace itself is drawn
		  {
		  	g.setColor(Color.green); 
		 	g.drawPolyline(zx, Field_zx, zx.length); 
		  	g.setColor(Color.orange); 
		  	g.drawPolyline(zy, Field_zy,zy.length); 
		  	g.setColor(Color.black); 
			break;
		  }
		// skin depth marker
	  	 SkinZ1_z=95;
		 SkinZ1_x=73; 
		 SkinZ2_z=(int) MaestroA.mapper(skin_depth,getSize().width-RightMargin,LeftMargin,zmax,zmin);
		 SkinZ2_x=175; 
		  // Drawn only when the skin depth lies inside the shown length and the marker is switched
		  // on.
		  if (skin_depth <total_length*wavelength && IsSkinDepthOn)
		  {
		   g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,
                             RenderingHints.VALUE_ANTIALIAS_ON);
		  g.setColor(Color.green); 
		 // draw skin depth line
		  g.drawLine(SkinZ1_z,SkinZ1_x,SkinZ2_z,SkinZ2_x);
		   float[] dash2 = {10f, 10f};
		   g2.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.f,dash2, 0.0f));
		   g.drawLine(SkinZ2_z,SkinZ2_x,SkinZ2_z,VPos+down+5);
		   g2.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER)); // reset lines 
		   g.setColor(Color.green.darker());
		   // The label gives the skin depth in wavelengths, passed through MaestroA.rounder with
		   // 4.
		   MaestroG.subscripterSansFrontBack("\u03b4","","z = "+MaestroA.rounder(skin_depth/wavelength,4)," \u03bb",g,12,SkinZ2_z-6,VPos+17+down);
		}
		  	 g.setColor(Color.lightGray);
	     g.drawLine(LeftMargin-5,VPos+down2-2,getSize().width-RightMargin+6,VPos+down2-2);
		 
		  if (IsPhasorOn)
		{
		 g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,
                             RenderingHints.VALUE_ANTIALIAS_ON); 
		  g.setColor(Color.orange); 
		g.drawPolyline(zx, Decay1,zx.length); 
		// Short strokes near the top act as legend swatches for the orange and magenta envelopes.
		g.drawLine(getSize().width/2-110,8,getSize().width/2-90,8);
		g.drawLine(getSize().width/2-110,7,getSize().width/2-90,7);
		g.setColor(Color.magenta); 
		g.drawPolyline(zy2, Decay2,zx.length); 
		g.drawLine(getSize().width/2+60,8,getSize().width/2+80,8);
		g.drawLine(getSize().width/2+60,7,getSize().width/2+80,7);
	}
		
		g.setColor(Color.black); 

		// Antialiasing is off for the three traces here and turned back on for the reference
		// lines.
		g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,
                             RenderingHints.VALUE_ANTIALIAS_OFF);
		if  (IsEon)
		g.drawPolyline(zx, Field_zx, zx.length); 
		if (IsHon)
		g.drawPolyline(zy, Field_zy,zx.length); 
		if (IsETon)
		g.drawPolyline(zxy,Field_zxy ,zx.length); 
		g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,
                             RenderingHints.VALUE_ANTIALIAS_ON);
			drawRefPoints(g); 
		g.setColor(Color.black);
		break;
		default:
		break;
	  }
  }
  
  /**
   * Draws both envelopes segment by segment over all samples when phasors are on.
   */
  private  synchronized void drawPhasors(Graphics g) 
  {
   		Graphics2D	  g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		 if (IsPhasorOn)
		 {
		for(int p=0;p<zx.length-1;p++) 
		{
		g.setColor(Color.orange); 
		g.drawLine(zx[p], Decay1[p],zx[p+1], Decay1[p+1]);
		g.setColor(Color.magenta); 
		g.drawLine(zy2[p], Decay2[p],zy2[p+1], Decay2[p+1]);
		}
	 }
 }

  /**
   * Draws the segments whose start index lies in [ipoint1, ipoint2), the part between the planes:
   * envelopes first, then the E, H and combined traces, then the reference lines. The draw
   * argument is ignored, and when ipoint1 is not below ipoint2 no segment qualifies.
   */
  private  synchronized void drawPoints1(Graphics g,int draw) 
  {
   		Graphics2D	  g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	 	 if (IsPhasorOn)
		{
		for(int p=0;p<zx.length-1;p++) 
		{
		if (p>=ipoint1 && p<ipoint2) 
		{
		g.setColor(Color.orange); 
		g.drawLine(zx[p], Decay1[p],zx[p+1], Decay1[p+1]);
		g.setColor(Color.magenta); 
		g.drawLine(zy2[p], Decay2[p],zy2[p+1], Decay2[p+1]);
		}


		}
	  }
		g.setColor(Color.black); 
		for(int p=0;p<zx.length-1;p++) 
		{
		if (p>=ipoint1 && p<ipoint2) 
		{
		g.setColor(Color.black); 
		if (IsEon)
		g.drawLine(zx[p], Field_zx[p],zx[p+1], Field_zx[p+1]); 
		if (IsHon)
		g.drawLine(zy[p], Field_zy[p],zy[p+1], Field_zy[p+1]); 
		if (IsETon)
		{
		// Below code changes color of E field depending of direction...
		if (Field_zxy[p]>Field_zxy[p+1]) 
			{
				if (phase_degree>=0) 
			      g.setColor(mycolor); 
			      else
				 g.setColor(Color.black); 
			}
			else
			{
				if (phase_degree<0)
				 g.setColor(mycolor);
				 else
				g.setColor(Color.black); 	
				}	/*End of color determination */

		  g.drawLine(zxy[p], Field_zxy[p],zxy[p+1], Field_zxy[p+1]); 
		  }
	  }
	}
	 g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		drawRefPoints1(g); 
		g.setColor(Color.black); 
  }
    /**
     * Same as drawPoints1, but for segments before ipoint1; drawGraph calls it before plane A, so
     * the plane is drawn over them.
     */
    private  synchronized void drawPoints2(Graphics g,int draw) 
  {
   		Graphics2D	  g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		 if (IsPhasorOn)
		{
		for(int p=0;p<zx.length-1;p++) 
		{
		if (p<ipoint1) 
		{
		g.setColor(Color.orange); 
		g.drawLine(zx[p], Decay1[p],zx[p+1], Decay1[p+1]);
		g.setColor(Color.magenta); 
		g.drawLine(zy2[p], Decay2[p],zy2[p+1], Decay2[p+1]);
		}


		}
	  }
		g.setColor(Color.black); 
		for(int p=0;p<zx.length-1;p++) 
		{
		if (p<ipoint1) 
		{
		if (IsEon)
		g.drawLine(zx[p], Field_zx[p],zx[p+1], Field_zx[p+1]); 
		if (IsHon)
		g.drawLine(zy[p], Field_zy[p],zy[p+1], Field_zy[p+1]); 
		if (IsETon)
		{
		// Below code changes color of E field depending of direction...
		if (Field_zxy[p]>Field_zxy[p+1]) 
			{
				if (phase_degree>=0) 
			      g.setColor(mycolor); 
			      else
				 g.setColor(Color.black); 
			}
			else
			{
				if (phase_degree<0)
				 g.setColor(mycolor);
				 else
				g.setColor(Color.black); 	
				}	/*End of color determination */

		  g.drawLine(zxy[p], Field_zxy[p],zxy[p+1], Field_zxy[p+1]); 
		  }
	  }
	}
	 g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		drawRefPoints2(g); 
		g.setColor(Color.black); 
  }
  
 /**
  * Same as drawPoints1, but for segments from ipoint2 on, drawn after plane B so they appear in
  * front of it.
  */
 private  synchronized void drawPoints3(Graphics g,int draw) 
  {
   		Graphics2D	  g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		 if (IsPhasorOn)
		{
		for(int p=0;p<zx.length-1;p++) 
		{
		if (p>=ipoint2) 
		{
		g.setColor(Color.orange); 
		g.drawLine(zx[p], Decay1[p],zx[p+1], Decay1[p+1]);
		g.setColor(Color.magenta); 
		g.drawLine(zy2[p], Decay2[p],zy2[p+1], Decay2[p+1]);
		}


		}
	  }
		g.setColor(Color.black); 
		for(int p=0;p<zx.length-1;p++) 
		{
		if (p>=ipoint2) 
		{
		if (IsEon)
		g.drawLine(zx[p], Field_zx[p],zx[p+1], Field_zx[p+1]); 
		if (IsHon)
		g.drawLine(zy[p], Field_zy[p],zy[p+1], Field_zy[p+1]); 
		if (IsETon)
		{
		// Below code changes color of E field depending of direction...
		if (Field_zxy[p]>Field_zxy[p+1]) 
			{
				if (phase_degree>=0) 
			      g.setColor(mycolor); 
			      else
				 g.setColor(Color.black); 
			}
			else
			{
				if (phase_degree<0)
				 g.setColor(mycolor);
				 else
				g.setColor(Color.black); 	
				}	/*End of color determination */

		  g.drawLine(zxy[p], Field_zxy[p],zxy[p+1], Field_zxy[p+1]); 
		  }
	  }
	}
	 g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		drawRefPoints3(g); 
		g.setColor(Color.black); 
  }
  
  /**
   * Draws a red line from the z axis to the E point, a blue one to the H point and a gray one to
   * the combined tip at every nlines-th sample. With 361 samples and nlines 10 that is indices 0
   * to 360, 37 positions. nlines must be at least 1 for the loop to advance.
   */
  private synchronized void drawRefPoints(Graphics g) {
		  int zeroY= (int) MaestroA.mapper(0.0,TopMargin,VPos,xmax,xmin);
	  for(int p=0;p<zx.length;p+=nlines) // one reference line every nlines points
	  {
		  g.setColor(Color.red); 
		int zrotor =(int) MaestroA.mapper(z[p],getSize().width-RightMargin,LeftMargin,zmax,zmin);
		if (IsEon)
		g.drawLine(zx[p], Field_zx[p],zrotor,zeroY); 
		g.setColor(Color.blue); 
		zrotor =(int) MaestroA.mapper(z[p],getSize().width-RightMargin,LeftMargin,zmax,zmin);
		if (IsHon)
		 g.drawLine(zy[p], Field_zy[p],zrotor,zeroY); 
		g.setColor(Color.lightGray); 
		if (IsETon)
		g.drawLine(zrotor,zeroY,zy[p],Field_zx[p]+ (Field_zy[p]-zeroY));
	  }
	}
/**
 * Same reference lines, limited to indices in [ipoint1, ipoint2).
 */
private synchronized void drawRefPoints1(Graphics g) {
		  int zeroY= (int) MaestroA.mapper(0.0,TopMargin,VPos,xmax,xmin);
	  for(int p=0;p<zx.length;p+=nlines) // one reference line every nlines points
	  {
		 
		 int zrotor =(int) MaestroA.mapper(z[p],getSize().width-RightMargin,LeftMargin,zmax,zmin);
		if (p>=ipoint1 && p<ipoint2) 
		{
		  g.setColor(Color.red); 
		if (IsEon)
		g.drawLine(zx[p], Field_zx[p],zrotor,zeroY); 
		g.setColor(Color.blue); 
		 
		if (IsHon)
		 g.drawLine(zy[p], Field_zy[p],zrotor,zeroY); 
		g.setColor(Color.lightGray); 
		if (IsETon)
		g.drawLine(zrotor,zeroY,zy[p],Field_zx[p]+ (Field_zy[p]-zeroY));
		}
	  }
	}
	/**
	 * Reference lines for indices before ipoint1 only.
	 */
	private synchronized void drawRefPoints2(Graphics g) {
		  int zeroY= (int) MaestroA.mapper(0.0,TopMargin,VPos,xmax,xmin);
	  for(int p=0;p<zx.length;p+=nlines) // one reference line every nlines points
	  {
		 
		 int zrotor =(int) MaestroA.mapper(z[p],getSize().width-RightMargin,LeftMargin,zmax,zmin);
		if (p<ipoint1) 
		{
		  g.setColor(Color.red); 
		if (IsEon)
		g.drawLine(zx[p], Field_zx[p],zrotor,zeroY); 
		g.setColor(Color.blue); 
		 
		if (IsHon)
		 g.drawLine(zy[p], Field_zy[p],zrotor,zeroY); 
		g.setColor(Color.lightGray); 
		if (IsETon)
		g.drawLine(zrotor,zeroY,zy[p],Field_zx[p]+ (Field_zy[p]-zeroY));
		}
	  }
	}
	
		/**
		 * Reference lines for indices from ipoint2 on only.
		 */
		private synchronized void drawRefPoints3(Graphics g) {
		  int zeroY= (int) MaestroA.mapper(0.0,TopMargin,VPos,xmax,xmin);
	  for(int p=0;p<zx.length;p+=nlines) // one reference line every nlines points
	  {
		 
		 int zrotor =(int) MaestroA.mapper(z[p],getSize().width-RightMargin,LeftMargin,zmax,zmin);
		if (p>=ipoint2) 
		{
		  g.setColor(Color.red); 
		if (IsEon)
		g.drawLine(zx[p], Field_zx[p],zrotor,zeroY); 
		g.setColor(Color.blue); 
		 
		if (IsHon)
		 g.drawLine(zy[p], Field_zy[p],zrotor,zeroY); 
		g.setColor(Color.lightGray); 
		if (IsETon)
		g.drawLine(zrotor,zeroY,zy[p],Field_zx[p]+ (Field_zy[p]-zeroY));
		}
	  }
	}
	
  /**
   * Draws one antialiased line of the given width and color with round ends, then resets the
   * stroke to width 1; the paint color stays set for the caller.
   */
  private void drawLineThick(Graphics g, double x1,double y1,double x2,double y2,int thick,Color color)
  {
  Graphics2D g2;
  g2 = (Graphics2D) g;
  g2.setPaint(color);
  g2.setStroke(new BasicStroke(thick, BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND ));
  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                             RenderingHints.VALUE_ANTIALIAS_ON);
  g2.draw(new Line2D.Double(x1, y1, x2, y2));
  g2.setStroke(new BasicStroke(1 ));
  
  }

/**
 * Overwrites the X1 to X4 label strings with fixed text each time drawGraph runs.
 */
private void labelDetect() {

     X1 = "E (x, t)"; 
	 X2 = "E (y, t)"; 
	 X3 = "_"; 
     X4 = "|"; 
	
	
}
	
  	/**
  	 * Draws the start label Z1 and its tick below the left end of the z axis.
  	 */
  	private void drawLabels2( Graphics g) 
	{  g.setFont(LabelFont);
    FontMetrics fm = g.getFontMetrics();
	g.setColor(Color.black);
	((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                             RenderingHints.VALUE_ANTIALIAS_ON);
	 MaestroG.subscripter( Z1,"","",g,12,LeftMargin-3,VPos+fm.getHeight()+1+down2);
	g.setColor(Color.gray); 
	g.drawLine(LeftMargin,VPos+2,LeftMargin, VPos+2+down2);
	}
  	/**
  	 * Draws the length label at the right end of the axis, the z label beside the arrow, the E_x
  	 * and E_y axis labels and the title.
  	 */
  	private void drawLabels( Graphics g) 
	{
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                             RenderingHints.VALUE_ANTIALIAS_ON);
    g.setFont(LabelFont);
    FontMetrics fm = g.getFontMetrics();
	g.setColor(Color.black);
	String lengthText=Z2+ " = " + total_length+" \u03bb";
	// The position is the right axis end minus half the pixel width of lengthText.
	MaestroG.subscripterSansItalic3( "l",""," = "+MaestroA.rounder(total_length,6)," \u03bb",g,12, getSize().width-RightMargin-fm.stringWidth(lengthText)/2+1, VPos+fm.getHeight()+1+down2);

	g.setFont(LabelFont);
	String MM=Z3;
	g.setColor(Color.red);
	g.drawString(MM,getSize().width-RightMargin+15,getSize().height/2);
	g.setColor(Color.red);
	MM=X1;
	MaestroG.subscripterSansItalic3("E","x","( t )",g,12, LeftMargin-fm.stringWidth(MM)-5, TopMargin+fm.getHeight()/2);
	MM=X2;
	g.setColor(Color.blue);
	// The E_y label height follows the slant: with Orth_Axis_Back 55, 4/5 of 55*cos135° is about
	// -31, so the label sits about 31 pixels below the vertical middle.
	MaestroG.subscripterSansItalic3("E","y","( t )",g,12, 6,getSize().height/2-(int) (4*(Orth_Axis_Back*costheta)/5.0));
	g.setColor(Color.gray);   
	MM=X3;
	MM=X4;
	g.drawLine(getSize().width-RightMargin,VPos+2,getSize().width-RightMargin, VPos+2+down2);

	g.setColor(Color.black);

	MM=TITLE;
	g.setFont(TitleFont);
	g.drawString(MM,LeftMargin+2 ,TopMargin-fm.getHeight()/2);
	

	}
private void  drawZeroLine ( Graphics g)
	{
	// Red horizontal line at E = 0 across the plot width.
	int zeroY= (int) MaestroA.mapper(0,TopMargin,VPos ,xmax,xmin);
	g.setColor(Color.red);
	g.drawLine(LeftMargin+1, zeroY,getSize().width-RightMargin-1,zeroY);
	}  
  	
	/**
	 * Clears the fixed-range flags so the next plot or ignition autoscales every axis again, and
	 * turns trace mode and the clean-up request off; the other switches keep their values.
	 */
	public synchronized void reset()
		{
		 IsYRangeMaxSet = false;
   	         IsYRangeMinSet = false;
	 	 IsXRangeMaxSet = false;
   	         IsXRangeMinSet = false;
	 	 IsZRangeMinSet = false;
   	         IsZRangeMaxSet = false;
	 	  IsTraceOn = false;
   	          IsCleanUpOn = false;

		}
	
	 /**
	  * Requests one full clear on the next dynamic update, which resets the flag after clearing.
	  */
	 public synchronized  void cleanUp( ) { IsCleanUpOn = true; }
	
	

	  // Update Y Range maximum  manualy
   	 public synchronized  void  setYRangeMax(double  ymax)
	{
     	// Fixing a bound sets its flag, so plot and ignition keep this value until reset.
     	this.ymax = ymax;
	 IsYRangeMaxSet = true;
	}
	  // Update Y Range minimum  manualy
	 public synchronized  void   setYRangeMin(double ymin)
	{
	 this.ymin = ymin;
         IsYRangeMinSet = true;
	 }

	
	
 // Update Z Range maximum  manualy
   	 public synchronized  void   setZRangeMax(double  zmax)
	{
     	this.zmax = zmax;
	 IsZRangeMaxSet = true;
	}
	  // Update Z Range minimum  manualy
	 public synchronized  void   setZRangeMin(double zmin)
	{
	 this.zmin = zmin;
         IsZRangeMinSet = true;
	 }

   // Update X Range maximum  manualy
   	 public synchronized  void   setXRangeMax(double  xmax)
	{
     	this.xmax = xmax;
	 IsXRangeMaxSet = true;
	}
	  // Update X Range minimum  manualy
	 public synchronized  void   setXRangeMin(double xmin)
	{
	 this.xmin = xmin;
         IsXRangeMinSet = true;
	 }

    
	   // Turn ON /OFF trace 
   	 public synchronized  void   setTrace(boolean z)
	{
     		IsTraceOn = z;
		// clean_memory copies the current columns into the saved arrays and zeroes the saved rows,
		// so the next erase pass draws along row 0 instead of over an earlier plot.
		clean_memory();
	}
  
     // Turn ON /OFF Dynamic Graphics 
   	 public synchronized  void   setDynamics(boolean z)
	{
     		IsDynamic = z;
	}
  
 /* In dynamic mode only the changing parts are redrawn, otherwise the whole plot is repainted */
	public void update(Graphics g )
   
	{
	  // Outside dynamic mode the call goes through paint and the offscreen buffer.
	  if (!IsDynamic)
	  {
		paint(g);
		return;
		
	  }
          	  // With trace on, drawing is clipped to the inside of the plot box; WIDTH and HEIGHT
          	  // come from ignition, which must have run for the clip to cover the plot.
          	  if (IsDynamic && IsTraceOn )
		  g.clipRect(LeftMargin+1,TopMargin+1,WIDTH-1,HEIGHT-1); // a clipping rectangle for the bounding box for drawing location
			  /* Check if we need to wipe off the entire background*/
		   if ( IsCleanUpOn )
          	  {
		    g.clearRect(0,0, getSize().width, getSize().height) ;
			IsCleanUpOn  = false;
			drawLabels(g);
	         }
	  	drawZeroLine(g);
		  // With trace on nothing is erased, so successive curves accumulate.
		  if (!IsTraceOn )
		    drawPoints(g,2); // Erase old plot
	  	drawPoints( g, 1); // Draw new plot
		drawPlanes(g);
		drawPlanes2(g);
		drawRotor(g);
	  	push() ; // Save current point positions
	}
	

	// Compute screen coordinates of the fields and repaint

	public synchronized void plot(double z2[], double eField[],double hField[])
	{
	  // Every input array must hold at least z2.length values. When the count changes the working
	  // arrays are replaced but the _old ones are not; push and clean_memory reallocate those when
	  // they find the lengths differ.
	  if (N != z2.length) { // check if the number of points has changed
     	  N = z2.length;
     	  // The step here assumes a unit z span: 361 samples give 1/360.
     	  deltanew=1.0/(N-1);
     	  z = new double[N];
     	  EField_z = new double[N];
     	  HField_z = new double[N]; 
     	  zx = new int[N];
     	  zy = new int[N];
     	  zy2 = new int[N];
     	  zxy = new int[N];
     	  Field_zx = new int[N];
     	  Field_zy = new int[N];
     	  Field_zxy = new int[N];
     	  Decay1 = new int[N];
     	  Decay2 = new int[N];
	 }
	for (int i=0;i<N;i++)
	{
	 z[i]=z2[i];
	 // Fields are scaled by E_ratio and H_ratio before ranging, so the autoscaled ranges refer to
	 // the scaled values.
	 EField_z[i]=eField[i]*E_ratio;
	 HField_z[i]=hField[i]*H_ratio;
	 
	}
   /* Check for range to be within the plotting area */
   	N = z.length;
      // Each bound comes from the data unless its setter fixed it; z defaults to the first and
      // last sample.
      if (!IsXRangeMaxSet)
		   xmax=MaestroA.getMax(EField_z); 
	  if (!IsXRangeMinSet)
			xmin=MaestroA.getMin(EField_z); 
	  if (!IsYRangeMaxSet)
			ymax=MaestroA.getMax(HField_z); 
	  if (!IsYRangeMinSet)
			ymin=MaestroA.getMin(HField_z); 
 	  if (!IsZRangeMaxSet)
			zmax=z[z.length-1]; 
	   if (!IsZRangeMinSet)
			zmin=z[0]; 
	 	
	   // The data are passed to MaestroA.confiner with their ranges before conversion to pixels.
	   MaestroA.confiner(z,zmax,zmin);
		MaestroA.confiner(HField_z,ymax,ymin);
		MaestroA.confiner(EField_z,xmax,xmin);
   // deltal is the length per sample: with total_length 1, wavelength 1 and 361 samples it is
   // 1/361.
   double deltal=total_length*wavelength/zx.length;
   // plot skews H along a 140 degree axis, not the 135 degree one used by ignition and the planes.
   double cosd=Math.cos(140d*Math.PI/180.0);
   double sind=Math.sin(140d*Math.PI/180.0);
	    int zeroY= (int) MaestroA.mapper(0.0,TopMargin,VPos,xmax,xmin);
			double envelopeX=0.0;
			double envelopeY=0.0;
	   for(int idx=0;idx<zx.length;idx++) { 
		// The envelopes decay as exp(-alpha*deltal*idx): alpha 0 keeps them flat at Ex and Ey,
		// while alpha 2 with deltal 1/361 gives about 0.37 of the start at idx 180.
		envelopeX=Ex*Math.exp(-alpha*deltal*idx);
		envelopeY=Ey*Math.exp(-alpha*deltal*idx);
	   zx[idx]=(int) MaestroA.mapper(z[idx],getSize().width-RightMargin,LeftMargin,zmax,zmin);
	   Field_zx[idx]=(int) MaestroA.mapper(EField_z[idx],TopMargin,getSize().height-BottomMargin,xmax,xmin);
	   Decay1[idx]=(int) MaestroA.mapper(envelopeX*E_ratio,TopMargin,getSize().height-BottomMargin,xmax,xmin);
	   zy[idx]=zx[idx]+(int) MaestroA.mapper(cosd*HField_z[idx],Orth_Axis_Front,-Orth_Axis_Back ,ymax,ymin);  
	   Field_zy[idx]=(int) MaestroA.mapper(sind*HField_z[idx],TopMargin,getSize().height-BottomMargin ,ymin,ymax); 
	   // The second envelope is mapped with the fixed range -Exref to Exref rather than the
	   // autoscaled H range, and zy2 subtracts its slanted share where zy adds it.
	   zy2[idx]=zx[idx]-(int) MaestroA.mapper(cosd*envelopeY*H_ratio,Orth_Axis_Front,-Orth_Axis_Back ,-Exref,Exref);  
	   Decay2[idx]=(int) MaestroA.mapper(sind*envelopeY*H_ratio,TopMargin,getSize().height-BottomMargin ,-Exref,Exref); 
	  
	   zxy[idx]=zy[idx];
	   Field_zxy[idx]=Field_zx[idx]+(Field_zy[idx]-zeroY);
		} 

     	// Only requests a repaint; the drawing happens later on the AWT thread through update or
     	// paint.
     	repaint();
		 }
	   // Save current point positions into memory
	 private synchronized void push()
 		 { 
		   // The arrays are reallocated when plot has changed the sample count, so the copies
		   // below stay within bounds.
		   if ( zx.length != zx_old.length)
		   {
				zx_old = new int[ zx.length];
				zy_old = new int[ zx.length];
				Field_zx_old  = new int[zx.length];
				Field_zy_old  = new int[zx.length];
				Field_zxy_old  = new int[zx.length];

	   	   }
			for(int i=0; i<zx.length; i++)
                {
			  zx_old[i]=zx[i];
			  zy_old[i]=zy[i];
		  	  Field_zx_old[i]=Field_zx[i];
		 	  Field_zy_old[i]=Field_zy[i]; 	
		 	  Field_zxy_old[i]=Field_zxy[i];
		}
	  
	}
 /**
  * Like push, but zeroes the saved rows instead of copying them.
  */
 private void  clean_memory()
 		 { 
		   if (   zx.length != zx_old.length )
		   {
				zx_old = new int[ zx.length];
				zy_old = new int[ zx.length];
			  	Field_zx_old  = new int[zx.length];
			  	Field_zy_old  = new int[zx.length];
			  	Field_zxy_old  = new int[zx.length];
				
	   	   }
		  for(int i=0; i<zx.length; i++)
		  {
			  zx_old[i]=zx[i];
			  zy_old[i]=zy[i];
		  	  Field_zx_old[i]=0;
		 	  Field_zy_old[i]=0; 	
		 	  Field_zxy_old[i]=0;
		  }
	  
	}

/**
 * The title is drawn above the plot by drawLabels.
 */
public synchronized void  setTitle(String title) { TITLE  = title; }
/**
 * Z1 is drawn under the left axis end and Z2 only sizes the length label; X1 and X2 are
 * overwritten by labelDetect on every full paint.
 */
public synchronized void  setLabels(String Z1,String Z2,String X1,String X2)
{ 
	this.Z1  = Z1; 
	this.Z2  = Z2; 
	this.X1  = X1;
	this.X2  = X2;


}

  /* For positioning the graph */
public synchronized void  setMargins(int Left,int Right,int Top,int Bottom)
{ 
	// New margins reach the pixel arrays on the next plot or ignition, and the axes and labels on
	// the next paint.
	this.LeftMargin =Left; 
	this.RightMargin = Right; 
	this.TopMargin = Top; 
	this.BottomMargin = Bottom; 


}

/**
 * Positions in z units; the planes' pixels and sample indices are derived from them on each paint.
 */
public synchronized void setPlanes(double z1,double z2)
{
zpos[0]=z1;
zpos[1]=z2;
}
public synchronized void setRotor(int z)
{
 current_z=z;
 if (z >= zx.length)
 	z=zx.length-1;

}
/**
 * The parameter setters only store values; they take effect on the next plot call or paint.
 */
public synchronized void setAlpha(double a) { alpha=a; }
public synchronized void setPhase(double a) { phase_degree=a; }
public synchronized void setSkinDepth(double a) { skin_depth=a; }
public synchronized void setWavelength(double a) { wavelength=a; }
public synchronized void setLength(double a) { total_length=a; }
public synchronized void setLines(int a) { nlines=a; }
public synchronized void setEx(double a) { Ex=a; }
public synchronized void setExref(double a) { Exref=a; }
public synchronized void setEy(double a) { Ey=a; }
public synchronized void setHy(double a) { Hy=a; }
public synchronized void setPhasor(boolean val1) { IsPhasorOn=val1; }
public synchronized void setEon(boolean val1) { IsEon=val1; }
public synchronized void setETon(boolean val1) { IsETon=val1; }
public synchronized void setHon(boolean val1) { IsHon=val1; }
public synchronized void setSkinDepthOn(boolean val1) { IsSkinDepthOn=val1; }
 /**
  * Shades the slanted half-plane behind the z axis: gray between the two planes and pink from the
  * left edge to the nearer plane, both at 30% opacity, then restores full opacity.
  */
 private void drawDarkBack(Graphics g)
{
// Sorting the two positions lets setPlanes take them in either order.
double farZ=Math.max(zpos[0],zpos[1]);
double nearZ=Math.min(zpos[0],zpos[1]);
int px[]=new int[4];
int py[]=new int[4];
int zeroY= (int) MaestroA.mapper(0,TopMargin,VPos ,xmax,xmin);
int farX =(int) MaestroA.mapper(farZ,getSize().width-RightMargin,LeftMargin,zmax,zmin);
int nearX =(int) MaestroA.mapper(nearZ,getSize().width-RightMargin,LeftMargin,zmax,zmin);
px[0]=nearX;
// costhetanew is negative, so subtracting moves the back corners right of the z positions;
// sinthetanew is positive, so py[1] lies above the zero row.
px[1]=nearX-(int) (Orth_Axis_Front*costhetanew);
px[2]=farX-(int) (Orth_Axis_Back*costhetanew);
px[3]=farX;
py[0]=zeroY;
py[1]=zeroY-(int) (Orth_Axis_Back*sinthetanew);
py[2]=py[1];
py[3]=py[0];
Graphics2D g2 = (Graphics2D)g;
int composite_type=AlphaComposite.SRC_OVER;
g2.setComposite(AlphaComposite.getInstance(composite_type,0.3f));
g.setColor(Color.lightGray);
g.fillPolygon(px,py,4);
px[0]=LeftMargin;
px[1]=LeftMargin-(int) (Orth_Axis_Front*costhetanew);
px[3]=nearX;
px[2]=nearX-(int) (Orth_Axis_Front*costhetanew);
g.setColor(new Color(255,200,200));
g.fillPolygon(px,py,4);
px[0]=LeftMargin;
px[1]=LeftMargin;
px[3]=nearX;
px[2]=nearX;
py[0]=zeroY;
py[1]=zeroY+105;
py[2]=py[1];
py[3]=py[0];
g.setColor(new Color(255,200,200));
g2.setComposite(AlphaComposite.getInstance(composite_type,1f));
}
 /**
  * Same shading in pink, from the farther plane to the right end of the axis.
  */
 private void drawDarkBack2(Graphics g)
{
double farZ=Math.max(zpos[0],zpos[1]);
int px[]=new int[4];
int py[]=new int[4];
int zeroY= (int) MaestroA.mapper(0,TopMargin,VPos ,xmax,xmin);
int farX =(int) MaestroA.mapper(farZ,getSize().width-RightMargin,LeftMargin,zmax,zmin);
px[0]=farX;
px[1]=farX-(int) (Orth_Axis_Front*costhetanew);
px[2]=getSize().width-RightMargin-(int) (Orth_Axis_Back*costhetanew);
px[3]=getSize().width-RightMargin;
py[0]=zeroY;
py[1]=zeroY-(int) (Orth_Axis_Back*sinthetanew);
py[2]=py[1];
py[3]=py[0];
Graphics2D g2 = (Graphics2D)g;
int composite_type=AlphaComposite.SRC_OVER;
g2.setComposite(AlphaComposite.getInstance(composite_type,0.3f));
g.setColor(new Color(255,200,200));
g.fillPolygon(px,py,4);
px[0]=farX;
px[1]=farX;
px[3]=getSize().width-RightMargin;
px[2]=getSize().width-RightMargin;
py[0]=zeroY;
py[1]=zeroY+105;
py[2]=py[1];
py[3]=py[0];
g.setColor(new Color(255,200,200));
g2.setComposite(AlphaComposite.getInstance(composite_type,1f));
}

 }
