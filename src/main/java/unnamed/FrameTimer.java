package unnamed;

public final class FrameTimer {
  public static int elapsed;
  public static Stopwatch timer;
  private static boolean paused;

  public static final void resetTimer(int code, int value) {
    timer.a();
    elapsed = value;
  }

  public static final void pause(int code, int value) {
    paused = false;
  }

  public static boolean isReady() {
    int time;
    return (time = timer.a_2()) <= 250 && !paused;
  }

  static {
    timer = new Stopwatch();
    paused = true;
  }
}
