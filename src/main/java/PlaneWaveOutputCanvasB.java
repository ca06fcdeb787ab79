/*
 * Renders the power-flow readout of the plane-wave model on an AWT canvas: the time-average
 * Poynting magnitude and the power through a window at two sections A and B, and the power
 * dissipated between them. Each repaint goes paint → drawGraph, which draws into an offscreen
 * image that is then copied to the screen in one drawImage call. drawGraph reads the shared
 * PlaneWave_State fields (Ex, Ey, wave_impedance, alpha, zpos, wavelength, window_area) on every
 * call, so the numbers follow whatever the state holds at repaint time. printdata formats each
 * number as a mantissa, a power of ten and a units suffix.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class PlaneWaveOutputCanvasB extends Canvas {
	/**
	 * Shared model passed in by the constructor; nothing in this class writes to it, so the
	 * displayed values only change when other code changes the state and a repaint follows.
	 */
	PlaneWave_State state;
	
/**
 * Offscreen image and its Graphics, created together on the first paint and reused afterwards; buf
 * always draws into im.
 */
private Image         im;
private Graphics      buf;

static private final Font normalfont     = new Font("SanSerif", Font.PLAIN, 11);
static private final Font subfont   = new Font("SanSerif", Font.PLAIN, 10);

public
PlaneWaveOutputCanvasB(PlaneWave_State data) {
		this.state = data;
}
/**
 * The buffer is allocated lazily because createImage needs a displayable component, which holds
 * once paint runs; its size is taken once, from the first paint.
 */
public void paint(Graphics g)
{
  if (im==null)
		{
    im  = createImage(getSize().width,getSize().height);
    buf = im.getGraphics();
    drawGraph(buf);
  	} else
    	drawGraph(buf);
  //Draw the Offscreen Image
  g.drawImage(im,0,0,null);
}


/**
 * The default update clears the canvas to the background before painting; drawGraph clears the
 * offscreen image itself, so calling paint directly avoids a blank frame between repaints.
 */
public void update(Graphics g)
{
  paint(g);
}


/**
 * Rows are laid out top to bottom by advancing y0 by hh per row; each value shares its label's row
 * because printdata gets the same y0.
 */
public void drawGraph(Graphics g)
	{  	
	// Antialias ON
	((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	
	// Clears the whole buffer first so text from earlier values does not show through.
	g.clearRect(0,0,getSize().width,getSize().height);
		
  	int up =15+0;
  	
  	// The heading is drawn twice, first in gray with each vertical argument one larger, then in
  	// dark red on top, giving a drop shadow.
  	g.setColor(Color.gray);
  	MaestroG.subscripterBold("Output","","",g,14,up+1,up+6);
  	
  	g.setColor(Color.red.darker());
  	MaestroG.subscripterBold("Output","","",g,14,up,up+5);
  	

        /* Painting Power flowing through window A */
        int x0 = 10;
        int y0 = 60;
        int incy = 15;
        int dist = 40;
        int dist3 = 5;
        double powerA;	// power flow through window A
        double powerB;	// power flow through window B
        double powerLost;	// power difference
        int fsize = 11;
        g.setFont(normalfont);
        FontMetrics fm = g.getFontMetrics();
        // Row step is the font height plus 2 pixels, measured after normalfont is set so it
        // matches the text drawn below.
        int hh=fm.getHeight()+2;
        
        // Time-average Poynting magnitude (Ex²+Ey²)/(2|η|)·cos(arg η)·e^(-2αz), with zpos scaled
        // by wavelength. The exponent is doubled because power goes with the square of the field.
        // Example: Ex=Ey=1, η=377 real, z=0 gives 2/754 ≈ 2.65e-3 W/m².
        double poyntingA = (state.Ex*state.Ex+state.Ey*state.Ey)/(2*Complex.Magnitude(state.wave_impedance))*Math.cos(Complex.Arg1(state.wave_impedance))*Math.exp(-2*state.alpha*state.zpos[0]*state.wavelength); 
        
        // Same expression as poyntingA but evaluated at zpos[1].
        double poyntingB = (state.Ex*state.Ex+state.Ey*state.Ey)/(2*Complex.Magnitude(state.wave_impedance))*Math.cos(Complex.Arg1(state.wave_impedance))*Math.exp(-2*state.alpha*state.zpos[1]*state.wavelength); 
        
        // Multiplying by window_area turns the flux density in W/m² into power in W through each
        // window.
        powerA = poyntingA*state.window_area;
        powerB = poyntingB*state.window_area;  
        
        // Power flow difference between A & B
        if (state.zpos[0] < state.zpos[1]) {
        	powerLost = powerA - powerB;
        } else {
        	powerLost = powerB - powerA;
        }
   
  int dx = 5;
        
  g.setColor(Color.red.darker());
  g.drawString("Time-Average Poynting vector at section A",x0,y0); 
  y0 = y0+hh;
  
  g.setColor(Color.black);
  String UNITS = "[ W / m" + "\u00B2" + " ]";
  // Poynting vector equation
  MaestroG.subscripter("< P(A) >","","",g,12,x0+incy+dist,y0);
  // Every value starts at x0+incy+90 = 115, so the numbers line up in one column.
  printdata(poyntingA,g,fsize,x0+incy+90,y0,UNITS);
  
  y0 = y0+hh;
  
  g.setColor(Color.red.darker());
  g.drawString("Time-Average Power flowing through window A",x0,y0);
  y0 = y0+hh;
  
  g.setColor(Color.black);
  UNITS = "[ W ]";
  // Power Flow Equation
  MaestroG.subscripterSansBackItalic("< p","t","(A) > = <P(A)> \u00B7","S",g,12,x0-10,y0);
  printdata(powerA,g,fsize,x0+incy+90,y0,UNITS);
  // Moves 10 pixels below the row before drawing a separator that spans the width less dx on each
  // side.
  y0 += 10;
  g.drawLine(dx,y0,getSize().width-dx,y0);
  
  y0 = y0+hh;
  
  g.setColor(Color.red.darker());
  g.drawString("Time-Average Poynting Vector at section B",x0,y0); 
  y0 = y0+hh;
  
  g.setColor(Color.black);
  UNITS = "[ W / m" + "\u00B2" + " ]";
  // Poynting vector equation
  MaestroG.subscripter("< P(B) >","","",g,12,x0+incy+dist,y0);
  printdata(poyntingB,g,fsize,x0+incy+90,y0,UNITS);
  
  y0 = y0+hh;
  
  g.setColor(Color.red.darker());
  g.drawString("Time-Average Power flowing through window B",x0,y0);
  y0 = y0+hh;
  
  g.setColor(Color.black);
  UNITS = "[ W ]";
  // Power Flow Equation
  MaestroG.subscripterSansBackItalic("< p","t","(B) > = <P(B)> \u00B7","S",g,12,x0-10,y0);
  printdata(powerB,g,fsize,x0+incy+90,y0,UNITS);
  y0 += 10;
  g.drawLine(dx,y0,getSize().width-dx,y0);
  
  y0 = y0+hh;
  
  g.setColor(Color.red.darker());
  g.drawString("Time-Average Power dissipated between A & B",x0,y0);
  y0 = y0+hh;
  
  g.setColor(Color.black);
  UNITS = "[ W ]";
  // Power Flow Equation
  if (state.zpos[0] < state.zpos[1]) {
   	MaestroG.subsub("< p","t","(A) - p","t","(B) >",g,12,x0+dist3*4,y0);
  } else {	
	MaestroG.subsub("< p","t","(B) - p","t","(A) >",g,12,x0+dist3*4,y0);
  }
  printdata(powerLost,g,fsize,x0+incy+90,y0,UNITS);
  }

/**
 * Draws " = mantissa x 10^exp units" at (x, y) by finding the decade band val falls in and scaling
 * val into it; the bands don't overlap, so at most one draw happens. Example: 2.65e-3 lies in
 * [1e-3, 1e-2), is multiplied by 1e3 and drawn as about 2.65 with exponent -3. NaN matches no band
 * and draws nothing.
 */
public static void printdata(double val, Graphics g, int fsize, int x, int y, String U) {

    // All positive values below 1e-15 go on the 10^-16 scale, so 3e-18 shows as 0.03 x 10^-16; any
    // negative value also passes this test and is scaled by 1e16.
    if (val < 1.0E-15 && val != 0d) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E16,5))+"  x  10","-16"," "+U,g,fsize,x,y);
    }
    // Zero needs its own case because the test above excludes it.
    if (val == 0) {
        MaestroG.superscripter( "  =  " + (0.0),""," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-15 && val < 1.0E-14) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E15,5))+"  x  10","-15"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-14 && val < 1.0E-13) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E14,5))+"  x  10","-14"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-13 && val < 1.0E-12) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E13,5))+"  x  10","-13"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-12 && val < 1.0E-11) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E12,5))+"  x  10","-12"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-11 && val < 1.0E-10) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E11,5))+"  x  10","-11"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-10 && val < 1.0E-9) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E10,5))+"  x  10","-10"," "+U,g,fsize,x,y);
    }
   if (val >= 1.0E-9 && val < 1.0E-8) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E9,5))+"  x  10","-9"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-8 && val < 1.0E-7) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E8,5))+"  x  10","-8"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-7 && val < 1.0E-6) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E7,5))+"  x  10","-7"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-6 && val < 1.0E-5) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E6,5))+"  x  10","-6"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-5 && val < 1.0E-4) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E5,5))+"  x  10","-5"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-4 && val < 1.0E-3) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E4,5))+"  x  10","-4"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-3 && val < 1.0E-2) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E3,5))+"  x  10","-3"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-2 && val < 1.0E-1) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E2,5))+"  x  10","-2"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E-1 && val < 1.0) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E1,5))+"  x  10","-1"," "+U,g,fsize,x,y);
    }
    // From 1 up to 100 the value is shown as is, with an empty exponent.
    if (val >= 1.0 && val < 10.0) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val,5)) + "  ","" , " "+U,g,fsize,x,y);
    }
    if (val >= 10.0 && val < 100.0) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val,5)) + "  ","" , " "+U,g,fsize,x,y);
    }
    // From 100 up the mantissa is val / 10^n, so 250 becomes 2.5 x 10^2.
    if (val >= 100.0 && val < 1.0E3) {
         MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-2,5))+"  x  10","2"," "+U,g,fsize,x,y);
   }
    if (val >= 1.0E3 && val < 1.0E4) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-3,5))+"  x  10","3"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E4 && val < 1.0E5) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-4,5))+"  x  10","4"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E5 && val < 1.0E6) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-5,5))+"  x  10","5"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E6 && val < 1.0E7) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-6,5))+"  x  10","6"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E7 && val < 1.0E8) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-7,5))+"  x  10","7"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E8 && val < 1.0E9) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-8,5))+"  x  10","8"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E9 && val < 1.0E10) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-9,5))+"  x  10","9"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E10 && val < 1.0E11) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-10,5))+"  x  10","10"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E11 && val < 1.0E12) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-11,5))+"  x  10","11"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E12 && val < 1.0E13) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-12,5))+"  x  10","12"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E13 && val < 1.0E14) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-13,5))+"  x  10","13"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E14 && val < 1.0E15) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-14,5))+"  x  10","14"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E15 && val < 1.0E16) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-15,5))+"  x  10","15"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E16 && val < 1.0E17) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-16,5))+"  x  10","16"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E17 && val < 1.0E18) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-17,5))+"  x  10","17"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E18 && val < 1.0E19) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-18,5))+"  x  10","18"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E19 && val < 1.0E20) {
        MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-19,5))+"  x  10","19"," "+U,g,fsize,x,y);
    }
    if (val >= 1.0E20 && val < 1.0E21) {
    	 MaestroG.superscripter( "  =  " + (MaestroA.rounder(val*1.0E-20,5))+"  x  10","20"," "+U,g,fsize,x,y);
    }
    // At 1e21 and above, including positive infinity, val is printed unscaled through string
    // concatenation.
    if (val >= 1.0E21) {
   	 MaestroG.superscripter( "  =  " + val + "","" +""," "+U,g,fsize,x,y);
   }
    

}
}
