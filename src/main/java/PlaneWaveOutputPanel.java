/*
 * Builds the output panel: a Choice at the top switches between two canvases placed at the same
 * spot, one for wave properties and one for power flow, both drawing from the same
 * PlaneWave_State. Only one canvas is visible at a time, and canvas A starts visible.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public 
class PlaneWaveOutputPanel extends Panel implements ItemListener {
	PlaneWave_State state;
  
static private final Color bgcolor = new Color(236,236,236);
static private final Font labfont     = new Font("SanSerif", Font.PLAIN, 11);	
static private final Font symbolfont = new Font ("Serif", Font.PLAIN, 12);
static private final Font titlefont     = new Font("SanSerif", Font.BOLD, 16);
  
Label titlelabel;
public Choice c1;  
public PlaneWaveOutputCanvasA pwocA;
public PlaneWaveOutputCanvasB pwocB;

public
PlaneWaveOutputPanel(PlaneWave_State data) {
  // With a null layout the setBounds calls below fix each child's position and size.
  setLayout(null);
  this.state = data;
  setBackground(bgcolor);
  titlelabel = new Label("Output Data");
  titlelabel.setFont(titlefont);
  c1 = new Choice();
  c1.addItem("   Wave Properties   ");
  c1.addItem("   Power Flow   ");
  c1.setBounds(120,5,150,30);
  add(c1);
 
  pwocA = new PlaneWaveOutputCanvasA(data);
  add(pwocA);
  pwocA.setBounds(5,0,280,265);
  
  pwocB = new PlaneWaveOutputCanvasB(data);
  add(pwocB);
  pwocB.setBounds(5,0,280,255);
  
  pwocA.setVisible(true);
  pwocB.setVisible(false);
 
  c1.addItemListener(this);
  }

public void itemStateChanged(ItemEvent ie)
    {
    ItemSelectable is=ie.getItemSelectable();
 // The selection is compared by reference with string literals, so these must stay identical to
 // the items added in the constructor.
 if(ie.getSource()==c1)
        { if(is.getSelectedObjects()[0]=="   Wave Properties   ") 
        	{ pwocA.setVisible(true);
        	pwocB.setVisible(false);
        	}
    	else if (is.getSelectedObjects()[0]=="   Power Flow   ") 
    		{
    		pwocA.setVisible(false);
    		pwocB.setVisible(true);
    		}
    } 	
 }
}
