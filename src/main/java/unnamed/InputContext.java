package unnamed;

// The level's input context: a tells whether the device has a touch screen, a_7 whether the
// level takes input now.
public final class InputContext {
  public static boolean a;
  public boolean a_7 = true;
}
