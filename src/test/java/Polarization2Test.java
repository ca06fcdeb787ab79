/*
 * Each test builds a fresh Polarization2 on the event thread and disposes of it afterwards. It
 * finds components by class among the frame's direct children and sends them the events a user
 * would cause, dispatched on the event thread so the frame's own listeners react. Results are read
 * from the PlaneWave_State shared through the output panel, from text fields, from visibility, or
 * from the pixels a canvas draws into an image. The last three tests create a PlaneWave_State on
 * its own and call ignition, with no frame at all.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Canvas;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the real frame, under a display, through the events its components would get.
 */
public class Polarization2Test {
  private Polarization2 frame;
  private PlaneWave_State state;
  private PR input;

  @Before
  public void open() throws Exception {
    on(() -> {
      frame = new Polarization2();
      frame.setSize(1165, 629);
      frame.setVisible(true);
    });
    state = find(PlaneWaveOutputPanel.class, 0).state;
    input = find(PR.class, 0);
  }

  @After
  public void close() throws Exception {
    on(() -> frame.dispose());
  }

  /**
   * Returns the n-th match, counting from 0, in the frame's component order; nested components are
   * not searched, and too few matches fail the test.
   */
  private <T> T find(Class<T> type, int n) {
    for (Component c : frame.getComponents())
      if (type.isInstance(c) && n-- == 0) return type.cast(c);
    throw new AssertionError(type);
  }

  /**
   * Blocks until r has run on the event thread, so the test sees every change r made.
   */
  private static void on(Runnable r) throws Exception {
    EventQueue.invokeAndWait(r);
  }

  private static void press(Button b) throws Exception {
    on(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
  }

  private static void click(Button b) throws Exception {
    // Sends a mouse click at (5, 5) rather than an action, for the buttons the frame handles with
    // MouseListeners.
    on(() -> b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
  }

  private static void slide(Scrollbar s, int v) throws Exception {
    on(() -> {
      // setValue alone fires no AdjustmentEvent, so the event is sent by hand after it; setting
      // the value first makes getValue agree inside the listeners.
      s.setValue(v);
      s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, v));
    });
  }

  private static void check(Checkbox c, boolean v) throws Exception {
    on(() -> {
      // Likewise, setState fires no ItemEvent.
      c.setState(v);
      c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(), v ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    });
  }

  /** Enters values into the input fields by index, then presses Update. */
  private void update(Object... indexAndValue) throws Exception {
    // Arguments come in pairs of field index and value; for example (0, 2e9) writes "2.0E9" into
    // field 0, and fields not named keep their text.
    for (int i = 0; i < indexAndValue.length; i += 2)
      input.text1[(Integer) indexAndValue[i]].setText(String.valueOf(indexAndValue[i + 1]));
    press(input.b1);
  }

  /** The canvas's drawing as pixels. */
  private static int[] draw(Canvas c) throws Exception {
    // Drawing into a detached image leaves the screen alone; clearRect fills with this white
    // background.
    BufferedImage im = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = im.createGraphics();
    g.setBackground(Color.white);
    on(() -> {
      // Only these two canvas classes are expected; any other fails the cast.
      if (c instanceof PlaneWaveCanvas) ((PlaneWaveCanvas) c).drawGraph(g);
      else ((PlaneWaveOutputCanvasB) c).drawGraph(g);
    });
    return im.getRGB(0, 0, im.getWidth(), im.getHeight(), null, 0, im.getWidth());
  }

  private static double peak(double[] a) {
    return Arrays.stream(a).max().getAsDouble();
  }

  private void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // Polls every 20 ms for up to 100 tries, about two seconds, then asserts once more.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(20);
    assertTrue(condition.getAsBoolean());
  }

  @Test
  public void instructionsShowOverTheViewAndCloseAndReopen() throws Exception {
    Instructions instructions = find(Instructions.class, 0);
    assertTrue(instructions.isVisible());
    // A lower z-order index is painted above, so the instructions cover the view.
    assertTrue(frame.getComponentZOrder(instructions) < frame.getComponentZOrder(find(PlaneWaveCanvas.class, 0)));
    press(instructions.bupdate);
    assertFalse(instructions.isVisible());
    press(find(PlaneWaveMenuPanel.class, 0).b3);
    assertTrue(instructions.isVisible());
  }

  @Test
  public void updateComputesTheMediumAndRaisesPermittivityBelowOne() throws Exception {
    update(0, 2e9, 2, 4.0);
    // At 2 GHz with permittivity 4 and no loss, the wavelength is 3e8 / (2e9 * 2) = 0.075 and the
    // impedance is about 377 / 2.
    assertEquals(0.075, state.wavelength, 1e-9);
    assertEquals(188.5, state.wave_impedance.Real(), 0.1);
    // Only field 2 changes; 0.5 is raised to 1.0 and written back into the field.
    update(2, 0.5);
    assertEquals(1.0, state.epsilon_r, 0);
    assertEquals("1.0", input.text1[2].getText());
  }

  @Test
  public void updateClampsFrequencyPhaseAndLength() throws Exception {
    // Values beyond the limits are clamped, and the clamped value is written back into the field
    // as text.
    update(0, 1e-9, 5, -4.0, 6, -1.0);
    assertEquals(1e-6, state.frequency, 0);
    assertEquals(-Math.PI, state.Phix, 0);
    assertEquals(0.0, state.total_length, 0);
    assertEquals("1.0E-6", input.text1[0].getText());
    update(0, 1e23, 5, 4.0, 6, 11.0);
    assertEquals(1e22, state.frequency, 0);
    assertEquals(Math.PI, state.Phix, 0);
    assertEquals(10.0, state.total_length, 0);
    assertEquals("10.0", input.text1[6].getText());
  }

  @Test
  public void polarizationSlidersSetTheKindAndHandedness() throws Exception {
    slide(input.slider3, 2700);
    assertTrue(state.IsCircular && state.IsLeft);
    slide(input.slider3, 900);
    assertTrue(state.IsCircular && state.IsRight);
    slide(input.slider3, 1800);
    assertTrue(state.IsLinear);
    slide(input.slider2, 500);
    slide(input.slider3, 2250);
    assertTrue(state.IsElliptical);
  }

  @Test
  public void planeSlidersMoveThePlanesAtOnce() throws Exception {
    update(6, 2.0);
    PlaneWaveSlidePanel planes = find(PlaneWaveSlidePanel.class, 0);
    // With a length of 2 and a top value of 1000, 250 gives 2 - (1000 - 250) * 2 / 1000 = 0.5,
    // which can be read straight after the slide.
    slide(planes.slider1, 250);
    assertEquals(0.5, state.zpos[0], 1e-12);
    slide(planes.slider2, 250);
    assertEquals(0.5, state.zpos[1], 1e-12);
  }

  @Test
  public void outputChoiceSwapsWavePropertiesAndPowerFlow() throws Exception {
    PlaneWaveOutputPanel output = find(PlaneWaveOutputPanel.class, 0);
    assertSame(output, output.c1.getParent());
    // Item 1 shows the power flow, then item 0 brings the wave properties back, so the loop ends
    // where it started.
    for (int item : new int[] {1, 0}) {
      on(() -> {
        output.c1.select(item);
        output.c1.dispatchEvent(new ItemEvent(output.c1, ItemEvent.ITEM_STATE_CHANGED, output.c1.getSelectedItem(), ItemEvent.SELECTED));
      });
      assertEquals(item == 1, output.pwocB.isVisible());
      assertEquals(item == 0, output.pwocA.isVisible());
    }
  }

  @Test
  public void menuSwapsPhasePlanesAndInputOutput() throws Exception {
    PlaneWaveMenuPanel menu = find(PlaneWaveMenuPanel.class, 0);
    PlaneWaveOutputPanel output = find(PlaneWaveOutputPanel.class, 0);
    press(menu.b2);
    assertTrue(find(PlaneWavePolarCanvas.class, 0).isVisible() && find(PlaneWavePolarCanvas.class, 1).isVisible());
    assertFalse(input.isVisible() || output.isVisible());
    press(menu.b1);
    assertFalse(find(PlaneWavePolarCanvas.class, 0).isVisible() || find(PlaneWavePolarCanvas.class, 1).isVisible());
    assertTrue(input.isVisible() && output.isVisible());
  }

  @Test
  public void startAdvancesTimeAndClockAndStopHaltsThem() throws Exception {
    StartStopClock clock = find(StartStopClock.class, 0);
    // Value 990 gives a sleep of 10 between steps.
    slide(find(PlaneWaveMenuPanel.class, 0).slider1, 990);
    assertEquals(10, state.SleepTime);
    click(clock.button1);
    waitFor(() -> state.TotalTime > 20 && clock.clockcanvas.current != 0);
    click(clock.button2);
    // This pause lets a step already under way finish before the count is taken; the later 200 ms
    // pause must add no steps.
    Thread.sleep(100);
    int total = state.TotalTime;
    Thread.sleep(200);
    assertEquals(total, state.TotalTime);
    assertEquals(state.CurrentTime, clock.clockcanvas.current);
    assertTrue(clock.IsStop);
  }

  @Test
  public void fieldTogglesChangeTheView() throws Exception {
    PlaneWaveCanvas view = find(PlaneWaveCanvas.class, 0);
    FieldOn fieldon = find(FieldOn.class, 0);
    int[] all = draw(view);
    // Turning each box off must change the pixels, and turning it back on must restore them
    // exactly.
    for (Checkbox box : new Checkbox[] {fieldon.Ebox, fieldon.Hbox, fieldon.ETbox}) {
      check(box, false);
      assertFalse(Arrays.equals(all, draw(view)));
      check(box, true);
      assertArrayEquals(all, draw(view));
    }
  }

  @Test
  public void resetPanelSetsLinesAndRecomputesTheState() throws Exception {
    PlaneWaveCanvas view = find(PlaneWaveCanvas.class, 0);
    Reset reset = find(Reset.class, 0);
    StartStopClock clock = find(StartStopClock.class, 0);
    int[] before = draw(view);
    // Value 2 gives a line step of 3.
    slide(reset.slider1, 2);
    assertFalse(Arrays.equals(before, draw(view)));

    click(clock.button1);
    waitFor(() -> state.TotalTime > 0);
    click(clock.button2);
    Thread.sleep(200);
    // Reset zeroes both counters, and the first entry of efield then equals Ex.
    press(reset.b1);
    assertEquals(0, state.TotalTime);
    assertEquals(0, clock.clockcanvas.current);
    assertEquals(state.Ex, state.efield[0], 1e-12);
  }

  @Test
  public void amplitudeEoScalesTheFieldsAndTheView() throws Exception {
    PlaneWaveCanvas view = find(PlaneWaveCanvas.class, 0);
    update();
    int[] atOne = draw(view);
    // Doubling Eo doubles the fields but leaves the picture unchanged, because the picture is
    // scaled to Eo.
    update(4, 2.0);
    assertEquals(2.0, peak(state.efield), 1e-9);
    assertEquals(2.0, state.Ex, 1e-12);
    assertEquals(2.0, state.Ey, 1e-12);
    assertArrayEquals(atOne, draw(view));
    // Value 500 leaves a peak field of 1.0.
    slide(input.slider1, 500);
    assertEquals(1.0, peak(state.efield), 1e-9);
    update(4, -1.0);
    assertEquals(0.0, state.Exref, 0);
    assertEquals("0.0", input.text1[4].getText());
  }

  @Test
  public void powerFlowCarriesBothComponents() throws Exception {
    PlaneWaveOutputCanvasB power = find(PlaneWaveOutputPanel.class, 0).pwocB;
    int[] exAndEyOfOne = draw(power);
    // Value 0 changes the drawing from the picture for Ex = Ey = 1.
    slide(input.slider2, 0);
    assertFalse(Arrays.equals(exAndEyOfOne, draw(power)));
    // Ex = sqrt(2) alone carries the power of Ex = Ey = 1.
    update(4, Math.sqrt(2));
    assertArrayEquals(exAndEyOfOne, draw(power));
  }

  @Test
  public void textThatDoesNotParseKeepsItsValueAndTheRestUpdates() throws Exception {
    update();
    // Field 0 does not parse, so the frequency stays at 1e9 while permittivity 4 still applies:
    // 3e8 / (1e9 * 2) = 0.15.
    update(0, "abc", 2, 4.0);
    assertEquals(1e9, state.frequency, 0);
    assertEquals(4.0, state.epsilon_r, 0);
    assertEquals(0.15, state.wavelength, 1e-9);
  }

  /**
   * Runs the classification on a state built on its own; "none" means no kind flag was set.
   */
  private static String kind(double ex, double ey, double degrees) {
    PlaneWave_State s = new PlaneWave_State();
    s.Ex = ex;
    s.Ey = ey;
    s.Phase_degree = degrees;
    s.ignition();
    return (s.IsLinear ? "linear" : s.IsElliptical ? "elliptical" : s.IsCircular ? "circular" : "none")
        + (s.IsLeft ? " left" : s.IsRight ? " right" : "");
  }

  @Test
  public void polarizationClassification() {
    for (double ey : new double[] {1.0, 0.5}) {
      // Phases of 0 and ±180 give linear whatever the ratio; 45 gives left and -135 gives right.
      for (double degrees : new double[] {0, 180, -180}) assertEquals("linear", kind(1.0, ey, degrees));
      assertEquals("elliptical left", kind(1.0, ey, 45));
      assertEquals("elliptical right", kind(1.0, ey, -135));
    }
    // At ±90 degrees, only equal amplitudes make the path a circle.
    assertEquals("circular left", kind(1.0, 1.0, 90));
    assertEquals("circular right", kind(1.0, 1.0, -90));
    assertEquals("elliptical left", kind(1.0, 0.5, 90));
    assertEquals("elliptical right", kind(1.0, 0.5, -90));
  }

  @Test
  public void lossBranchesOfTheMedium() {
    PlaneWave_State s = new PlaneWave_State();
    // A fresh state is lossless, with alpha 0 and an infinite skin depth.
    assertEquals(0.0, s.alpha, 0);
    assertEquals(Double.POSITIVE_INFINITY, s.skin_depth, 0);
    // copper at 1 GHz: alpha = beta = sqrt(pi f mu sigma), impedance at 45 degrees
    s.conductivity = 5.8e7;
    s.ignition();
    double good = Math.sqrt(Math.PI * 1e9 * PlaneWave_State.mu0 * 5.8e7);
    assertEquals(1.0, s.alpha / good, 1e-6);
    assertEquals(1.0, s.beta / good, 1e-6);
    assertEquals(1 / good, s.skin_depth, 1e-12);
    assertEquals(Math.PI / 4, s.wave_impedance_phase, 1e-6);
    // below a loss tangent of 1e-6 the low-loss form (sigma/2) sqrt(mu/epsilon)
    s.conductivity = 1e-9;
    s.ignition();
    // 0.5e-9 * 376.99 is about 1.885e-7, checked to within 1e-12.
    assertEquals(0.5e-9 * 376.99, s.alpha, 1e-12);
  }
}
