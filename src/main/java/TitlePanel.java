import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

/**
 * Module name and title in the top of the panel; the frame lays the Timer over its bottom strip.
 */
public class TitlePanel extends Panel
{
private static final Color bgcolor = new Color(236,236,236);
private String module, title;

public TitlePanel(String module,String title,String part)
 {
 this.module = module;
 // Title and part are joined with two spaces.
 this.title = title+"  "+part;
 setBackground(bgcolor);
 }

public void paint(Graphics g0)
 {
 ((Graphics2D)g0).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
 g0.setColor(Color.blue.darker());
 MaestroG.subscripter(module,"","",g0,12,12,26);
 // title with a gray shadow, as the Output titles
 g0.setColor(Color.gray);
 // The gray copy sits one pixel right and down, and the red is drawn second so it lands on top.
 MaestroG.subscripterBold(title,"","",g0,18,111,28);
 g0.setColor(Color.red.darker());
 MaestroG.subscripterBold(title,"","",g0,18,110,27);
 }
}
