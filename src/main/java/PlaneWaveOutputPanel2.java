/*
 * Wraps a single PlaneWaveOutputCanvasC on a light gray panel, handing it the shared
 * PlaneWave_State and bounds of 826 by 90 pixels.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public 
class PlaneWaveOutputPanel2 extends Panel implements ItemListener {
	PlaneWave_State state;
		
  
static private final Color bgcolor = new Color(236,236,236);
static private final Font labfont     = new Font("SanSerif", Font.PLAIN, 12);	
static private final Font symbolfont = new Font ("Symbol", Font.PLAIN, 12);
static private final Font titlefont     = new Font("SanSerif", Font.BOLD, 16);
  
public PlaneWaveOutputCanvasC pwocC;

public
PlaneWaveOutputPanel2(PlaneWave_State data) {
  
  // No null layout is set here, so the Panel's default layout manager applies to the canvas.
  this.state = data;
  setBackground(bgcolor);
  
  pwocC = new PlaneWaveOutputCanvasC(data);
  add(pwocC);
  pwocC.setBounds(0,0,826,90);
  pwocC.setVisible(true);
  
  }

public void itemStateChanged(ItemEvent ie)
    {
 
 }
}
