import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Sliders for the positions of planes A and B, shown in wavelengths beside them.
 */
public class PlaneWaveSlidePanel extends Panel implements AdjustmentListener
{
private static final Color bgcolor = new Color(236,236,236);
private int SCROLLMIN = 0;
/**
 * With a visible amount of 1 the largest reachable value is SCROLLMAX-1 = 1000.
 */
private int SCROLLMAX = 1001;
public Scrollbar slider1;
public Scrollbar slider2;
private PlaneWave_State state;

public PlaneWaveSlidePanel(PlaneWave_State state)
 {
 this.state = state;
 // With no layout manager, the setBounds calls below place each slider.
 setLayout(null);
 setBackground(bgcolor);
 slider1 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMIN, 1, SCROLLMIN, SCROLLMAX);
 slider1.setBackground(Color.white);
 slider2 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMIN, 1, SCROLLMIN, SCROLLMAX);
 slider2.setBackground(Color.white);
 add(slider1);
 add(slider2);
 slider1.setBounds(45,12,260,15);
 slider2.setBounds(460,12,260,15);
 reset();
 // Added before the frame adds its own, so zpos is already moved when the frame redraws.
 slider1.addAdjustmentListener(this);
 slider2.addAdjustmentListener(this);
 }

/**
 * Puts A back at 0 and B at the end of the displayed length, where state.zpos starts.
 */
public void reset()
 {
 slider1.setValue(SCROLLMIN);
 // SCROLLMAX-1 is the highest value the slider can reach.
 slider2.setValue(SCROLLMAX-1);
 }

/**
 * The frame's Update mapping: value 0 gives 0 and value SCROLLMAX-SCROLLMIN-1 gives total_length.
 */
public void adjustmentValueChanged(AdjustmentEvent e)
 {
 int p = (e.getSource()==slider1) ? 0 : 1;
 // With total_length 2, value 250 gives 2 - 750*2/1000 = 0.5, and value 1000 gives total_length.
 state.zpos[p] = state.total_length-
                 (SCROLLMAX-SCROLLMIN-1-e.getValue())*
                 state.total_length/(SCROLLMAX-SCROLLMIN-1);
 }

/**
 * The readings come from state at each paint, so they change only when the panel repaints.
 */
public void paint(Graphics g0)
 {
 ((Graphics2D)g0).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
 g0.setColor(Color.black);
 MaestroG.subscripterBold("[A]","","",g0,13,12,25);
 MaestroG.subscripterSansItalic("z","A","  =  "+MaestroA.rounder(state.zpos[0],4)+"  \u03bb",g0,13,318,25);
 g0.setColor(Color.red.darker());
 MaestroG.subscripterBold("[B]","","",g0,13,427,25);
 MaestroG.subscripterSansItalic("z","B","  =  "+MaestroA.rounder(state.zpos[1],4)+"  \u03bb",g0,13,733,25);
 }
}
