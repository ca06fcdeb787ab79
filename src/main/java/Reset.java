import java.awt.Button;
import java.awt.Color;
import java.awt.Panel;
import java.awt.Scrollbar;

/**
 * Reset button and the slider for the step between the 3-D view's reference lines.
 */
public class Reset extends Panel
{
private static final Color bgcolor = new Color(236,236,236);
public Button b1;
public Scrollbar slider1;

public Reset()
 {
 // With no layout manager, setBounds places the button and slider.
 setLayout(null);
 setBackground(bgcolor);
 b1 = new Button("Reset");
 b1.setBackground(Color.white);
 add(b1);
 b1.setBounds(5,3,100,18);
 // The frame sets the step to value+1, so 9 gives the canvas's own default of 10.
 slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 9, 1, 0, 41);
 slider1.setBackground(Color.white);
 add(slider1);
 slider1.setBounds(5,26,100,15);
 }
}
