package unnamed;

// The loading task: repaints the screen while the game thread is busy.
public final class LoadingTask implements Runnable {
  private volatile boolean a;

  public void run() {
    while(this.a) {
      GameCanvas.c();
      ThreadUtil.a(100L);
    }
  }

  public static void a(LoadingTask task) {
    task.a = true;
    new Thread(task).start();
  }

  public static void b(LoadingTask task) {
    task.a = false;
  }

  public static boolean a(int px, int py, int x, int y, int w, int h) {
    return px >= x && py >= y && px < x + w && py < y + h;
  }
}
