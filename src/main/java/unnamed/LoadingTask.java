package unnamed;

// The loading task: repaints the screen while the game thread is busy.
public final class LoadingTask implements Runnable {
  private volatile boolean running;

  public void run() {
    while(this.running) {
      GameCanvas.paintNow();
      ThreadUtil.sleep(100L);
    }
  }

  public static void start(LoadingTask task) {
    task.running = true;
    new Thread(task).start();
  }

  public static void stop(LoadingTask task) {
    task.running = false;
  }

  public static boolean contains(int px, int py, int x, int y, int w, int h) {
    return px >= x && py >= y && px < x + w && py < y + h;
  }
}
