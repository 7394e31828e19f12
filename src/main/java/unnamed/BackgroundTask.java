package unnamed;

public abstract class BackgroundTask implements Runnable {
  public volatile boolean running;

  public void run() {
    this.running = true;
    GameCanvas.runGame();
    this.running = false;
  }
}
