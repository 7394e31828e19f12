package unnamed;

import javax.microedition.lcdui.Graphics;

public final class GameLoop extends Screen {
  private int phase;
  private int drawIndex;
  private MainMenu menu;
  public static int currentScreen;
  public static boolean loading;

  public final void update() throws Exception {
    try {
      currentScreen = 0;
      System.gc();
      Resources.load();
      initResources();
      this.active = true;
      LoadingTask.start(Resources.loader);
      this.initMenu();
      LoadingTask.stop(Resources.loader);
      this.loadStages();
      this.showIntro();
      this.phase = 3;
      this.active = false;
      do {
        currentScreen = 0;
        this.runMenu();
        if(this.menu.choice() == 0) {
          SaveGame.resume = false;
          runLevel();
        } else if(this.menu.choice() == 1) {
          SaveGame.resume = true;
          SaveGame.load();
          runLevel();
        }
      } while(this.menu.choice() != -1);

    } catch (Exception e) {
      e.printStackTrace();
      ErrorScreen.show(e.toString(), "Game run");
      GameCanvas.paintNow();
      ThreadUtil.sleep(10000L);
    }
  }

  private static void initResources() throws Exception {
    TextRenderer.load(TextRenderer.open(""));
    TextRenderer.loadFont(Resources.fontNames[1]);
    TextRenderer.loadFont(Resources.fontNames[0]);
    TextRenderer.setFont(Resources.fontNames[0]);
    TextRenderer.saveDefault();
  }

  private void initMenu() throws Exception {
    this.menu = new MainMenu();
  }

  private void loadStage(int index) throws Exception {
    this.drawIndex = index;
    (new Fade(328965)).fadeIn();
    releaseDisplay();
    ThreadUtil.sleep(2000L);
    (new Fade(328965)).fadeOut();
  }

  private void loadStages() throws Exception {
    this.phase = 2;

    for(int i = 0; i < Resources.stages.frameCount; ++i) {
      this.loadStage(i);
    }

    Resources.images.release(Resources.stages);
  }

  private void showIntro() throws Exception {
    this.phase = 1;
    TextRenderer.setFont(Resources.fontNames[0]);
    (new Fade(328965)).fadeIn();
    releaseDisplay();
    ThreadUtil.sleep(2000L);
    (new Fade(328965)).fadeOut();
  }

  private void runMenu() throws Exception {
    SlotTable.resetAll();
    this.menu.run();
  }

  private static void runLevel() throws Exception {
    System.gc();
    ThreadUtil.yield();
    Level level;
    if(currentScreen == 72) {
      Prompt prompt = new Prompt("Nivel", 3, 0);
      prompt.run();
      int levelNumber = Integer.parseInt(prompt.text);
      prompt.release();
      level = new Level(levelNumber);
    } else {
      level = new Level(SaveGame.resume?SaveGame.level:0);
    }

    level.run();
    SlotTable.resetAll();
    System.gc();
  }

  public final void render(Graphics graphics, boolean force) throws Exception {
    graphics.setClip(0, 0, Screen.width, Screen.height);
    if(!ErrorScreen.shown) {
      switch(this.phase) {
        case 0:
        case 6:
        default:
          break;
        case 1:
          ErrorScreen.clear(graphics, 328965);
          String text = TextRenderer.wrap(TextRenderer.get(0, 0), 2 * Screen.width / 3);
          TextRenderer.drawString(graphics, Screen.centerX, Screen.centerY, -16777213, text);
          break;
        case 2:
          ErrorScreen.clear(graphics, 0);
          Resources.stages.drawFrame(graphics, this.drawIndex, Screen.centerX, Screen.centerY, -16777213, 0);
          break;
        case 3:
          ErrorScreen.clear(graphics, 0);
          break;
        case 5:
          ErrorScreen.clear(graphics, 0);
          break;
        case 7:
          graphics.setColor(0);
          graphics.fillRect(0, 0, Screen.width, Screen.height);
      }

    } else {
      ErrorScreen.paint(graphics);
    }
  }

  public final void onKey(int key) {
  }

  public final void onKeyRelease(int key) {
  }
}
