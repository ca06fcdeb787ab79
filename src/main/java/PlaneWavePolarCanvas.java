/*
 * Each paint redraws the whole picture into an off-screen image and then copies it to the screen
 * in one step; the image is made at the first paint, at the size the canvas has then. drawGraph
 * turns the plane's position from wavelengths into a distance. It samples the fields there at 73
 * times over one period for the path, and once at state.wt for the vector. Both are scaled so that
 * Exref reaches the circle's radius.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Polarization at one plane (0 = A, 1 = B): the path of the E-vector tip over one period, Ex
 * horizontal and Ey vertical, and the vector at the present time, drawn off-screen first.
 */
class PlaneWavePolarCanvas extends Canvas {
	PlaneWave_State state;
	/**
	 * Either 0 or 1; it indexes both names and state.zpos.
	 */
	private int plane;
	private static final String[] names = {"A","B"};

private Image         im;
private Graphics      buf;

public
PlaneWavePolarCanvas(PlaneWave_State data, int plane) {
		this.state = data;
		this.plane = plane;
		setBackground(Color.white);
}
public void paint(Graphics g)
{
  if (im==null)
		{
    im  = createImage(getSize().width,getSize().height);
    buf = im.getGraphics();
    drawGraph(buf);
  	} else
    	drawGraph(buf);
  g.drawImage(im,0,0,null);
}

/**
 * Going straight to paint skips the default clearing of the component, which would flash before
 * the image is copied.
 */
public void update(Graphics g)
{
  paint(g);
}

public void drawGraph(Graphics g)
	{
	((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	g.clearRect(0,0,getSize().width,getSize().height);

	Color planecolor = (plane==0) ? Color.black : Color.red.darker();
	// For example, zpos 0.25 with a wavelength of 0.3 gives z = 0.075, in the units of the
	// wavelength.
	double z = state.zpos[plane]*state.wavelength;
	int cx = getSize().width/2;
	int cy = getSize().height/2+12;
	// A 300 by 300 canvas gives r = 118, which leaves room for the axis arrows and labels.
	int r = Math.min(getSize().width,getSize().height)/2-32;

	g.setColor(planecolor);
	MaestroG.subscripterBold("Plane "+names[plane],"","",g,14,10,20);
	MaestroG.subscripterSansItalic("z",names[plane],"  =  "+MaestroA.rounder(state.zpos[plane],4)+"  \u03bb",g,13,110,20);

	// axes, Ex to the right and Ey up
	g.setColor(Color.gray);
	g.drawLine(cx-r-12,cy,cx+r+12,cy);
	g.drawLine(cx,cy+r+12,cx,cy-r-12);
	MaestroG.drawArrow(cx+r+12,cy,7,g);
	g.fillPolygon(new int[] {cx,cx-3,cx+3},new int[] {cy-r-12,cy-r-5,cy-r-5},3);
	g.setColor(Color.red);
	MaestroG.subscripterSansItalic3("E","x","",g,12,cx+r-6,cy+16);
	g.setColor(Color.blue);
	MaestroG.subscripterSansItalic3("E","y","",g,12,cx+8,cy-r-4);

	// The full radius stands for the reference amplitude Eo.
	int n = 73;
	int[] px = new int[n];
	int[] py = new int[n];
	for (int k=0;k<n;k++) {
		// k = 72 gives t = 2π, so the 73 points cover 72 steps of 5 degrees and the path closes on
		// itself.
		double t = 2*Math.PI*k/(n-1);
		px[k] = (int) MaestroA.mapper(state.getExAt(z,t),cx+r,cx-r,state.Exref,-state.Exref);
		// The reversed ends passed to mapper put +Exref at the top, since screen y grows downward;
		// Hy times the impedance magnitude is plotted as Ey.
		py[k] = (int) MaestroA.mapper(state.getHyAt(z,t)*state.wave_impedance_mag_0,cy-r,cy+r,state.Exref,-state.Exref);
	}
	g.setColor(Color.green.darker());
	g.drawPolyline(px,py,n);

	int ex = (int) MaestroA.mapper(state.getExAt(z,state.wt),cx+r,cx-r,state.Exref,-state.Exref);
	int ey = (int) MaestroA.mapper(state.getHyAt(z,state.wt)*state.wave_impedance_mag_0,cy-r,cy+r,state.Exref,-state.Exref);
	g.setColor(planecolor);
	g.drawLine(cx,cy,ex,ey);
	g.setColor(Color.yellow);
	MaestroG.fillCircle(ex,ey,4,g);
	g.setColor(Color.black);
	MaestroG.drawCircle(ex,ey,4,g);
	g.drawRect(0,0,getSize().width-1,getSize().height-1);
	}
}
