/*
 * All text drawing goes through pieces, which draws a list of strings from left to right. It takes
 * each string's style and offset from one letter of a kinds string. Each public text method only
 * fixes that string and the order of its arguments, so the name tells which pieces are italic,
 * bold, lowered or raised. An empty string takes no width, which is how callers draw a single
 * label through a three-piece helper. The shape helpers take a centre or tip point, not a corner.
 */
import java.awt.Font;
import java.awt.Graphics;

/**
 * Text and shape helpers. The text helpers draw their pieces one after another from the baseline
 * (x, y) in SansSerif of the given size and the current colour, and leave the font as they found
 * it.
 */
public class MaestroG
{
 /**
  * One letter of kinds a piece: p plain, b bold, i italic, _ subscript and ^ superscript, the
  * last two smaller, lower or raised.
  */
 private static void pieces(String kinds,Graphics g,int size,int x,int y,String... t)
 {Font old=g.getFont();
  // kinds needs at least one letter per string, or charAt throws; any extra letters are ignored.
  for(int i=0;i<t.length;i++)
    {char k=kinds.charAt(i);
     int style=k=='b'?Font.BOLD:(k=='i'?Font.ITALIC:Font.PLAIN);
     // Integer arithmetic: at size 13, subscripts and superscripts are drawn at size 9.
     g.setFont(new Font("SansSerif",style,(k=='_'||k=='^')?size*3/4:size));
     // At size 13 a subscript sits 4 pixels below the baseline and a superscript 5 above, since
     // -26/5 truncates to -5.
     g.drawString(t[i],x,y+(k=='_'?size/3:(k=='^'?-size*2/5:0)));
     // The width is measured in the font just set, so the next piece starts where this one ends.
     x+=g.getFontMetrics().stringWidth(t[i]);}
  g.setFont(old);}

 public static void subscripter(String a,String sub,String b,Graphics g,int size,int x,int y)
 {pieces("p_p",g,size,x,y,a,sub,b);}

 public static void subscripterBold(String a,String sub,String b,Graphics g,int size,int x,int y)
 {pieces("b_b",g,size,x,y,a,sub,b);}

 public static void subscripterCompact(String a,String sub,String b,Graphics g,int size,int x,int y)
 {pieces("p_p",g,size,x,y,a,sub,b);}

 public static void subscripterSans(String a,String sub,String b,Graphics g,int size,int x,int y)
 {pieces("p_p",g,size,x,y,a,sub,b);}

 public static void subscripterSansItalic(String a,String sub,String b,Graphics g,int size,int x,int y)
 {pieces("i_p",g,size,x,y,a,sub,b);}

 public static void subscripterSansItalic3(String a,String sub,String b,Graphics g,int size,int x,int y)
 {pieces("i_p",g,size,x,y,a,sub,b);}

 public static void subscripterSansItalic3(String a,String sub,String b,String c,Graphics g,int size,int x,int y)
 {pieces("i_pp",g,size,x,y,a,sub,b,c);}

 /**
  * Draws the same pieces as subscripterSansItalic, one pixel to the right.
  */
 public static void subscripterSansItalicNudge(String a,String sub,String b,Graphics g,int size,int x,int y)
 {pieces("i_p",g,size,x+1,y,a,sub,b);}

 public static void subscripterSansFrontBack(String a,String sub,String b,String c,Graphics g,int size,int x,int y)
 {pieces("i_pi",g,size,x,y,a,sub,b,c);}

 public static void subscripterSansBackItalic(String a,String sub,String b,String c,Graphics g,int size,int x,int y)
 {pieces("p_pi",g,size,x,y,a,sub,b,c);}

 public static void superscripter(String a,String sup,String b,Graphics g,int size,int x,int y)
 {pieces("p^p",g,size,x,y,a,sup,b);}

 public static void subsub(String a,String sub1,String b,String sub2,String c,Graphics g,int size,int x,int y)
 {pieces("p_p_p",g,size,x,y,a,sub1,b,sub2,c);}

 public static void subsubItalic(String a,String sub1,String b,String c,String sub2,String d,Graphics g,int size,int x,int y)
 {pieces("i_pi_p",g,size,x,y,a,sub1,b,c,sub2,d);}

 public static void subsubItalic2(String a,String sub1,String b,String sub2,String c,String d,String e,Graphics g,int size,int x,int y)
 {pieces("i_i_ppp",g,size,x,y,a,sub1,b,sub2,c,d,e);}

 public static void subsupspecial(String a,String sub,String b,String sup,String c,Graphics g,int size,int x,int y)
 {pieces("i_p^p",g,size,x,y,a,sub,b,sup,c);}

 public static void subsupspecial2(String a,String sub,String b,String sup,String c,Graphics g,int size,int x,int y)
 {pieces("i_p^p",g,size,x,y,a,sub,b,sup,c);}

 /**
  * Filled arrow head pointing right, its tip at (x, y).
  */
 public static void drawArrow(int x,int y,int size,Graphics g)
 {g.fillPolygon(new int[] {x,x-size,x-size},new int[] {y,y-size/2,y+size/2},3);}

 public static void drawArrowtip(int x,int y,int size,Graphics g) {drawArrow(x,y,size,g);}

 /**
  * The centre (x, y) and radius r become the box drawOval wants: side 2r, with its corner r up and
  * r left of the centre.
  */
 public static void drawCircle(int x,int y,int r,Graphics g) {g.drawOval(x-r,y-r,2*r,2*r);}

 public static void fillCircle(int x,int y,int r,Graphics g) {g.fillOval(x-r,y-r,2*r,2*r);}
}
