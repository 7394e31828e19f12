/*
 * Sleep that returns early and quietly when interrupted, plus yield.
 */
package unnamed;

public final class ThreadUtil {
  public static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
    }
  }

  public static void yield() {
    Thread.yield();
  }
}
