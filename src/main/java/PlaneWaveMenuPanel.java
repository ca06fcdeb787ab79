/*
 * Builds the top menu strip: three buttons in a row, two checkboxes and an animation-speed slider,
 * then paints the slider caption and arrow marks at each end of it. Other code reaches the public
 * buttons, boxes and slider directly to attach listeners and read the speed.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;

public class PlaneWaveMenuPanel extends Panel{
private static final Color bgcolor = new Color(236,236,236);
public Button b1;	
public Button b2;
public Button b3;
public Scrollbar slider1;
public Checkbox  SDbox;
public Checkbox  EHbox;
public int SCROLLMIN = 750;
public int SCROLLMAX = 1001;
private int SleepTime =50;
public PlaneWaveMenuPanel()
 {	
 setLayout(null);
 setBackground(bgcolor); 
 //------------
 b1 = new Button("Input/Output");
 b1.setBackground(Color.white );
 b2 = new Button("Phase Planes");
 b2.setBackground(Color.white );
 b3 = new Button("Instructions");
 b3.setBackground(Color.white );
 add(b1);
 add(b2);
 add(b3);
 EHbox  = new Checkbox("|Phasors|",null,true);
 SDbox  = new Checkbox("Show \u03B4 z",null,true);
 // The δz checkbox is added and placed below the first box but starts hidden.
 SDbox.setVisible(false);
 EHbox.setBackground(bgcolor);
 add(SDbox);
 SDbox.setBackground(bgcolor);
 int xwi = 95;  // button width
 int xhe = 20;
 int yup = 3;
 // Buttons are 95 pixels wide with 5-pixel gaps, at x 5, 105 and 205.
 b1.setBounds(0+5,yup,xwi,xhe);
 b2.setBounds(0+5+xwi+5,yup,xwi,xhe);
 b3.setBounds(0+5+2*(xwi+5),yup,xwi,xhe);
 EHbox.setBounds(220,3,100,20);
 SDbox.setBounds(220,29,100,20);
 
 // SLIDER;
 slider1 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAX - 1 - SleepTime, 1, SCROLLMIN, SCROLLMAX);
 slider1.setBounds(25,27,255,15);
 slider1.setBackground(Color.white );
 add(slider1);
 Panel topBarB =new Panel();
 topBarB.setBackground(Color.black);
 add(topBarB);
 topBarB.setBounds(24,26,257,17);	
	
 //------
	}
	
 public void paint(Graphics g0)
  {
   g0.setColor(bgcolor);
   g0.fillRect(0,0,(getSize().width-1),(getSize().height-1));
   ((Graphics2D)g0).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
   g0.setColor(Color.black);
   MaestroG.subscripter("Animation speed","","",g0,10,120,53 );
   g0.setColor(Color.black);
  g0.setColor(Color.white );
   g0.setColor(Color.blue.darker() );
   // Arrowtips are drawn in pairs 7 pixels apart below each end of the slider, which spans x 25 to
   // 280: blue at the left and red at the right.
   MaestroG.drawArrowtip(35,49,8,g0);
   MaestroG.drawArrowtip(42,49,8,g0);
   g0.setColor(Color.red.darker() );
   MaestroG.drawArrowtip(264,49,7,g0);
   MaestroG.drawArrowtip(271,49,7,g0);	
   g0.setColor(Color.lightGray);	
  }
}
