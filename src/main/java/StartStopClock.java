import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;

/**
 * Start and Stop buttons, whose clicks the frame takes with MouseListeners, the running or stopped
 * state and a clock dial of the time steps.
 */
public class StartStopClock extends Panel
{
private static final Color bgcolor = new Color(236,236,236);
public Button button1;
public Button button2;
public boolean IsStop;
public ClockCanvas clockcanvas;

public StartStopClock()
 {
 setLayout(null);
 setBackground(bgcolor);
 button1 = new Button("Start");
 button1.setBackground(Color.white);
 button2 = new Button("Stop");
 button2.setBackground(Color.white);
 add(button1);
 add(button2);
 button1.setBounds(5,5,55,20);
 button2.setBounds(5,31,55,20);
 clockcanvas = new ClockCanvas();
 add(clockcanvas);
 clockcanvas.setBounds(143,3,51,51);
 // Starts stopped, so paint shows STOPPED until IsStop is changed.
 IsStop = true;
 }

public void paint(Graphics g0)
 {
 ((Graphics2D)g0).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
 if (IsStop)
   {g0.setColor(Color.red.darker());
    MaestroG.subscripterBold("STOPPED","","",g0,11,70,33);}
 else
   {g0.setColor(Color.green.darker());
    MaestroG.subscripterBold("RUNNING","","",g0,11,70,33);}
 }

/**
 * Puts the hand back to step 0.
 */
public void reset()
 {
 clockcanvas.current = 0;
 clockcanvas.repaint();
 }

/**
 * Dial whose hand stands at current/npoints of a turn.
 */
public static class ClockCanvas extends Canvas
{
private Image im;
private Graphics buf;
/**
 * npoints starts at 1 so the hand's angle stays finite before the first setStatus.
 */
int current, npoints = 1, deltaT;

public void setStatus(int current,int npoints,int deltaT)
 {
 this.current = current;
 this.npoints = npoints;
 this.deltaT = deltaT;
 repaint();
 }

/**
 * Advances the hand by deltaT and wraps it as PlaneWave_State.increment wraps CurrentTime.
 */
public void increment()
 {
 current += deltaT;
 // current may equal npoints before it wraps. With npoints 72, deltaT 5 and current 70, it goes to
 // 75 and then 3. Only one turn is taken off.
 if (current > npoints) current -= npoints;
 repaint();
 }

public void paint(Graphics g0)
  {
  // Buffer made at the first paint's size and reused after that.
  if (im==null) {im=createImage(getSize().width,getSize().height);
                 buf=im.getGraphics();
                }
  drawCanvas(buf);
  g0.drawImage(im,0,0,null);
  }

public void update(Graphics g0)
  {
  paint(g0);
  }

public void drawCanvas(Graphics g0)
{
 ((Graphics2D)g0).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
 // The canvas is set to 51 by 51, so c = 25 serves both axes and r = 23 keeps the rim inside.
 int r = getSize().width/2-2;
 int c = getSize().width/2;
 g0.setColor(bgcolor);
 g0.fillRect(0,0,getSize().width,getSize().height);
 g0.setColor(Color.white);
 MaestroG.fillCircle(c,c,r,g0);
 g0.setColor(Color.black);
 MaestroG.drawCircle(c,c,r,g0);
 // hour marks, then the hand turning clockwise from twelve o'clock
 for (int k=0;k<12;k++)
   g0.drawLine(c+(int)((r-4)*Math.sin(k*Math.PI/6)),c-(int)((r-4)*Math.cos(k*Math.PI/6)),
               c+(int)(r*Math.sin(k*Math.PI/6)),c-(int)(r*Math.cos(k*Math.PI/6)));
 // At current = npoints/4 the hand points to three o'clock.
 double angle = 2*Math.PI*current/npoints;
 g0.setColor(Color.red.darker());
 g0.drawLine(c,c,c+(int)((r-6)*Math.sin(angle)),c-(int)((r-6)*Math.cos(angle)));
 MaestroG.fillCircle(c,c,3,g0);
}
}
}
