/*
 * Renders a read-only text panel of a plane wave's derived quantities: wavelength, phase velocity,
 * period, the real part of the medium's impedance, the phase constant, and the polarization type
 * and handedness. All of them are read from a PlaneWave_State passed in at construction. paint
 * draws through an off-screen image. It creates that image and its Graphics lazily on the first
 * call, then each call runs drawGraph into the buffer and copies the result to the screen.
 * drawGraph works down the panel row by row, advancing a running y coordinate. For each number it
 * picks a power-of-ten band, scales the value into a short mantissa and pairs it with the matching
 * exponent or unit. The canvas only reads the state, so the panel shows whatever values the state
 * holds when a repaint reaches paint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Extends Canvas so it can override both update and paint; nothing here watches the state for
 * changes, so new values appear only after a repaint.
 */
class PlaneWaveOutputCanvasA extends Canvas {

	   // DEFINE THE FONTS
	private static final Font normalfont = new Font("SanSerif",Font.PLAIN,11);
	/**
	 * Greek letters and the infinity sign are drawn in this larger serif face; each use switches
	 * back to normalfont right after, so the text and measurements that follow stay in the normal
	 * face.
	 */
	private static final Font symbolfont = new Font("Serif",Font.PLAIN,14);
	private static final Font subfont    = new Font("SanSerif",Font.PLAIN,10);

	/**
	 * Every drawn value is read from this object at paint time, and drawGraph dereferences it
	 * without a check, so it must be non-null before the first paint.
	 */
	PlaneWave_State state;
	/**
	 * Off-screen buffer, null until the first paint; once created it keeps the dimensions the
	 * canvas had at that moment, because later paints reuse it as is.
	 */
	private Image im;
	/**
	 * Graphics of im, obtained once and reused for every drawGraph pass, so the font, colour and
	 * rendering hints left by one pass carry into the next; drawGraph sets them again wherever it
	 * needs specific ones.
	 */
	private Graphics buf;

    /**
     * Only keeps the reference; no image is made here, because createImage needs a displayable
     * component with a size, which the canvas has only once it is on screen.
     */
    public PlaneWaveOutputCanvasA (PlaneWave_State s ) {
	   state = s;
    }

    // draw OUTPUT DATA
    public void paint (Graphics g) {
            // Lazy creation: createImage returns null while the component is not displayable, so
            // the buffer is built inside paint, where the canvas is showing and has a size.
            if (im == null) {
                // The buffer matches the canvas size at this first call; a 300 by 400 canvas, for
                // example, gives a 300 by 400 image that every later pass draws into.
                im = createImage (getSize().width,getSize().height);
                // buf is bound to im once; drawing into buf writes into im, which is the image
                // copied to the screen at the end of paint.
                buf = im.getGraphics();
                drawGraph(buf);
            } else {
                drawGraph(buf);
            }
            // A single copy of the finished buffer at 0,0, so the screen never shows a frame that
            // is still being drawn.
            g.drawImage(im, 0, 0, null);
     }
		// end paint override


    public void update (Graphics g) {
            // Skips Canvas's default update, which first fills the component with its background
            // colour; with double buffering that fill would show as flicker, and drawGraph clears
            // the buffer itself anyway.
            paint (g);
    }
		// end update override


    /**
	draws all of the output data
	into the given graphics.
     */
     public void drawGraph (Graphics g ) {
            // setting the antialiasing

            Graphics2D g2d = (Graphics2D)g;
            // The cast relies on the buffer's Graphics being a Graphics2D; the antialiasing hint
            // stays set on the reused buf Graphics between passes.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

            // INITILIZE SOME VARIABLES

            int leftoffset = 20;

            // normalfont must be current before getFontMetrics so that fm measures the normal
            // face; fm is kept for the whole pass, and later widths come from it even while
            // symbolfont is active.
            g.setFont(normalfont);
			FontMetrics  fm = g.getFontMetrics();
            // Row spacing comes from the font: hheight is the line height plus 5, and hh adds
            // another 5. If getHeight returns 13, hheight is 18 and hh is 23, so sections are 23
            // pixels apart and a heading-to-value step is 18.
            int hheight= fm.getHeight() + 5;
            int hh = hheight + 5;

            // CLEARING THE BACK PANEL
			g.clearRect (0,0,getSize().width,getSize().height);

			// DRAW STRINGS CORRESPONDING TO
            // ALL OF OUTPUT DATA
            int currentY = 43;
            // Gap from the left margin to the value column for the first three quantities; lambda
            // sits at x = 20 + 85 = 105, and its value text starts 10 pixels further at 115.
            int firstoffset = 85;

            // wavelength indicator
            g.setColor (Color.red.darker());
            // The quantity name goes at the left margin on the same baseline as its value, so the
            // label and the number form one row.
            g.drawString ("WaveLength",leftoffset,currentY);
            // title with a gray shadow
            int titlepos = 15;
            // The gray shadow is drawn first, one pixel right of and one below the red title drawn
            // next, so the red text lies on top with gray showing along its lower-right edge;
            // swapping the two calls would cover the title with its shadow.
            g.setColor (Color.gray);
            MaestroG.subscripterBold ("Output", "", "", g, 14, titlepos+1, titlepos+6);
            g.setColor (Color.red.darker());
            MaestroG.subscripterBold ("Output", "", "", g, 14, titlepos, titlepos+5);
            // All value text in this row is drawn in black; the heading colour is set again at
            // each later section.
            g.setColor (Color.black);
            // Read once into a local so that every band test below compares the same value.
            double wavelength = state.wavelength;

					// The lambda glyph is drawn at the start of the value column in symbolfont,
					// before the equals sign and number placed 10 pixels to its right.
					g.setFont(symbolfont);
    	            g.drawString ("\u03BB", leftoffset + firstoffset, currentY);
                    // Restored before the branches, because their drawString calls draw normalfont
                    // text, and the infinity branch positions its glyph using normalfont widths.
                    g.setFont(normalfont);
      				// Zero frequency is tested before any wavelength band, so that case shows the
      				// infinity sign whatever wavelength holds. Otherwise a band is picked by
      				// wavelength: 1e3 to 1e6 m shows km (2500 m gives 2.5), 1e6 to 1e9 m shows
      				// 10^3 km (2.5e7 m gives 25), and 1e-2 to 1 m shows cm (0.03 m gives 3),
      				// continuing through mm, micrometres and nm. At 1e12 m and above, and below
      				// 1e-9 m, a power-of-ten unit is used instead (5e-10 m gives 500 with 10^-12
      				// m).
      				if (state.frequency == 0.) {    //    f = 0 [ Hz]  !!!  -----> lambda = inf [m]

       				//         =       [ m ]
       				g.drawString ("  =        [ m ]", leftoffset + firstoffset + 10, currentY);
                    // symbolfont is used only for the infinity glyph; the equals sign and the
                    // bracketed unit were already placed by the normalfont string drawn just
                    // before.
                    g.setFont(symbolfont);
       				// The x offset is the string's own 10 plus the normalfont width of "  =   ", so the
       				// infinity sign lands in the run of blanks left inside the string drawn just above.
       				g.drawString("\u221E", leftoffset + firstoffset + 10 + fm.stringWidth("  =   "), currentY);
       				g.setFont(normalfont);
       			}
                else if ((wavelength >= 1.0e+15) && (state.frequency > 0.)) {
       				//      =  # x 10^# [  m   ]

       				MaestroG.superscripter ("  =  " + wavelength + "   [ m ]", "", "", g, 11, leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e+15) && (wavelength >= 1.0e+12)) {
       				//      =  # x 10^9 [ km ]
       				 MaestroG.superscripter ("  =  " + MaestroA.rounder(wavelength/1.e+12, 5) + "   [ 10", "9", " km ]", g, 11, leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e+12) && (wavelength >= 1.0e+09)) {
       				//      =  # x 10^6 [ km ]
       				 MaestroG.superscripter ("  =  " + MaestroA.rounder(wavelength / 1.e+09, 5) + "   [ 10", "6", " km ]", g, 11, leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e+09) && (wavelength >= 1.0e+06)) {
       				//      =  # x 10^3 [ km ]
       				 MaestroG.superscripter ("  =  " + MaestroA.rounder(wavelength / 1.e+06, 5) + "   [ 10", "3", " km ]", g, 11, leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e+06) && (wavelength >= 1.0e+03)) {
       				//      =  # [ km ]
       			    g.drawString ("  =  " + MaestroA.rounder(wavelength / 1000., 5) + "   [ km ]", leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e+03) && (wavelength >= 1.0e+00 )) {
       				//      =  # [ m ]
       			    g.drawString ("  =  " + MaestroA.rounder(wavelength, 5) + "   [ m ]", leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e+00) && (wavelength >= 1.0e-02)) {
       				//      =  # [ cm ]
       				g.drawString ("  =  " + MaestroA.rounder(wavelength * 100.0, 5) + "   [ cm ]", leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e-02) && (wavelength >= 1.0e-04)) {
       				//      =  # [ mm ]
       				g.drawString ("  =  " + MaestroA.rounder(wavelength * 1000., 5) + "   [ mm ]", leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e-04) && (wavelength >= 1.0e-06)) {
       				//      =  # [ um ]
       				g.drawString ("  =  " + MaestroA.rounder(wavelength * 1.e+06, 5) + "   [ \u00b5 m ]", leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e-06) && (wavelength >= 1.0e-09)) {
       				//      =  #  [ nm ]
       				g.drawString ("  =  " + MaestroA.rounder(wavelength * 1.e+09, 5) + "   [ nm ]", leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e-09) && (wavelength >= 1.0e-12)) {
       				//     =  # x 10^-12 [ m  ]
       				MaestroG.superscripter ("  =  " + MaestroA.rounder(wavelength * 1.e+12, 5) + "   [ 10", "-12", "  m ]", g, 11, leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e-12) && (wavelength >= 1.0e-15)) {
       				//     =  # x 10^-15 [ m  ]
       				MaestroG.superscripter ("  =  " + MaestroA.rounder(wavelength * 1.e+15, 5) + "   [ 10", "-15", "  m ]", g, 11, leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e-15) && (wavelength >= 1.0e-18)) {
       				//     =  # x 10^-18 [ m  ]
       				MaestroG.superscripter ("  =  " + MaestroA.rounder(wavelength * 1.e+18, 5) + "   [ 10", "-18", "  m ]", g, 11, leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e-18) && (wavelength >= 1.0e-21)) {
       				//     =  # x 10^-21 [ m  ]
       				MaestroG.superscripter ("  =  " + MaestroA.rounder(wavelength * 1.e+21, 5) + "   [ 10", "-21", "  m ]", g, 11, leftoffset + firstoffset + 10, currentY);
       			}
                else if ((wavelength < 1.0e-21) && (wavelength >  0.)            ) {
       				//     =  # x 10^-##, shown without rounding
       				MaestroG.superscripter ("  =  " + wavelength + " [m]", "", "", g, 11, leftoffset + firstoffset + 10, currentY);
       			}
                else if (wavelength == 0.) {
       				//      =  0.0
       			    g.drawString ("  =  " + MaestroA.rounder(wavelength, 8) + "   [ m ]", leftoffset + firstoffset + 10, currentY);
       			} // end If on frequency functions


			    ///////    FOR PHASE VELOCITY OF THE EM WAVE    ///////////////

			    currentY = currentY + hh;
			    // currentY has just moved down by hh; each section below starts the same way, with
			    // a dark red name at the left margin and then black for its value.
			    g.setColor (Color.red.darker());
			    g.drawString ("Phase Velocity", leftoffset,currentY);
    			// The value is drawn in black on the same baseline as the heading, starting at the
    			// firstoffset column.
    			g.setColor (Color.black);

                // Bands are decades from 1e8 down to 1e-9 m/s. Each divides or multiplies by its
                // band's power, so the mantissa falls between 1 and 10, and passes that same power
                // as the exponent text. The top band has no upper bound, so 3e8 gives 3 x 10^8
                // while 2.5e9 gives 25 x 10^8.
                if (state.phase_velocity >= 1.0e+08) {
       				//      =  # x 10^8  (3.00# x 10^8)
                    double dum = state.phase_velocity / 1.e+08;
       				// The first two arguments carry the symbol letters u and p, drawn by the same
       				// call as the value, so x starts at the column itself rather than 10 pixels
       				// further right as in the wavelength row.
       				MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "8", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       			}
                else if ( (state.phase_velocity >= 1.0e+07) && (state.phase_velocity < 1.0e+08) ) {
       				//      =  # x 10^7
       				double dum = state.phase_velocity / 1.e+07;
       				// For example, 4.2e7 m/s divided by 1e7 gives a mantissa of 4.2, drawn with
       				// exponent 7.
       				MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "7", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       			}
                else if ( (state.phase_velocity >= 1.0e+06) && (state.phase_velocity < 1.0e+07) ) {
       				//      =  # x 10^6
       				double dum = state.phase_velocity / 1.e+06;
       				MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "6", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       			}
                else if ( (state.phase_velocity >= 1.0e+05) && (state.phase_velocity < 1.0e+06) ) {
       				//      =  # x 10^5
       				double dum = state.phase_velocity / 1.e+05;
       				MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "5", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       			}
                else if ( (state.phase_velocity >= 1.0e+04) && (state.phase_velocity < 1.0e+05) ) {
       				//      =  # x 10^4
       				double dum = state.phase_velocity / 1.e+04;
       				// For example, 5.5e4 m/s divided by 1e4 gives 5.5 with exponent 4.
       				MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "4", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       			}
                else if ( (state.phase_velocity >= 1.0e+03) && (state.phase_velocity < 1.0e+04) ) {
       				//      =  # x 10^3
       				double dum = state.phase_velocity / 1.e+03;
       				MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "3", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       			}
                else if ( (state.phase_velocity >= 1.0e+02) && (state.phase_velocity < 1.0e+03) ) {
       				//      =  # x 10^2
       				double dum = state.phase_velocity / 1.e+02;
       				MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "2", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       			}
                else if ( (state.phase_velocity >= 1.0) && (state.phase_velocity < 1.0e+02) ) {
       				//      =  ## x 10^0
       				double dum = state.phase_velocity;
       				// Between 1 and 100 the value is shown unscaled with empty exponent text, so
       				// 42 m/s appears without any power of ten.
       				MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + "", "", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       			}
                else if ( (state.phase_velocity >= 0.1) && (state.phase_velocity < 1.0) ) {
       				//      =  # x 10^-1
       				double dum = state.phase_velocity * 1.e+01;
       				// Below 1 the scaling reverses: 0.5 m/s times 10 gives 5, paired with exponent
       				// -1.
       				MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-1", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       			}
                else if ( (state.phase_velocity >= 0.01) && (state.phase_velocity < 0.1) ) {
       				//      =  # x 10^-2
       				double dum = state.phase_velocity * 1.e+02;
       				MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-2", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       			}
                else if ( (state.phase_velocity >= 0.001) && (state.phase_velocity < 0.01) ) {
       				//      =  # x 10^-3
       				double dum = state.phase_velocity * 1.e+03;
       				MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-3", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       			}
                else if ( (state.phase_velocity >= 0.0001) && (state.phase_velocity < 0.001) ) {
						//      =  # x 10^-4
						double dum = state.phase_velocity * 1.e+04;
						MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-4", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       				}
                    else if ( (state.phase_velocity >= 0.00001) && (state.phase_velocity < 0.0001) ) {
						//      =  # x 10^-5
						double dum = state.phase_velocity * 1.e+05;
						MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-5", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       				}
                    else if ( (state.phase_velocity >= 0.000001) && (state.phase_velocity < 0.00001) ) {
						//      =  # x 10^-6
						double dum = state.phase_velocity * 1.e+06;
						// For example, 2e-6 m/s times 1e6 gives 2 with exponent -6.
						MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-6", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       				}
                    else if ( (state.phase_velocity >= 0.0000001) && (state.phase_velocity < 0.000001) ) {
						//      =  # x 10^-7
						double dum = state.phase_velocity * 1.e+07;
						MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-7", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       				}
                    else if ( (state.phase_velocity >= 0.00000001) && (state.phase_velocity < 0.0000001) ) {
						//      =  # x 10^-8
						double dum = state.phase_velocity * 1.e+08;
						MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-8", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       				}
                    else if ( (state.phase_velocity >= 0.000000001) && (state.phase_velocity < 0.00000001) ) {
						//      =  # x 10^-9
						double dum = state.phase_velocity * 1.e+09;
						MaestroG.subsupspecial ("u","p", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-9", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       				}
                    else if  (state.phase_velocity < 0.000000001)   {
						//      =  # x 10^-10
						double dum = state.phase_velocity * 1.e+10;
						// Everything below 1e-9, zero included, is multiplied by 1e10 and
						// concatenated without rounder, so zero shows as 0.0 x 10^-10.
						MaestroG.subsupspecial ("u","p", "  =  " + dum + " x 10", "-10", " [ m / s ]",
       						g, 11, leftoffset + firstoffset , currentY);
       				} // end if for phase velocity



			    ///////    FOR PERIOD OF THE EM WAVE    ///////////////

    			currentY = currentY + hh + 2;
      	        // This heading moves down hh + 2, two pixels more than the other sections do.
      	        g.setColor (Color.red.darker());
			    g.drawString ("Period", leftoffset,currentY);
    			g.setColor (Color.black);

                // Same decade scheme as phase velocity, extended down to 1e-24 s. A period of 2e-9
                // s falls in [1e-9, 1e-8) and shows 2 x 10^-9. Anything at or above 1e8 s stays in
                // the open top band, where the mantissa can exceed 10.
                if (state.period >= 1.e+08) {
       				//      =  # x 10^8  (3.00# x 10^8)
                    double dum = state.period / 1.e+08;
       				// subsupspecial2 gets T as its symbol with an empty second symbol string; the
       				// x of firstoffset + 3 places this row 3 pixels right of the phase-velocity
       				// column.
       				MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "8", " [ s ]",g, 11,
						leftoffset + firstoffset + 3 , currentY);
       			}
                else if ( (state.period >= 1.e+07) && (state.period < 1.e+08) ) {
       				//      =  # x 10^7
       				double dum = state.period / 1.e+07;
       				MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "7", " [ s ]",g, 11,
						leftoffset + firstoffset + 3, currentY);
       			}
                else if ( (state.period >= 1.e+06) && (state.period < 1.e+07) ) {
       				//      =  # x 10^6
       				double dum = state.period / 1.e+06;
       				MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "6", " [ s ]",g, 11,
						leftoffset + firstoffset + 3, currentY);
       			}
                else if ( (state.period >= 1.e+05) && (state.period < 1.e+06) ) {
       				//      =  # x 10^5
       				double dum = state.period / 1.e+05;
       				MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "5", " [ s ]",g, 11,
						leftoffset + firstoffset + 3, currentY);
       			}
                else if ( (state.period >= 1.e+04) && (state.period < 1.e+05) ) {
       				//      =  # x 10^4
       				double dum = state.period / 1.e+04;
       				MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "4", " [ s ]",g, 11,
						leftoffset + firstoffset + 3, currentY);
       			}
                else if ( (state.period >= 1.e+03) && (state.period < 1.e+04) ) {
       				//      =  # x 10^3
       				double dum = state.period / 1.e+03;
       				MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "3", " [ s ]",g, 11,
						leftoffset + firstoffset + 3, currentY);
       			}
                else if ( (state.period >= 1.e+02) && (state.period < 1.e+03) ) {
       				//      =  # x 10^2
       				double dum = state.period / 1.e+02;
       				MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "2", " [ s ]",g, 11,
						leftoffset + firstoffset + 3, currentY);
       			}
                else if ( (state.period >= 1.) && (state.period < 1.e+02) ) {
       				//      =  ## x 10^0
       				double dum = state.period;
       				// From 1 up to 100 seconds the period is shown unscaled with no exponent text;
       				// 12.5 s stays 12.5.
       				MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + "", "", " [ s ]",g, 11,
						leftoffset + firstoffset + 3, currentY);
       			}
                else if ( (state.period >= 0.1) && (state.period < 1.0) ) {
       				//      =  # x 10^-1
       				double dum = state.period * 1.e+01;
       				// For example, 0.25 s times 10 gives 2.5 with exponent -1.
       				MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-1", " [ s ]",g, 11,
						leftoffset + firstoffset + 3, currentY);
       			}
                else if ( (state.period >= 0.01) && (state.period < 0.1) ) {
       				//      =  # x 10^-2
       				double dum = state.period * 1.e+02;
       				MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-2", " [ s ]",g, 11,
						leftoffset + firstoffset + 3, currentY);
       			}
                else if ( (state.period >= 0.001) && (state.period < 0.01) ) {
       				//      =  # x 10^-3
       				double dum = state.period * 1.e+03;
       				MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-3", " [ s ]",g, 11,
						leftoffset + firstoffset + 3, currentY);
       			}
                else if ( (state.period >= 0.0001) && (state.period < 0.001) ) {
						//      =  # x 10^-4
						double dum = state.period * 1.e+04;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-4", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if ( (state.period >= 0.00001) && (state.period < 0.0001) ) {
						//      =  # x 10^-5
						double dum = state.period * 1.e+05;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-5", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if ( (state.period >= 0.000001) && (state.period < 0.00001) ) {
						//      =  # x 10^-6
						double dum = state.period * 1.e+06;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-6", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if ( (state.period >= 0.0000001) && (state.period < 0.000001) ) {
						//      =  # x 10^-7
						double dum = state.period * 1.e+07;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-7", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if ( (state.period >= 0.00000001) && (state.period < 0.0000001) ) {
						//      =  # x 10^-8
						double dum = state.period * 1.e+08;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-8", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if ( (state.period >= 0.000000001) && (state.period < 0.00000001) ) {
						//      =  # x 10^-9
						double dum = state.period * 1.e+09;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-9", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 0.0000000001) && (state.period < 0.000000001) ) {
						//      =  # x 10^-10
						double dum = state.period * 1.e+10;
						// For example, 3.3e-10 s times 1e10 gives 3.3, drawn with exponent -10.
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-10", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-11) && (state.period < 0.0000000001) ) {
						//      =  # x 10^-11
						double dum = state.period * 1.e+11;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-11", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-12) && (state.period < 1.e-11) ) {
						//      =  # x 10^-12
                        double dum = state.period * 1.e+12;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-12", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-13) && (state.period < 1.e-12) ) {
						//      =  # x 10^-13
						double dum = state.period * 1.e+13;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-13", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-14) && (state.period < 1.e-13) ) {
						//      =  # x 10^-14
						double dum = state.period * 1.e+14;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-14", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-15) && (state.period < 1.e-14) ) {
						//      =  # x 10^-15
						double dum = state.period * 1.e+15;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-15", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-16) && (state.period < 1.e-15) ) {
						//      =  # x 10^-16
						double dum = state.period * 1.e+16;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-16", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-17) && (state.period < 1.e-16) ) {
						//      =  # x 10^-17
						double dum = state.period * 1.e+17;
						// For example, 4e-17 s times 1e17 gives 4 with exponent -17.
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-17", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-18) && (state.period < 1.e-17) ) {
						//      =  # x 10^-18
						double dum = state.period * 1.e+18;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-18", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-19) && (state.period < 1.e-18) ) {
						//      =  # x 10^-19
						double dum = state.period * 1.e+19;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-19", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-20) && (state.period < 1.e-19) ) {
						//      =  # x 10^-20
						double dum = state.period * 1.e+20;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-20", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-21) && (state.period < 1.e-20) ) {
						//      =  # x 10^-21
						double dum = state.period * 1.e+21;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-21", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-22) && (state.period < 1.e-21) ) {
						//      =  # x 10^-22
						double dum = state.period * 1.e+22;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-22", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-23) && (state.period < 1.e-22) ) {
						//      =  # x 10^-23
						double dum = state.period * 1.e+23;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-23", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  ( (state.period >= 1.e-24) && (state.period < 1.e-23) ) {
						//      =  # x 10^-24
						double dum = state.period * 1.e+24;
						MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-24", " [ s ]",g, 11,
							leftoffset + firstoffset + 3, currentY);
       				}
                    else if  (state.period < 1.e-24)   {
                        //      =  # x 10^-25
                        double dum = state.period * 1.e+25;
                        // Below 1e-24 everything, zero included, is multiplied by 1e25 and
                        // labelled with exponent -25, so a period of 0 shows a zero mantissa with
                        // that exponent.
                        MaestroG.subsupspecial2 ("T","", "  =  " + MaestroA.rounder(dum, 5) + " x 10", "-25", " [ s ]",g, 11,
                            leftoffset + firstoffset + 3, currentY);
               		} // if end on period

    	//  for intrinsec impedance

		currentY = currentY + hh;
        // The heading leaves blanks between the brackets, and the ohm sign is drawn into that gap
        // separately in symbolfont.
        g.setColor (Color.red.darker());
		g.drawString ("Impedance of the Medium  [     ]",leftoffset, currentY);
        g.setFont(symbolfont);
        // The width is measured with fm, which is the normalfont metrics, even though symbolfont
        // is now active, because it has to match the normalfont heading already drawn; the Omega's
        // x is where the "[ " prefix ends.
        int where = fm.stringWidth ("Impedance of the Medium  [ ");
    	g.drawString ("\u03A9", leftoffset + where, currentY);
        g.setFont(normalfont);
    	// Unlike the first three quantities, the value goes on its own line hheight below the
    	// heading, with the symbol at leftoffset + 15 and the text at leftoffset + 25.
    	currentY = currentY + hheight;
	    g.setColor (Color.black);
        g.setFont(symbolfont);
        // The eta glyph sits just left of the value text, in black like the value itself.
        g.drawString ("\u03B7", leftoffset + 15, currentY);
        g.setFont(normalfont);
     	// Only the real part of wave_impedance is printed.
     	double mreal = state.wave_impedance.Real();
     	// The common range [1e-3, 1e3) is tested first and shown with six-place rounding and no
     	// exponent, so 377 stays 377. Larger and smaller values are grouped in steps of 1e3 with
     	// two-place rounding: 2500 gives 2.5 x 10^3, 4.7e7 gives 47 x 10^6, and 5e-4 gives 500 x
     	// 10^-6. Exactly zero and positive values below 1e-30 both print 0.0.
     	if ( (mreal < 1e+03) && (mreal >= 1.e-03) ) {
     		//      =  #.###
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal, 6), "", "", g, 11, leftoffset + 15 + 10, currentY);
         }
     	else if (mreal == 0 ) {
     		//      = 0.0
     		MaestroG.superscripter ("  = 0.0", "", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( (mreal < 1e+6) && (mreal >= 1.e+03) ) {
     		//      =  #.## x 10^3
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e-3, 2) + " x 10", "3", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( (mreal < 1e+9) && (mreal >= 1.e+06) ) {
     		//      =  #.## x 10^6
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e-6, 2) + " x 10", "6", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( (mreal < 1e+12) && (mreal >= 1.e+09) ) {
     		//      =  #.## x 10^9
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e-9, 2) + " x 10", "9", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( (mreal < 1e+15) && (mreal >= 1.e+12) ) {
     		//      =  #.## x 10^12
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e-12, 2) + " x 10", "12", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( (mreal < 1e+18) && (mreal >= 1.e+15) ) {
     		//      =  #.## x 10^15
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e-15, 2) + " x 10", "15", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( (mreal < 1e+21) && (mreal >= 1.e+18) ) {
     		//      =  #.## x 10^18
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e-18, 2) + " x 10", "18", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( (mreal < 1e+24) && (mreal >= 1.e+21) ) {
     		//      =  #.## x 10^21
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e-21, 2) + " x 10", "21", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( (mreal < 1e+27) && (mreal >= 1.e+24) ) {
     		//      =  #.## x 10^24
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e-24, 2) + " x 10", "24", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( (mreal < 1e+30) && (mreal >= 1.e+27) ) {
     		//      =  #.## x 10^27
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e-27, 2) + " x 10", "27", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( mreal >= 1.e+30 ) {
     		//      =  #.## x 10^30
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e-30, 2) + " x 10", "30", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( (mreal < 1e-03) && (mreal >= 1.e-06) ) {
     		//      =  #.## x 10^-6
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e+6, 2) + " x 10", "-6", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( (mreal < 1e-06) && (mreal >= 1.e-09) ) {
     		//      =  #.## x 10^-9
     		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e+9, 2) + " x 10", "-9", "", g, 11, leftoffset + 15 + 10, currentY);
         }
         else if ( (mreal < 1e-09) && (mreal >= 1.e-12) ) {
    		//      =  #.## x 10^-12
    		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e+12, 2) + " x 10", "-12", "", g, 11, leftoffset + 15 + 10, currentY);
    	} // end else
    	else if ( (mreal < 1e-12) && (mreal >= 1.e-15) ) {
    		//      =  #.## x 10^-15
    		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e+15, 2) + " x 10", "-15", "", g, 11, leftoffset + 15 + 10, currentY);
    	} // end else
    	else if ( (mreal < 1e-15) && (mreal >= 1.e-18) ) {
    		//      =  #.## x 10^-18
    		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e+18, 2) + " x 10", "-18", "", g, 11, leftoffset + 15 + 10, currentY);
    	} // end else
    	else if ( (mreal < 1e-18) && (mreal >= 1.e-21) ) {
    		//      =  #.## x 10^-21
    		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e+21, 2) + " x 10", "-21", "", g, 11, leftoffset + 15 + 10, currentY);
    	} // end else
    	else if ( (mreal < 1e-21) && (mreal >= 1.e-24) ) {
    		//      =  #.## x 10^-24
    		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e+24, 2) + " x 10", "-24", "", g, 11, leftoffset + 15 + 10, currentY);
    	} // end else
    	else if ( (mreal < 1e-24) && (mreal >= 1.e-27) ) {
    		//      =  #.## x 10^-27
    		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e+27, 2) + " x 10", "-27", "", g, 11, leftoffset + 15 + 10, currentY);
    	} // end else
    	else if ( (mreal < 1e-27) && (mreal >= 1.e-30) ) {
    		//      =  #.## x 10^-30
    		MaestroG.superscripter ("  = " + MaestroA.rounder(mreal * 1.e+30, 2) + " x 10", "-30", "", g, 11, leftoffset + 15 + 10, currentY);
    	} // end else
    	else if ((mreal < 1e-30) && (mreal != 0.) ) {
    		//      =  0.0 for anything smaller
    		MaestroG.superscripter ("  = 0.0", "", "", g, 11, leftoffset + 15 + 10, currentY);
    	} // end else
    	// Same layout as the impedance block: a dark red heading, then the value on the line
    	// hheight below it.
    	currentY = currentY + hh;
        g.setColor (Color.red.darker());
    	g.drawString ("Phase Constant", leftoffset,currentY);
    	currentY = currentY + hheight;
        g.setColor (Color.black);
        // The unit m^-1 is drawn first, at the fixed x of leftoffset + 165, which does not depend
        // on how long the value text is.
        MaestroG.superscripter (" [ m", "-1", " ]", g, 11, leftoffset + 15 + 150, currentY);
        // Each band is a separate if rather than an else-if; the ranges are half-open decades that
        // do not overlap, so at most one of them draws. Anything under 1e-15, zero included, goes
        // to this first band and is scaled by 1e16.
        if (state.beta <1.e-15) {
    		//      =  #.### x 10^-16
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+16, 5) + "  x  10", "-16", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	// For example, a beta of 3e-15 times 1e15 gives 3 with exponent -15.
    	if ((state.beta >= 1.e-15) && (state.beta < 1.e-14)) {
    		//      =  #.### x 10^-15
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+15, 5) + "  x  10", "-15", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-14) && (state.beta < 1.e-13)) {
    		//      =  #.### x 10^-14
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+14, 5) + "  x  10", "-14", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-13) && (state.beta < 1.e-12)) {
    		//      =  #.### x 10^-13
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+13, 5) + "  x  10", "-13", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-12) && (state.beta < 1.e-11)) {
    		//      =  #.### x 10^-12
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+12, 5) + "  x  10", "-12", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-11) && (state.beta < 1.e-10)) {
    		//      =  #.### x 10^-11
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+11, 5) + "  x  10", "-11", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-10) && (state.beta < 1.e-09)) {
    		//    =  #.### x 10^-10
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+10, 5) + "  x  10", "-10", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-09) && (state.beta < 1.e-08)) {
    		//      =  #.### x 10^-09
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+09, 5) + "  x  10", "-9", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-08) && (state.beta < 1.e-07)) {
    		//      =  #.### x 10^-08
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+08, 5) + "  x  10", "-8", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-07) && (state.beta < 1.e-06)) {
    		//      =  #.### x 10^-07
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+07, 5) + "  x  10", "-7", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	// For example, 4.5e-6 times 1e6 gives 4.5 with exponent -6.
    	if ((state.beta >= 1.e-06) && (state.beta < 1.e-05)) {
    		//      =  #.### x 10^-06
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+06, 5) + "  x  10", "-6", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-05) && (state.beta < 1.e-04)) {
    		//      =  #.### x 10^-05
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+05, 5) + "  x  10", "-5", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-04) && (state.beta < 1.e-03)) {
    		//      =  #.### x 10^-04
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+04, 5) + "  x  10", "-4", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-03) && (state.beta < 1.e-02)) {
    		//      =  #.### x 10^-03
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+03, 5) + "  x  10", "-3", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-02) && (state.beta < 1.e-01)) {
    		//      =  #.### x 10^-02
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+02, 5) + "  x  10", "-2", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e-01) && (state.beta < 1.e+00)) {
    		//      =  #.### x 10^-1
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e+01, 5) + "  x  10", "-1", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	// From 1 up to 100, in this band and the next, the value is shown unscaled with empty
    	// exponent text; 20.94 stays 20.94.
    	if ((state.beta >= 1.e+00) && (state.beta < 1.e+01)) {
    		//      =  #.###
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta, 5) + "  ", "", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+01) && (state.beta < 1.e+02)) {
    		//      =  ##.###
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta, 5) + "  ", "", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	// From 100 the scaling returns: 314.16 times 1e-2 gives 3.1416 with exponent 2.
    	if ((state.beta >= 1.e+02) && (state.beta < 1.e+03)) {
    		//      =  ###.## x 10^2
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-02, 5) + "  x  10", "2", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+03) && (state.beta < 1.e+04)) {
    		//      =  ##.## x 10^3
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-03, 5) + "  x  10", "3", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+04) && (state.beta < 1.e+05)) {
    		//      =  #.## x 10^4
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-04, 5) + "  x  10", "4", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+05) && (state.beta < 1.e+06)) {
    		//      =  #.### x 10^5
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-05, 5) + "  x  10", "5", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+06) && (state.beta < 1.e+07)) {
    		//      =  #.### x 10^6
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-06, 5) + "  x  10", "6", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+07) && (state.beta < 1.e+08)) {
    		//      =  #.### x 10^7
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-07, 5) + "  x  10", "7", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+08) && (state.beta < 1.e+09)) {
    		//      =  #.### x 10^8
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-08, 5) + "  x  10", "8", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	// For example, 2.1e9 times 1e-9 gives 2.1 with exponent 9.
    	if ((state.beta >= 1.e+09) && (state.beta < 1.e+10)) {
    		//      =  #.### x 10^9
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-09, 5) + "  x  10", "9", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+10) && (state.beta < 1.e+11)) {
    		//      =  #.### x 10^10
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-10, 5) + "  x  10", "10", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+11) && (state.beta < 1.e+12)) {
    		//      =  #.### x 10^11
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-11, 5) + "  x  10", "11", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+12) && (state.beta < 1.e+13)) {
    		//      =  #.### x 10^12
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-12, 5) + "  x  10", "12", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+13) && (state.beta < 1.e+14)) {
    		//      =  #.### x 10^13
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-13, 5) + "  x  10", "13", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+14) && (state.beta < 1.e+15)) {
    		//      =  #.### x 10^14
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-14, 5) + "  x  10", "14", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+15) && (state.beta < 1.e+16)) {
    		//      =  #.### x 10^15
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-15, 5) + "  x  10", "15", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+16) && (state.beta < 1.e+17)) {
    		//      =  #.### x 10^16
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-16, 5) + "  x  10", "16", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+17) && (state.beta < 1.e+18)) {
    		//      =  #.### x 10^17
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-17, 5) + "  x  10", "17", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+18) && (state.beta < 1.e+19)) {
    		//      =  #.### x 10^18
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-18, 5) + "  x  10", "18", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+19) && (state.beta < 1.e+20)) {
    		//      =  #.### x 10^19
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-19, 5) + "  x  10", "19", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	if ((state.beta >= 1.e+20) && (state.beta < 1.e+21)) {
    		//      =  #.### x 10^20
    		MaestroG.superscripter ("  =  " + MaestroA.rounder(state.beta * 1.e-20, 5) + "  x  10", "20", " ", g, 11, leftoffset + 15 + 10, currentY);
    	}
    	// At 1e21 and above the raw double is concatenated, so Java's own formatting applies and
    	// 1e21 shows as 1.0E21.
    	if ((state.beta >= 1.e+21) ) {
    		//      =  ####.###
    		MaestroG.superscripter ("  =  " + state.beta + "", "", " ", g, 11, leftoffset + 15 + 10, currentY);
    	} // end if for beta
    	// beta is drawn after the value, but at leftoffset + 15, left of the value text that
    	// starts at leftoffset + 25, so drawing order does not change placement.
    	g.setFont(symbolfont);
    	g.drawString ("\u03B2", leftoffset + 15, currentY);
    	g.setFont(normalfont);

            // HERE, TYPE OF POLARIZATION AND DIRECTION OF TRAVELING OF
            // PROPAGATING WAVE DRAWING TO THE SCREEN
            currentY = currentY + hh + hheight;
            // The flags are tested in the order linear, elliptical, circular, and only the first
            // one set is shown; if none is set the row stays blank, but currentY still advances
            // for the handedness line.
            if (state.IsLinear) {
            		g.setColor (Color.black);
            		// Passes 14 where the value rows pass 11, the same figure used for the Output
            		// title.
            		MaestroG.subscripter ("LINEAR POLARIZATION", "", "", g, 14 , leftoffset, currentY);
            	}
            else if (state.IsElliptical) {
            		g.setColor (Color.green.darker());
            		MaestroG.subscripter ("ELLIPTICAL POLARIZATION", "", "", g, 14, leftoffset, currentY);
            	}
            else if (state.IsCircular) {
            		g.setColor (Color.magenta.darker());
            		MaestroG.subscripter ("CIRCULAR POLARIZATION", "", "", g, 14, leftoffset, currentY);
            	}
            // Handedness goes on the next line, hheight lower; it is tested on its own, separate
            // from the polarization row, and IsLeft is checked before IsRight.
            currentY = currentY + hheight;
            if (state.IsLeft) {
            		g.setColor (Color.blue.darker());
            		MaestroG.subscripter ("LEFT HANDED", "", "", g, 14, leftoffset, currentY);
            	}
            else if (state.IsRight) {
            		g.setColor (Color.red.darker());
            		MaestroG.subscripter ("RIGHT HANDED", "", "", g, 14, leftoffset, currentY);
            	}


	} // end drawgraph

} // end Canvas class
