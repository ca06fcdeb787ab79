/*
 * Builds the input panel: numeric text fields for the wave parameters, an Update button, and
 * sliders for the relative x and y amplitudes and the phase difference. The constructor sizes
 * every array from the length of the name array and places fields and sliders at fixed pixel
 * positions. paint draws the labels, units and symbols around the fields and shows the current
 * slider readings. When Update is pressed, actionPerformed parses each field into DValue, and
 * callers read the parsed numbers through getValue. setValue changes only the text, so a new value
 * reaches DValue on the next Update.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Faz painel com texto e parametros
 */

public class PR extends Panel implements ActionListener
{

protected static final Color bgcolor = new Color(236,236,236);
protected TextField[] text1;
protected Label[] lab1;
protected Label[] lab2;
public Label titlelabel;

public Button b1;
// ------------
private int SCROLLMIN = 0;
/**
 * The amplitude sliders reach at most 1000, because an AWT Scrollbar with a visible amount of 1
 * tops out at max-1; paint scales them by 0.001 to a fraction from 0 to 1.
 */
private int SCROLLMAX = 1001;// so com inteiro
private int SCROLLMIN2 = 0;
/**
 * Phase slider range is 0 to 3600 in tenths of a degree; paint maps it to -180 to 180 degrees.
 */
private int SCROLLMAX2 = 3601;
public Scrollbar slider1;
public Scrollbar slider2;
public Scrollbar slider3;
public Scrollbar slider4;

protected String titulo="Unknown Title";
protected String[] nome;
protected String[] unidade;
protected static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);
protected static final Font titlefont = new Font("SanSerif", Font.BOLD, 16);
protected double [] DValue;
protected int indexsize;

/**
 * nom must have at least seven entries, since text1 indices 0 and 2 to 6 are placed below.
 */
public PR(String tit,String[] nom,String[] und)
{

setLayout(null);

//INPUT PANEL 
indexsize=nom.length;
titulo = tit;
nome = new String[indexsize];
unidade = new String[indexsize];
DValue =new double[indexsize];
text1 = new TextField[indexsize];
lab1 = new Label[indexsize];
lab2 = new Label[indexsize];

  //---
  for (int i=0;i<indexsize;i++)
  	{
   // Every value starts at 0.0, matching the text shown in its field, so getValue returns 0 until
   // the first Update.
   DValue[i]=0.0;
   text1[i] = new TextField("0.0",8);
  	}
 //----------------------------------------------------- 
 setBackground(bgcolor);


 int x1 = 170 ;
 int y1 = 35;
 int y2 = 60;
 int y3 = 85;
 int y4 = 110;
 int y5 = 135;
 int y6 = 160;
//-----------------------------------
 text1[0].setBounds(x1,y1,60,20); 
 add(text1[0]);
 text1[2].setBounds(x1,y2,60,20); 
 add(text1[2]);
 text1[3].setBounds(x1,y3,60,20); 
 add(text1[3]);
 
 text1[4].setBounds(x1,y4,60,20);
 add(text1[4]);

 text1[5].setBounds(x1,y5,60,20); 
 add(text1[5]); 

 text1[6].setBounds(x1,y6,60,20); 
 add(text1[6]); 
 
  //-----
 
 b1 = new Button("Update");
 b1.setBackground(Color.white );
 add(b1);
 b1.setBounds(x1,7,60,20);
 // The two amplitude sliders go 53 pixels below the last field row, at y 213.
 int y7 =y6 + 53;
 b1.addActionListener(this);
 //----
 
 slider1 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAX, 1, SCROLLMIN, SCROLLMAX);
 slider1.setBackground(Color.white );
 slider2 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAX, 1, SCROLLMIN, SCROLLMAX);
 slider2.setBackground(Color.white );
 // The phase slider starts at 3601/2 = 1800 by integer division, which paint shows as 0 degrees.
 slider3 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAX2/2, 1 , SCROLLMIN2, SCROLLMAX2);
 slider3.setBackground(Color.white );
 slider4 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMIN, 1 , SCROLLMIN2, SCROLLMAX2);
 slider4.setBackground(Color.white );
 //---
  add(slider1);
 add(slider2);
 add(slider3);
  // fundo do slider 
 slider1.setBounds(20,y7,110,15);
 Panel topBarB =new Panel();
 topBarB.setBackground(Color.black);
 add(topBarB);
 topBarB.setBounds(19,y7-1,112,17);	

 slider2.setBounds(150,y7,110,15);
 Panel topBarC =new Panel();
 topBarC.setBackground(Color.black);
 add(topBarC);
 topBarC.setBounds(149,y7-1,112,17);	
 
 int y8 = y7 + 44;
 slider3.setBounds(20,y8 , 240, 15);
 Panel topBarD =new Panel();
 topBarD.setBackground(Color.black);
  add(topBarD);
  topBarD.setBounds(19,y8-1,242,17);	
}

public void paint(Graphics g0)
{
 ((Graphics2D)g0).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
 g0.clearRect(0,0,getSize().width-2,getSize().height);
 int dxt=  15;// initial coordinate x text
 int dx2 = 145;
 int dx =  dxt+125;
 int posP = 159 ;
 int posPPP =  235;
 int yt = 48;// inicial y
 int dy =  25 ;// step size y
 int la =11 ;//labels size
 int na = 12;// value of field size
 int sb = 14;// tamanho simbolo 14
//-----panel 0
 g0.setColor(Color.gray);
 // Drawn twice, first in gray one pixel down and right, then in dark red, to give the heading a
 // drop shadow.
 MaestroG.subscripterBold("Input","","",g0,14,dxt+1,dxt+5+1);
 g0.setColor(Color.red.darker());
 MaestroG.subscripterBold("Input","","",g0,14,dxt,dxt+5);
//-----> variaveis 	
 	g0.setColor(Color.red.darker());
 	MaestroG.subscripter("Frequency","","",g0,la,dxt,yt );
    g0.setColor(Color.black);
 	MaestroG.subscripterSansItalic("f","","",g0,sb,dx2,yt);
 	MaestroG.subscripter("=","","",g0,na,posP,yt);
 	String frequnit = "[ Hz ]";
 	MaestroG.subscripter(frequnit,"","",g0,na,posPPP,yt);
 	yt += dy;
//------------------------
 	g0.setColor(Color.red.darker());
 	MaestroG.subscripter("Relative Permittivity","","",g0,la,dxt,yt );
    g0.setColor(Color.black);
 	MaestroG.subscripterSansItalic("\u03B5","r","",g0,sb,dx,yt);
 	MaestroG.subscripter("=","","",g0,na,posP,yt);
 	yt += dy;
//------------------------
    g0.setColor(Color.blue.darker());
 	MaestroG.subscripter("Relative Permeability","","",g0,la,dxt,yt );
    g0.setColor(Color.black);
 	MaestroG.subscripterSansItalicNudge("\u03BC","r","",g0,sb,dx,yt);
 	MaestroG.subscripter("=","","",g0,na,posP,yt);
 	yt += dy;
//------------------------ 	
 	g0.setColor(Color.red.darker());
 	MaestroG.subscripter("Reference Amplitude","","",g0,la,dxt,yt );
    g0.setColor(Color.black);
 	MaestroG.subscripterSansItalic("E","o","",g0,sb,dx,yt);
 	MaestroG.subscripter("=","","",g0,na,posP ,yt);
 	String mstrEo = "[ V / m ]";
 	MaestroG.subscripter(mstrEo,"","",g0,na,posPPP,yt );
 	yt += dy;
//------------------------ 	
 	g0.setColor(Color.blue.darker());
 	MaestroG.subscripter("Reference Phase (z=0)","","",g0,la,dxt,yt );
    g0.setColor(Color.black);
 	MaestroG.subscripterSansItalic("\u03C6","","",g0,sb,dx2,yt);
 	MaestroG.subscripter("=","","",g0,na,posP ,yt);
 	String phaseunit = "[ rad ]";
 	MaestroG.subscripter(phaseunit,"","",g0,na,posPPP,yt );
 	yt += dy;
//----------
 	g0.setColor(Color.red.darker());
 	MaestroG.subscripter("Length Displayed","","",g0,la,dxt,yt );
    g0.setColor(Color.black);
 	MaestroG.subscripterSansItalic("l","","",g0,sb+2,dx2,yt);
 	MaestroG.subscripter("=","","",g0,na,posP ,yt);
    MaestroG.subscripterSans("[ \u03BB ]","","",g0,sb,posPPP,yt);

 	yt += dy;
 	
  // A light gray rule 12 pixels above the next row separates the parameter labels from the slider
  // readouts.
  g0.setColor(Color.lightGray);
  g0.drawLine(10, yt-12, getSize().width-10,  yt-12);

 //-------------------------
 // panel 1
  	yt += dy-20;
    int xk = dxt + 15;
    g0.drawRect(170-3,5,80-15,20+4);
    g0.setColor(Color.red.darker());
    // Example: a slider value of 707 gives 0.707, shown rounded to three places as a fraction of
    // the reference amplitude.
    double exfraction = slider1.getValue()*0.001;
    MaestroG.subsubItalic("E","x"," = " + MaestroA.rounder(exfraction,3)," E","o","",g0,14,xk,yt);
    double eyfraction = slider2.getValue()*0.001;
    MaestroG.subsubItalic("E","y"," = " + MaestroA.rounder(eyfraction,3)," E","o","",g0,14,xk+130,yt);
    
    yt += dy +19;
  	g0.setColor(Color.blue.darker());
  	// A slider value of 2700 gives 270.0 - 180.0 = 90.0 degrees; a value of 0 gives -180.
  	double phdiff = slider3.getValue()*0.1;
  	phdiff = phdiff - 180.0;// deg
  	MaestroG.subsubItalic2("\u03C6 ( E","y"," ) - \u03C6 ( E","x"," )"," = " + MaestroA.rounder(phdiff,3),"\u00ba",g0,14,dxt + 55,yt);
 //-------
 		
}

public void actionPerformed(ActionEvent e)
   {
    // Only events from the Update button are handled; the constructor registers this listener on
    // b1 alone.
    if(e.getSource() == b1)
      {
       for (int i=0;i<indexsize;i++)
       	{
        // A field that does not parse keeps its last value; the others are still read.
        try {DValue[i] = Double.valueOf(text1[i].getText()).doubleValue();}
        catch(NumberFormatException ex) {}
       	}
       	
       	
      }
   }
  
/**
 * Returns the value parsed at the last Update, not the live text; i must lie within the arrays
 * sized in the constructor.
 */
public double getValue(int i) { 
	return DValue[i] ;
	}
/**
 * Writes the text with String.valueOf, so 0.5 becomes "0.5"; DValue stays unchanged until Update
 * is pressed again.
 */
public synchronized void setValue(double v,int i)
  {
   String vs = String.valueOf(v);
   text1[i].setText(vs);
  }
}// end class
