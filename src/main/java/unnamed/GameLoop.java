package unnamed;

import javax.microedition.lcdui.Graphics;

public final class GameLoop extends Screen {
  private int phase;
  private int drawIndex;
  private MainMenu stateMachine;
  public static int currentScreen;
  public static boolean loading;

  public final void update() throws Exception {
    try {
      currentScreen = 0;
      System.gc();
      Resources.load();
      initResources();
      this.active = true;
      LoadingTask.a(Resources.loader);
      this.initStateMachine();
      LoadingTask.b(Resources.loader);
      this.loadStages();
      this.showIntro();
      this.phase = 3;
      this.active = false;
      do {
        currentScreen = 0;
        this.tickGame();
        if(this.stateMachine.a_2() == 0) {
          SaveGame.a = false;
          runLevel();
        } else if(this.stateMachine.a_2() == 1) {
          SaveGame.a = true;
          SaveGame.a_2();
          runLevel();
        }
      } while(this.stateMachine.a_2() != -1);

    } catch (Exception e) {
      e.printStackTrace();
      ErrorScreen.a(e.toString(), "Game run");
      GameCanvas.c();
      ThreadUtil.a(10000L);
    }
  }

  private static void initResources() throws Exception {
    TextRenderer.load(TextRenderer.open(""));
    TextRenderer.loadFont(Resources.fontNames[1]);
    TextRenderer.loadFont(Resources.fontNames[0]);
    TextRenderer.setFont(Resources.fontNames[0]);
    TextRenderer.saveDefault();
  }

  private void initStateMachine() throws Exception {
    this.stateMachine = new MainMenu();
  }

  private void loadStage(int index) throws Exception {
    this.drawIndex = index;
    (new Fade(328965)).b();
    releaseDisplay();
    ThreadUtil.a(2000L);
    (new Fade(328965)).f();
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
    (new Fade(328965)).b();
    releaseDisplay();
    ThreadUtil.a(2000L);
    (new Fade(328965)).f();
  }

  private void tickGame() throws Exception {
    SlotTable.resetAll();
    this.stateMachine.g();
  }

  private static void runLevel() throws Exception {
    System.gc();
    ThreadUtil.b_3();
    Level level;
    if(currentScreen == 72) {
      Prompt prompt = new Prompt("Nivel", 3, 0);
      prompt.g();
      int levelNumber = Integer.parseInt(prompt.a_6);
      prompt.b();
      level = new Level(levelNumber);
    } else {
      level = new Level(SaveGame.a?SaveGame.a_2:0);
    }

    level.a();
    SlotTable.resetAll();
    System.gc();
  }

  public final void render(Graphics graphics, boolean force) throws Exception {
    graphics.setClip(0, 0, Screen.width, Screen.height);
    if(!ErrorScreen.a) {
      switch(this.phase) {
        case 0:
        case 6:
        default:
          break;
        case 1:
          ErrorScreen.b(graphics, 328965);
          String text = TextRenderer.wrap(TextRenderer.get(0, 0), 2 * Screen.width / 3);
          TextRenderer.drawString(graphics, Screen.centerX, Screen.centerY, -16777213, text);
          break;
        case 2:
          ErrorScreen.b(graphics, 0);
          Resources.stages.drawFrame(graphics, this.drawIndex, Screen.centerX, Screen.centerY, -16777213, 0);
          break;
        case 3:
          ErrorScreen.b(graphics, 0);
          break;
        case 5:
          ErrorScreen.b(graphics, 0);
          break;
        case 7:
          graphics.setColor(0);
          graphics.fillRect(0, 0, Screen.width, Screen.height);
      }

    } else {
      ErrorScreen.b(graphics);
    }
  }

  public final void onKey(int key) {
  }

  public final void onKeyRelease(int key) {
  }
}
