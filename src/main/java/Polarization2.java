/*
 * Builds an AWT window with absolutely placed panels that show a plane wave's electric and
 * magnetic fields, and animates them over time. One PlaneWave_State object is shared by the frame,
 * the slide panel, the polar canvases and the output panels. The input button, the Reset button
 * and the sliders write values into that state. They then call state.ignition and state.scan_wave,
 * push the results into the PlaneWaveCanvas and repaint the affected views. A background thread
 * advances the state one time step per pass while IsTronRunning is set. That step and the action,
 * mouse and adjustment handlers all synchronize on the frame, so they never interleave.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class Polarization2 extends Frame
    implements ActionListener, MouseListener, Runnable,
               AdjustmentListener, ItemListener, WindowListener
{
    //  Declaration of object variables

    Instructions instructions;
    private TitlePanel titlepanel;
    private Timer timer;
    private PlaneWaveCanvas pw_canvas;
    private PlaneWaveSlidePanel pw_slidepanel;
    private StartStopClock ssc;
    private PlaneWaveMenuPanel pw_menupanel;
    private FieldOn fieldon;
    private Reset reset;
    private PlaneWavePolarCanvas pwpc1,pwpc2;
    /**
     * The state object is handed to several panels at construction, so it must exist before any of
     * them is built. Replacing it later would leave those panels reading the old object.
     */
    private PlaneWave_State state;
    private PlaneWaveOutputPanel outputpanel;
    private PlaneWaveOutputPanel2 outputpanel2;
    private PR inputpanel;
    /**
     * The input handler overwrites these with each plane slider's bounds before using them, so
     * these starting values matter only until then.
     */
    private int SCROLLMIN=0;
    private int SCROLLMAX=1001;

    //  Declaration of runnable & render variables

    Thread tron;   //  Declare Thread for running time updates

    boolean IsTronRunning;   //  Is the Thread running?
    /**
     * The run loop reads this on every pass, so a new value takes effect after the current sleep
     * ends. The input handler and the sleep-time slider keep it equal to state.SleepTime.
     */
    int SleepTime;         //  The sleep time between updates

    /**
     * Sets the frame size to a fixed content size plus padding, then shows it. The layout is also
     * nulled in the constructor, so every component keeps the bounds it was given there.
     */
    public static void main(String[] s)  //  Control method for **runnable**
                                         //  applications.

    {int PadWidth=20;
     int PadHeight=41;
     Polarization2 polarization=new Polarization2();
     polarization.setSize(1145+PadWidth,588+PadHeight);
     polarization.setVisible(true);
     polarization.setLayout(null);}

    public Polarization2()
    {this.setLayout(null);

     // The state is created and initialised first, because the slide panel, the polar canvases and
     // the output panels read it when they are built.
     try {state=new PlaneWave_State();
          state.ignition();
          Thread.sleep(50);}
	   catch(InterruptedException e) {}

     // OriginX and OriginY shift every component, while PadWidth and PadHeight widen and lengthen
     // only some of them. For example, the input panel's left edge is 641+205+10 = 856.
     int PadWidth=205;
     int PadHeight=200;
     int OriginX=10;
     int OriginY=34;

     titlepanel=new TitlePanel("Module 7.4","Polarization","II");
     titlepanel.setBounds(10+OriginX,9+OriginY,310,60);

     timer=new Timer();
     timer.setBounds(22+OriginX,44+OriginY,288,16);

     instructions=new Instructions();
     instructions.setBounds(10+OriginX,74+OriginY,830,500);

     pw_menupanel=new PlaneWaveMenuPanel();
     pw_menupanel.setBounds(531+OriginX,11+OriginY,308,57);

     pw_slidepanel=new PlaneWaveSlidePanel(state);
     pw_slidepanel.setBounds(11+OriginX,230+PadHeight+OriginY,623+PadWidth,39);
     // This runs right after the slide panel is built and before the canvas plots state.x, efield
     // and hfield at the end of the constructor.
     state.scan_wave();

     ssc=new StartStopClock();
     ssc.setBounds(326+OriginX,11+OriginY,198,57);
	   ssc.clockcanvas.setStatus(0,state.NPointsT,state.DeltaT);

     // The two polar canvases take the same right-hand slots as the input panel and the output
     // panel. They start hidden, and the menu buttons swap which pair is shown.
     pwpc1=new PlaneWavePolarCanvas(state,0);
     pwpc1.setBounds(641+PadWidth+OriginX,11+OriginY,288,278);
     pwpc1.setVisible(false);

     pwpc2=new PlaneWavePolarCanvas(state,1);
     pwpc2.setBounds(641+PadWidth+OriginX,295+OriginY,288,278);
     pwpc2.setVisible(false);

     outputpanel=new PlaneWaveOutputPanel(state);
     outputpanel.setBounds(641+PadWidth+OriginX,295+OriginY,288,278);

     outputpanel2=new PlaneWaveOutputPanel2(state);
     outputpanel2.setBounds(11+OriginX,276+PadHeight+OriginY,623+PadWidth,97);

     fieldon=new FieldOn();
     fieldon.setBounds(335+OriginX,336+PadHeight+OriginY,185,25);

     reset=new Reset();
     reset.setBounds(13+OriginX,77+OriginY,110,45);

     // Labels in s1 pair by index with the units in s2. The nine rows are filled by index 0 to 8
     // below, and the input handler reads them back by the same indices.
     String[] s1={"Frequency   f  =  ",
                  "Conductivity   \u03c3  =  ",
                  "Relative Permittivity  \u03b5  =  ",
                  "Relative Permeability  \u03bc  =  ",
                  "Amplitude E-field  Eo  =  ",
                  "Phase E-field  \u03c6  =  ",
                  "Total Length Displayed  L  =  ",
                  "[A] & [B] Window Area  =  ",
                  "Sleep time step  =  "};
      String[] s2={"    [ Hz ]","    [ S/m ]"," "," ",
                   "    [ V/m ]","    [ rad ]","       \u03bb","    [ m\u00b2 ]","    [ ms ]"};
      inputpanel=new PR("Input",s1,s2);
      inputpanel.setLocation(641+PadWidth+OriginX,11+OriginY);
      inputpanel.setSize(288,278);
      inputpanel.setValue(1e9,0);    // f/Hz
      inputpanel.setValue(0.0,1);    // sigma/(S/m)
      inputpanel.setValue(1.0,2);    // epsilon_r
      inputpanel.setValue(1.0,3);    // mu_r
      inputpanel.setValue(1.0,4);    // EX
      inputpanel.setValue(0.0,5);    // PHIX
      inputpanel.setValue(1.0,6);    // total displayed length
      inputpanel.setValue(1.0,7);    // [A] & [B] Window Area
      inputpanel.setValue(50.0,8);   // SleepTime/ms

     pw_canvas=new PlaneWaveCanvas();
     pw_canvas.setBounds(10+OriginX,74+OriginY,625+PadWidth,150+PadHeight);
     pw_canvas.setDynamics(false);
     pw_canvas.setTrace(false);

     // Each black panel is a few pixels larger than the control it sits behind, so it shows as a
     // border around that control.
     Panel panel1,panel2,panel3,panel4,panel5,panel6,panel7;

     panel1=new Panel();
     panel1.setBackground(Color.black);
     panel1.setBounds(530+OriginX,10+OriginY,310,59);

     panel2=new Panel();
     panel2.setBackground(Color.black);
     panel2.setBounds(640+PadWidth+OriginX,294+OriginY,290,280);

     panel3=new Panel();
     panel3.setBackground(Color.black);
     panel3.setBounds(10+OriginX,275+PadHeight+OriginY,625+PadWidth,99);

     panel4=new Panel();
     panel4.setBackground(Color.black);
     panel4.setBounds(640+PadWidth+OriginX,10+OriginY,290,280);

     panel5=new Panel();
     panel5.setBackground(Color.black);
     panel5.setBounds(10+OriginX,229+PadHeight+OriginY,625+PadWidth,41);

     panel6=new Panel();
     panel6.setBackground(Color.black);
     panel6.setBounds(325+OriginX,10+OriginY,200,59);

     panel7=new Panel();
     panel7.setBackground(Color.cyan);
     // Panel7 is the cyan backdrop. At 934 by 379 plus padding, set 3 pixels inside panel8's 940
     // by 385, it leaves a 3-pixel black frame all round.
     panel7.setBounds(3+OriginX,3+OriginY,934+PadWidth,379+PadHeight);

     Panel panel8=new Panel();
     panel8.setBackground(Color.black);
     panel8.setBounds(0+OriginX,0+OriginY,940+PadWidth,385+PadHeight);

     // AWT stacks components in the order they are added, with the first added on top. The
     // controls are therefore added before the backdrops, and panel8, added last, lies beneath
     // everything.
     add(instructions);
     add(timer);
     add(titlepanel);
     add(pw_menupanel);
     add(fieldon);
     add(reset);
     add(pw_slidepanel);
     add(ssc);
     add(pwpc1);
     add(pwpc2);
     add(outputpanel);
     add(outputpanel2);
     add(inputpanel);
     add(pw_canvas);
     add(panel1);
     add(panel2);
     add(panel4);
     add(panel5);
     add(panel6);
     add(panel3);
     add(panel7);
     add(panel8);

     // With this cleared, paint skips the expired-license message.
     state.LicenseExpired=false;

     //  Control setup of the PlaneWaveCanvas

     pw_canvas.setPlanes(state.zpos[0]*state.wavelength,
                         state.zpos[1]*state.wavelength);
     // At start-up the ranges use the current Ex and the state's wave impedance. The input handler
     // later switches them to Exref and the free-space impedance.
     pw_canvas.setXRangeMax(state.Ex);
     pw_canvas.setXRangeMin(-state.Ex);
     pw_canvas.setYRangeMax(state.Ex/state.wave_impedance_mag);
     pw_canvas.setYRangeMin(-state.Ex/state.wave_impedance_mag);
     // The canvas is initialised before it is drawn. The second plot at the end of the constructor
     // repeats this one once the listeners are attached.
     pw_canvas.ignition();
     pw_canvas.cleanUp();
     pw_canvas.repaint();
     pw_canvas.plot(state.x,state.efield,state.hfield);

     //  Control the **runnable** variables

     IsTronRunning=false;   // Control execution of time variation Thread
     SleepTime=50;         // Sets delay time between Thread updates, lower ==> quicker

     //  Add Listeners

     this.addWindowListener(this);
     // The Start and Stop buttons are wired as mouse listeners rather than action listeners, so
     // mouseHandler receives them.
     instructions.bupdate.addActionListener(this);
     pw_menupanel.b1.addActionListener(this);
     pw_menupanel.b2.addActionListener(this);
     pw_menupanel.b3.addActionListener(this);
     pw_menupanel.EHbox.addItemListener(this);
     pw_menupanel.SDbox.addItemListener(this);
     fieldon.Ebox.addItemListener(this);
     fieldon.ETbox.addItemListener(this);
     fieldon.Hbox.addItemListener(this);
     reset.b1.addActionListener(this);
     reset.slider1.addAdjustmentListener(this);
     pw_menupanel.slider1.addAdjustmentListener(this);
     inputpanel.b1.addActionListener(this);
     inputpanel.slider1.addAdjustmentListener(this);
     inputpanel.slider2.addAdjustmentListener(this);
     inputpanel.slider3.addAdjustmentListener(this);
     ssc.button1.addMouseListener(this);
     ssc.button2.addMouseListener(this);
     pw_slidepanel.slider1.addAdjustmentListener(this);
  	 pw_slidepanel.slider2.addAdjustmentListener(this);

  	 //  Draw display for initial values of state variables

     pw_canvas.plot(state.x,state.efield,state.hfield);}

    /**
     * Draws text only when LicenseExpired is set, which the constructor clears. On every call it
     * also turns on antialiasing for the Graphics2D.
     */
    public void paint(Graphics g)
    {//  Set fonts for message display

     Font font1=new Font("SanSerif",Font.BOLD,18);
     Font font2=new Font("SanSerif",Font.PLAIN,12);
     Font font3=new Font("SanSerif",Font.BOLD,16);
     Graphics2D g2=(Graphics2D)g;

     //  Message for expired licenses

     if(state.LicenseExpired)
       {g.setFont(font1);
        g.setColor(Color.red);
        g.drawString("The software license has expired.",50,200);
        g.setColor(Color.black);
        g.drawString("Obtain updated files from www.courseware.example",50,230);}

	   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                         RenderingHints.VALUE_ANTIALIAS_ON);
     int k,first_year=2006,limit_year=2006;
     if(limit_year>state.this_year) k=limit_year; else k=state.this_year;}

    /**
     * System.exit ends the JVM, which also stops the never-ending animation thread.
     */
    public void windowClosing(WindowEvent e) {dispose(); System.exit(0);}
    public void windowOpened(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}

    /**
     * Synchronized on the frame like run, so an animation step cannot interleave with the
     * recomputation here.
     */
    public synchronized void actionPerformed(ActionEvent ae)
    {//  Check if [Update] is pressed
     // This check stands apart from the else-if chain below, so it is tested for every action
     // event.
     if(ae.getSource()==instructions.bupdate)
        instructions.setVisible(false);

     //  Check if first menu button is pressed

     if(ae.getSource()==pw_menupanel.b1)
       {pwpc1.setVisible(false);
        pwpc2.setVisible(false);
        outputpanel.setVisible(true);
        inputpanel.setVisible(true);}

     //  Check if second menu button is pressed

     else if(ae.getSource()==pw_menupanel.b2)
       {pwpc1.setVisible(true);
        pwpc2.setVisible(true);
        outputpanel.setVisible(false);
        inputpanel.setVisible(false);}

     //  Check if third menu button is pressed

     else if(ae.getSource()==pw_menupanel.b3) instructions.setVisible(true);

     //  Check if the input panel button is pressed

     else if(ae.getSource()==inputpanel.b1)
       {pw_slidepanel.reset();
  	    state.CurrentTime=0;
        state.TotalTime=0;
        timer.repaint();
        // Takes the delay from the state, which the sleep-time slider sets, not from the
        // sleep-time input row.
        SleepTime=state.SleepTime;
  	    ssc.reset();

        //  Check out each input text field of the PR inputpanel

        try {if(inputpanel.getValue(0)<0.000001)
             {state.frequency=0.000001;
              inputpanel.setValue(0.000001,0);}
             else if(inputpanel.getValue(0)>1.0E22)
             {state.frequency=1.0E22;
              inputpanel.setValue(1.0E22,0);}
             else state.frequency=inputpanel.getValue(0);}
         catch(NumberFormatException e) {state.frequency=1;}

        // Relative permittivity below 1 is raised to 1 and shown as 1.0.
        try {if(inputpanel.getValue(2)<1)
             {state.epsilon_r=1;
              inputpanel.setValue(1.0,2);}
             else state.epsilon_r=inputpanel.getValue(2);}
         catch(NumberFormatException e) {state.epsilon_r=1;}

        // Relative permeability follows the same rule, with a floor of 1.
        try {if(inputpanel.getValue(3)<1)
             {state.mu_r=1;
              inputpanel.setValue(1.0,3);}
             else state.mu_r=inputpanel.getValue(3);}
         catch(NumberFormatException e) {state.mu_r=1;}

        // A negative amplitude becomes 0, but an unparsable entry becomes 1, so the two fallbacks
        // differ. Ex and Ey keep their slider fractions of the new amplitude.
        try {if(inputpanel.getValue(4)<0)
             {state.Exref=0;
              inputpanel.setValue(0.0,4);}
             else state.Exref=inputpanel.getValue(4);}
         catch(NumberFormatException e) {state.Exref=1;}
        // For example, with Exref = 2 and slider1 at 500, Ex = 0.001 × 2 × 500 = 1.0.
        state.Ex=0.001*state.Exref*inputpanel.slider1.getValue();
        state.Ey=0.001*state.Exref*inputpanel.slider2.getValue();

        // The phase is clamped to the range −π to π, and unparsable text gives 0.
        try {if(inputpanel.getValue(5)<-Math.PI)
             {state.Phix=-Math.PI;
              inputpanel.setValue(-Math.PI,5);}
             else if(inputpanel.getValue(5)>Math.PI)
             {state.Phix=Math.PI;
              inputpanel.setValue(Math.PI,5);}
             else state.Phix=inputpanel.getValue(5);}
         catch(NumberFormatException e) {state.Phix=0;}

        // The displayed length is clamped to the range 0 to 10, and unparsable text gives 1.
        try {if(inputpanel.getValue(6)<0)
             {state.total_length=0;
              inputpanel.setValue(0.0,6);}
             else if(inputpanel.getValue(6)>10.0)
             {state.total_length=10.0;
              inputpanel.setValue(10.0,6);}
             else state.total_length=inputpanel.getValue(6);}
         catch(NumberFormatException e) {state.total_length=1;}

        timer.repaint();

        //  Update state variables

        state.CurrentTime=0;
        timer.TotalTime=state.TotalTime;
        timer.CurrentTime=state.CurrentTime;
        state.ignition();
        state.scan_wave();
	  	  ssc.clockcanvas.setStatus(0,state.NPointsT,state.DeltaT);
	  	  ssc.reset();
        ssc.repaint();

        //  Recompute plane positions from the sliders

        SCROLLMAX=pw_slidepanel.slider1.getMaximum();
        SCROLLMIN=pw_slidepanel.slider1.getMinimum();
        // For a bar with minimum 0, maximum 1001 and value v, this gives zpos = L − (1000 −
        // v)·L/1000. With L = 1, v = 250 gives 0.25, v = 1000 gives L and v = 0 gives 0. The
        // canvas later multiplies zpos by the wavelength.
        state.zpos[0]=state.total_length-
                          (SCROLLMAX-SCROLLMIN-1-
                           pw_slidepanel.slider1.getValue())*
                          state.total_length/(SCROLLMAX-SCROLLMIN-1);
        SCROLLMAX=pw_slidepanel.slider2.getMaximum();
        SCROLLMIN=pw_slidepanel.slider2.getMinimum();
        state.zpos[1]=state.total_length-
                          (SCROLLMAX-SCROLLMIN-1-
                           pw_slidepanel.slider2.getValue())*
                          state.total_length/(SCROLLMAX-SCROLLMIN-1);
        outputpanel.pwocA.repaint();
    	  outputpanel.pwocB.repaint();
    	  outputpanel2.pwocC.repaint();
        // The canvas is re-initialised before the new wavelength, length and amplitudes are set.
        // It then plots, clears with cleanUp and repaints.
        pw_canvas.ignition();
        pw_canvas.setWavelength(state.wavelength);
        pw_canvas.setLength(state.total_length);
        pw_canvas.setExref(state.Exref);
        pw_canvas.setEx(state.Ex);
        pw_canvas.setEy(state.Ey);
        // The ranges follow the amplitude, so no slider setting takes the curves past them; the
        // y curve is Ey over the free-space impedance, as state.getHyAt gives it.
        pw_canvas.setXRangeMax(state.Exref);
        pw_canvas.setXRangeMin(-state.Exref);
        pw_canvas.setYRangeMax(state.Exref/state.wave_impedance_mag_0);
        pw_canvas.setYRangeMin(-state.Exref/state.wave_impedance_mag_0);
        pw_canvas.setPlanes(state.zpos[0]*state.wavelength,
                            state.zpos[1]*state.wavelength);
        pw_canvas.plot(state.x,state.efield,state.hfield);
        pw_canvas.cleanUp();
        pw_canvas.repaint();
        outputpanel2.repaint();
        pwpc1.repaint();
    	  pwpc2.repaint();
        pw_slidepanel.repaint();}

     //  Check if [Reset] button in Reset GUI is pressed

     else if(ae.getSource()==reset.b1)
       {state.CurrentTime=0;
        state.TotalTime=0;
	  	  ssc.clockcanvas.setStatus(0,state.NPointsT,state.DeltaT);
	  	  ssc.reset();
	  	  ssc.repaint();
  	    timer.repaint();
        timer.TotalTime=state.TotalTime;
        timer.CurrentTime=state.CurrentTime;
        state.ignition();
        state.scan_wave();
	  	  pw_canvas.ignition();
	  	  pw_canvas.setAlpha(state.alpha);
	  	  pw_canvas.setPhase(state.Phase_degree);
        pw_canvas.setWavelength(state.wavelength);
        pw_canvas.setLength(state.total_length);
        pw_canvas.setEx(state.Ex);
        pw_canvas.setEy(state.Ey);
        pw_canvas.setHy(state.Ex/state.wave_impedance_mag);
        // The ranges here use Ex and the state's wave impedance, matching the constructor's setup
        // rather than the input handler's.
        pw_canvas.setYRangeMax(state.Ex/state.wave_impedance_mag);
        pw_canvas.setYRangeMin(-state.Ex/state.wave_impedance_mag);
        pw_canvas.setXRangeMax(state.Ex);
        pw_canvas.setXRangeMin(-state.Ex);
        pw_canvas.setPlanes(state.zpos[0]*state.wavelength,
				                    state.zpos[1]*state.wavelength);
        pw_canvas.plot(state.x,state.efield,state.hfield);
	 	    pw_canvas.setSkinDepth(state.skin_depth);
        pw_canvas.cleanUp();
	  	  pw_canvas.repaint();
        pwpc1.repaint();
    	  pwpc2.repaint();}}

    //  Start the time variation Thread

    public void start() {if(tron==null) {tron=new Thread(this); tron.start();}}

    /**
     * The loop never ends; when IsTronRunning is false it only sleeps, so Stop pauses the
     * animation without ending the thread. Each step holds the frame's lock, as the event
     * handlers do, so no slider, Update or Reset recomputes the fields in the middle of a step.
     */
    public void run()
    {while(true)
     {synchronized(this) {if(IsTronRunning)
       {ssc.clockcanvas.increment();
        // The clock and the state each advance one step. scan_wave then rebuilds the arrays that
        // are plotted below.
        state.increment();
        state.scan_wave();
        // Moves the canvas rotor to the state's current_z after the step.
        pw_canvas.setRotor(state.current_z);

		//  Draw time-varying PlaneWaveCanvas state variables

        pw_canvas.plot(state.x,state.efield,state.hfield);
        pwpc1.repaint();
	  	  pwpc2.repaint();
	  	  timer.TotalTime=state.TotalTime;
        timer.CurrentTime=state.CurrentTime;
        timer.repaint();}}
      // The sleep sits outside the synchronized block, so handlers can take the lock between
      // steps.
      try{Thread.sleep(SleepTime);}
      catch(InterruptedException ie) {ie.printStackTrace();}}}

    /**
     * Only completed clicks start or stop the animation, and press and release events are ignored.
     */
    public void mouseClicked(MouseEvent e) {mouseHandler(e);}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    public void mousePressed(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}

    /**
     * Start sets the flag before the thread exists, so the first loop pass already animates. Stop
     * only clears the flag, and the thread keeps looping.
     */
    synchronized private void mouseHandler(MouseEvent e)
    {//  Is [Start] button in StartStopClock GUI pressed?

     if(e.getSource()==ssc.button1)
       {IsTronRunning=true;
       	if(tron==null) this.start();
       	ssc.IsStop=false;
       	ssc.repaint();}

     //  Is [Stop] button in StartStopClock GUI pressed?

     if(e.getSource()==ssc.button2)
       {IsTronRunning=false;
        ssc.IsStop=true;
        ssc.repaint();}}

    /**
     * Each branch tests a different scrollbar, so exactly one acts for a given event.
     */
    public synchronized void adjustmentValueChanged(AdjustmentEvent e)
    {//  Has a plane position scroll bar been dragged?

     // The slide panel's own listener has already moved zpos; the planes are redrawn here.
     if(e.getSource()==pw_slidepanel.slider1 ||
  	    e.getSource()==pw_slidepanel.slider2)
       {pw_canvas.setPlanes(state.zpos[0]*state.wavelength,
                            state.zpos[1]*state.wavelength);
        pw_canvas.cleanUp();
  	    pw_canvas.repaint();
  	    outputpanel2.repaint();
  	    pwpc1.repaint();
  	    pwpc2.repaint();
  	    outputpanel.pwocA.repaint();
  	    outputpanel.pwocB.repaint();
  	    outputpanel2.pwocC.repaint();
        pw_slidepanel.repaint();}

     //  Has the number-of-lines scroll bar in Reset GUI been dragged?

     if(e.getSource()==reset.slider1)
       {pw_canvas.setLines(reset.slider1.getValue()+1);
        pw_canvas.cleanUp();
        pw_canvas.repaint();}

     //  Is [Sleep time]  scroll bar dragged?

     if(e.getSource()==pw_menupanel.slider1)
       {state.SleepTime=pw_menupanel.SCROLLMAX-1-
                        pw_menupanel.slider1.getValue();
        SleepTime=state.SleepTime;}

     //  Has the EX slider been dragged? EX = 10^(-3) * Exref * slider value.

     if(e.getSource()==inputpanel.slider1)
       {state.Ex=0.001*state.Exref*inputpanel.slider1.getValue();
  	    state.ignition();
	    state.scan_wave();
	    pw_canvas.setEx(state.Ex);
        pw_canvas.ignition();
        pw_canvas.setWavelength(state.wavelength);
        pw_canvas.setLength(state.total_length);
  	     pw_canvas.plot(state.x,state.efield,state.hfield);
  	    pw_canvas.cleanUp();
        pw_canvas.repaint();
        outputpanel2.repaint();
	    pwpc1.repaint();
	    pwpc2.repaint();
	    outputpanel.pwocA.repaint();
	    outputpanel.pwocB.repaint();
	    outputpanel2.pwocC.repaint();
       	inputpanel.repaint();
       	pw_slidepanel.repaint();}

     //  Has the EY slider been dragged? EY = 10^(-3) * Exref * slider value.

     if(e.getSource()==inputpanel.slider2)
       {state.Ey=0.001*state.Exref*inputpanel.slider2.getValue();
	    state.ignition();
	    state.scan_wave();
        pw_canvas.setEy(state.Ey);
        // The canvas H amplitude is Ey divided by the state's wave impedance magnitude.
        pw_canvas.setHy(state.Ey/state.wave_impedance_mag);
        pw_canvas.ignition();
        pw_canvas.setWavelength(state.wavelength);
        pw_canvas.setLength(state.total_length);
	  	  pw_canvas.plot(state.x,state.efield,state.hfield);
  	    pw_canvas.cleanUp();
        pw_canvas.repaint();
        outputpanel2.repaint();
	  	  pwpc1.repaint();
	  	  pwpc2.repaint();
	  	  outputpanel.pwocA.repaint();
	  	  outputpanel.pwocB.repaint();
		    outputpanel2.pwocC.repaint();
       	inputpanel.repaint();
       	pw_slidepanel.repaint();}

     //  Has the phase slider been dragged? Slider steps are 0.1 degree.

     if(e.getSource()==inputpanel.slider3)
       {state.Phase=Math.PI/1800*(inputpanel.slider3.getValue()-1800);
        state.Phase_degree=0.1*(inputpanel.slider3.getValue()-1800);
        state.ignition();
  	    state.scan_wave();
  	    pw_canvas.setPhase(state.Phase_degree);
  	    pw_canvas.ignition();
        pw_canvas.setWavelength(state.wavelength);
        pw_canvas.setLength(state.total_length);
		    pw_canvas.plot(state.x,state.efield,state.hfield);
     	  pw_canvas.cleanUp();
        pw_canvas.repaint();
        outputpanel2.repaint();
	  	  pwpc1.repaint();
	 	    pwpc2.repaint();
	 	    outputpanel.pwocA.repaint();
	 	    outputpanel.pwocB.repaint();
	 	    outputpanel2.pwocC.repaint();
       	inputpanel.repaint();
       	pw_slidepanel.repaint();}}

    /**
     * Only display flags on the canvas change here. The state is not touched, so no recomputation
     * is needed, just repaints of the canvas and the lower output panel.
     */
    public void itemStateChanged(ItemEvent ie)
    {//  Has display method of electric & H field components been changed?

     // Each checkbox's new state is copied into the matching canvas flag. Both branches repaint
     // the same two views.
     if(ie.getSource()==pw_menupanel.EHbox)
       {if(pw_menupanel.EHbox.getState())
          {pw_canvas.setPhasor(true);
           pw_canvas.repaint();
           outputpanel2.repaint();}
	      else
          {pw_canvas.setPhasor(false);
           pw_canvas.repaint();
           outputpanel2.repaint();}}

     //  Has display of skin depth been turned on and off?

     if(ie.getSource()==pw_menupanel.SDbox)
       {if(pw_menupanel.SDbox.getState())
          {pw_canvas.setSkinDepthOn(true);
           pw_canvas.repaint();
	        outputpanel2.repaint();}
        else
         {pw_canvas.setSkinDepthOn(false);
          pw_canvas.repaint();
	       outputpanel2.repaint();}}

     //  Has display of E-field vectors been turned on and off?

     if(ie.getSource()==fieldon.Ebox)
       {if(fieldon.Ebox.getState())
          {pw_canvas.setEon(true);
           pw_canvas.repaint();
 	        outputpanel2.repaint();}
        else
          {pw_canvas.setEon(false);
           pw_canvas.repaint();
 	         outputpanel2.repaint();}}

     //  Has display of transverse E-field component been turned on and off?

     if(ie.getSource()==fieldon.ETbox)
       {if(fieldon.ETbox.getState())
          {pw_canvas.setETon(true);
           pw_canvas.repaint();
 	         outputpanel2.repaint();}
        else
          {pw_canvas.setETon(false);
           pw_canvas.repaint();
 	         outputpanel2.repaint();}}

     //  Has display of magnetic field vectors been turned on and off?

     if(ie.getSource()==fieldon.Hbox)
       {if(fieldon.Hbox.getState())
          {pw_canvas.setHon(true);
           pw_canvas.repaint();
 	         outputpanel2.repaint();}
        else
          {pw_canvas.setHon(false);
           pw_canvas.repaint();
	         outputpanel2.repaint();}}}}
