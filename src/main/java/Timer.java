/*
 * Holds two public counters that are set from outside and shows them as text. paint draws into an
 * off-screen image made at the first paint and then copies it, so new values appear only after a
 * repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Shows the animation's time: all steps since Update or Reset, and the step within the period.
 */
public class Timer extends Canvas
{
private static final Color bgcolor = new Color(236,236,236);
private Image im;
private Graphics buf;
public int CurrentTime, TotalTime;

public Timer()
 {
 setBackground(bgcolor);
 }

public void paint(Graphics g0)
  {
  if (im==null) {im=createImage(getSize().width,getSize().height);
                 buf=im.getGraphics();
                }
  drawCanvas(buf);
  g0.drawImage(im,0,0,null);
  }

/**
 * Skips the default clearing, so the copy does not flash.
 */
public void update(Graphics g0)
  {
  paint(g0);
  }

public void drawCanvas(Graphics g0)
{
 ((Graphics2D)g0).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
 // The image does not start out in the panel colour, so it is filled first.
 g0.setColor(bgcolor);
 g0.fillRect(0,0,getSize().width,getSize().height);
 g0.setColor(Color.black);
 MaestroG.subscripter("Time  t = "+TotalTime,"","",g0,11,5,12);
 MaestroG.subscripter("Step in period = "+CurrentTime,"","",g0,11,150,12);
}
}
