package unnamed;

public final class ThreadUtil {
  public static void a(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
    }
  }

  public static void b_3() {
    Thread.yield();
  }
}
