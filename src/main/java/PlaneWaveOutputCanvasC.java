import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Shows the plane positions in wavelengths, Ex and Ey as fractions of Eo and their phase
 * difference. The middle of the lower third stays free for the FieldOn checkboxes.
 */
class PlaneWaveOutputCanvasC extends Canvas {
	PlaneWave_State state;

private Image         im;
private Graphics      buf;

public
PlaneWaveOutputCanvasC(PlaneWave_State data) {
		this.state = data;
}
public void paint(Graphics g)
{
  // The buffer is made once, at the canvas size of the first paint, and reused after that.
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
 * Skips the default clear before paint, because the buffered image covers the whole canvas and
 * clearing would only flicker.
 */
public void update(Graphics g)
{
  paint(g);
}

public void drawGraph(Graphics g)
	{
	((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	g.clearRect(0,0,getSize().width,getSize().height);

	// x1 puts the field readings to the right of the plane readings.
	int x0 = 20;
	int x1 = 560;
	// An amplitude of Eo = 0 leaves both fractions at 0.
	double ex = (state.Exref==0) ? 0 : state.Ex/state.Exref;
	// Ey is also divided by Exref, so both fractions are of the same Eo.
	double ey = (state.Exref==0) ? 0 : state.Ey/state.Exref;

	g.setColor(Color.black);
	MaestroG.subscripter("Plane A at","","",g,13,x0,25);
	MaestroG.subscripterSansItalic("z","A","  =  "+MaestroA.rounder(state.zpos[0],4)+"  \u03bb",g,13,x0+80,25);
	g.setColor(Color.red.darker());
	MaestroG.subscripter("Plane B at","","",g,13,x0,50);
	MaestroG.subscripterSansItalic("z","B","  =  "+MaestroA.rounder(state.zpos[1],4)+"  \u03bb",g,13,x0+80,50);

	g.setColor(Color.red.darker());
	MaestroG.subsubItalic("E","x"," = "+MaestroA.rounder(ex,3)," E","o","",g,13,x1,25);
	g.setColor(Color.blue.darker());
	MaestroG.subsubItalic("E","y"," = "+MaestroA.rounder(ey,3)," E","o","",g,13,x1+130,25);
	g.setColor(Color.black);
	// Phase_degree is shown to 3 places, followed by the degree mark.
	MaestroG.subsubItalic2("\u03C6 ( E","y"," ) - \u03C6 ( E","x"," )"," = "+MaestroA.rounder(state.Phase_degree,3),"\u00ba",g,13,x1,50);
	}
}
