import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws text that holds the tags *subscript*, *superscript* and *bold*, each closed by its
 * *end-...* tag, in the current font and colour with the tags applied.
 */
public class STR
{
 public static void displayString(String s,Graphics g,int x,int y)
 {Font f=g.getFont();
  int style=f.getStyle(),dy=0;
  float size=f.getSize2D();
  // Splitting on the stars leaves the text at even places and the tags at odd ones.
  String[] t=s.split("\\*",-1);
  // The style, size and offset last until their end tag, across later text pieces.
  for(int i=0;i<t.length;i++)
    {if(i%2==0)
       {g.setFont(f.deriveFont(style,size));
        g.drawString(t[i],x,y+dy);
        x+=g.getFontMetrics().stringWidth(t[i]);}
     else if(t[i].equals("bold")) style=Font.BOLD;
     else if(t[i].equals("end-bold")) style=f.getStyle();
     else if(t[i].startsWith("end-")) {size=f.getSize2D(); dy=0;}
     else {size=f.getSize2D()*3/4;
           // Any other tag shrinks the text. Only subscript drops it; every other name raises it
           // by two fifths.
           dy=t[i].equals("subscript")?(int)(f.getSize2D()/3):-(int)(f.getSize2D()*2/5);}}
  g.setFont(f);}
}
