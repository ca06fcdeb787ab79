/*
 * Shows a fixed help page: a bold title, lists of input parameters and displayed information, and
 * a credits block near the bottom, plus a CLOSE button that other code can listen to. drawCanvas
 * draws the text into an off-screen image on each paint, and the image is then copied to the
 * screen. update calls paint directly to skip the default background clear. clear wipes the
 * visible area and asks for a repaint, which rebuilds the text.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel{

private static final Color bgcolor = new Color(255,255,245); 
public TextField epsilon;	
private Image im;
private Graphics buf;
private Paint paint;
public Button bupdate;

public Instructions()
{

setLayout(null);
setBackground(bgcolor);
 
 //------------
	bupdate = new Button("CLOSE");
	bupdate.setBackground(new Color(240,240,255));
	add(bupdate);
	int xupdate = 480;  // nudge for update button
	int yupdate = 430;
	int upwidth =70;  // nudge for update button
	int upheight =27;
	bupdate.setBounds(xupdate,yupdate,upwidth,upheight);
	Panel topBarB =new Panel();
	topBarB.setBackground(Color.lightGray);
	add(topBarB);
	topBarB.setBounds(xupdate-1,yupdate-1,upwidth+2,upheight+2);
	Panel topBarD =new Panel();
	topBarD.setBackground(Color.black);
	add(topBarD);
	topBarD.setBounds(xupdate-2,yupdate-2,upwidth+4,upheight+4);

}
 public void paint(Graphics g0)  
  {
  // The buffer is created once, at the size the panel has on its first paint, and buf is reused on
  // later calls.
  if (im==null) {im=createImage(getSize().width,getSize().height);
                 buf=im.getGraphics();
                 drawCanvas(buf);
                }
  else drawCanvas(buf);
  g0.drawImage(im,0,0,null);
  } 
  
  public void update(Graphics g0)     // 
  {
  paint(g0);
  }


  

 public void clear()
  {
  // Clears directly on the screen graphics and disposes that context; repaint then goes through
  // update and paint, which redraw the full page.
  Graphics g=getGraphics();
  g.clearRect(0,0,getSize().width,getSize().height);
  g.dispose();
  repaint();	
  }

public void drawCanvas(Graphics g0)
{
 ((Graphics2D)g0).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
 g0.clearRect(0+0,0+0,0+(getSize().width-1),0+(getSize().height-1));
 g0.setColor(Color.black);
 g0.drawRect(0+0,0+0,0+(getSize().width-1),0+(getSize().height-1));

 g0.setFont(new Font("SanSerif", Font.BOLD, 16));
 // yy moves down 20 per line, and 40 or 60 before each new section heading.
 int xx = 25;	//Initial coordinate x
 int yy = 30;	//Initial coordinate y
 g0.drawString("Instructions",xx,yy);
 g0.setFont(new Font("SanSerif", Font.PLAIN, 14	));
 yy = yy+40;	//	
 g0.drawString("This module presents a 3-D view of the electric-field vector for a wave traveling in the z-direction",xx,yy);
 yy = yy+20;
 g0.drawString("  in a lossless medium.",xx,yy);
 yy = yy+40;
	g0.setColor(Color.red);
	g0.setFont(new Font("SanSerif", Font.BOLD, 15));	
	g0.drawString("Input Parameters",xx,yy);
	g0.setColor(Color.black);
	g0.setFont(new Font("SanSerif", Font.PLAIN, 14));
	yy = yy+20;
	// Lines that carry subscript or bold markers in their text go through STR.displayString rather
	// than drawString.
	STR.displayString("\u2022 Amplitudes and phases of E*subscript*x*end-subscript* and E*subscript*y*end-subscript*",g0, xx, yy);
	yy = yy+20;
	STR.displayString("\u2022 Wave frequency f",g0, xx, yy);
 yy = yy+20;
	STR.displayString("\u2022 \u03b5*subscript*r*end-subscript* and \u03bc*subscript*r*end-subscript* of the medium",g0, xx, yy);
 yy = yy+60;
	g0.setColor(Color.red);
	g0.setFont(new Font("SanSerif", Font.BOLD, 15));	
	g0.drawString("Displayed Information",xx,yy);
	g0.setColor(Color.black);
	g0.setFont(new Font("SanSerif", Font.PLAIN, 14));
 yy = yy+20;
 
 

 STR.displayString("\u2022 3-D view of E*subscript*x*end-subscript*, E*subscript*y*end-subscript*, and *bold*E*end-bold*",g0, xx, yy);
	yy = yy+20;
	STR.displayString("\u2022 Wave properties",g0, xx, yy);
 
 drawCopyRight(g0);
}

public void drawCopyRight(Graphics g0)
{
	int yshift =20;
	int xshift =0;
	// Starts 70 pixels above the bottom; each drawString pre-increments yh by 20, so the three
	// lines sit at height-50, height-30 and height-10.
	int yh = getSize().height-70;

 //displays text for some parameters
	g0.setColor(Color.black);

	g0.setColor(Color.black);
	g0.setFont(new Font("SanSerif", Font.PLAIN, 14));
	FontMetrics fm = g0.getFontMetrics();	
	g0.drawString("Applet Design: Jordan Ellis",xshift +15,yh += yshift);

	STR.displayString("Interactive Java*superscript*TM*end-superscript* platform:  www.physlab.example",g0 ,xshift + 15,yh += yshift);
	// The width is measured on the text with its markers removed, then padded by 10 to place the
	// vertical rule.
	int le = fm.stringWidth("Interactive JavaTM platform:  www.physlab.example");
	le = 10+le;
	g0.drawString("All Rights Reserved",xshift + 15,yh += yshift);
	// frame lines start at the top of the text block
	g0.drawLine(xshift + 0,yh-3*yshift,xshift +le+25,yh-3*yshift);
	g0.drawLine(xshift +le+25,yh-3*yshift,xshift +le+25,yh+yshift);

}

}
