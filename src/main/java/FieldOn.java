/*
 * Builds a small legend panel with three coloured checkboxes, a Reset button and subscripted
 * labels for the x, y and total field components. Painting goes through one off-screen image.
 * paint creates that image on its first call, redraws it with drawGraph on every call, then copies
 * it to the screen. update forwards to paint so the panel is not cleared first. The public boxes,
 * button and time counters are left for other code to read or wire up.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;

public class FieldOn extends Panel
{
private static final Color bgcolor = Color.white ;	
public Checkbox  Ebox;
public Checkbox  Hbox;
public Checkbox  ETbox;
public Button b1;
private Image im;
private Graphics buf;
public int CurrentTime, TotalTime;

public FieldOn()
 {
 setLayout(null);
 setBackground(bgcolor); 
  //------
 
 b1 = new Button("Reset");
 b1.setBackground(Color.white );
 b1.setBounds(5,25,50,18);
 
 // Each checkbox starts checked, with an empty label and no group, so they toggle independently;
 // the text beside each one is drawn by drawGraph instead.
 Ebox  = new Checkbox("",null,true);
 Hbox  = new Checkbox("",null,true);
 ETbox  = new Checkbox("",null,true);
 
 add(Ebox);
 Ebox.setBackground(bgcolor);
 Ebox.setForeground(Color.red );
 
 add(Hbox);
 Hbox.setBackground(bgcolor);
 Hbox.setForeground(Color.blue);
 
 add(ETbox);
 ETbox.setBackground(bgcolor);
 ETbox.setForeground(Color.red );

 // Boxes sit 60 pixels apart at x 1, 61 and 121, matching the +60 and +120 offsets of the labels
 // in drawGraph.
 Ebox.setBounds(1,2,21,20);
 Hbox.setBounds(61,2,21,20);
 ETbox.setBounds(121,2,21,20);
 CurrentTime =0;
TotalTime =0;
 }

public void paint(Graphics g0)  
{
  // The image is sized from the panel's size at the first paint and reused afterwards, so buf
  // keeps drawing into that same image.
  if (im==null)
	  { im=createImage(getSize().width,getSize().height);
      buf=im.getGraphics();
      drawGraph(buf);
     }
  else drawGraph(buf);
  g0.drawImage(im,0,0,null);
  } 
  
  /**
   * Overridden so the default clear-then-paint does not run; drawGraph repaints the whole area
   * anyway.
   */
  public void update(Graphics g0)     // 
  {
  paint(g0);
  }

public void drawGraph(Graphics g0)
{
 g0.setColor(bgcolor); 
 g0.fillRect(0,0,0+(getSize().width-1),0+(getSize().height-1));
 g0.setColor(Color.black);
 g0.drawRect(0,0,0+(getSize().width-1),0+(getSize().height-1));
 ((Graphics2D)g0).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
 g0.setColor(Color.red);
 int xdistnudgeP = -0;	// partial nudge for nominal separation between elements
 int ydistnudgeP = -0;
 int xparamnudge = 12;  // nudge for parameter display
 // Label x = 12+13+0 = 25, just right of the first box, which spans x 1 to 22; the next two labels
 // add 60 and 120 to line up with the other boxes.
 MaestroG.subscripterSansItalic3("E", "x", "( t )", g0, 12, 13+xparamnudge+xdistnudgeP , 15);
 g0.setColor(Color.blue);
 MaestroG.subscripterSansItalic3("E", "y", "( t )", g0, 12, 13+xparamnudge+xdistnudgeP +60, 15);
 g0.setColor(Color.black);
 MaestroG.subscripterSansItalic3("E", "tot", "( t )", g0, 12+ydistnudgeP, 13+xparamnudge +120, 15);
 }
}
