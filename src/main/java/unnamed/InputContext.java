package unnamed;

// The level's input context: whether the device has a touch screen, and (a_7) whether the level
// takes input now.
public final class InputContext {
  public static boolean touchScreen;
  public boolean a_7 = true;
}
