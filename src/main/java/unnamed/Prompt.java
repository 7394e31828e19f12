package unnamed;

import javax.microedition.lcdui.Graphics;

// A prompt: with a length it asks for text (fire confirms, a_6 holds it); without one it asks a
// yes/no question (fire or the left soft key say yes, the right one no; a_8 holds 1 or 0).
public final class Prompt extends Screen {
  private String a;
  private InputTextItem b;
  public String a_6;
  public int a_8;
  private volatile boolean c;

  public Prompt(String title, int maxLength, int inputType) throws Exception {
    this.a = title;
    if(maxLength > 0) {
      this.b = new InputTextItem(maxLength, Resources.fontNames[1], inputType);
      this.b.cursorVisible = true;
      this.b.focused = true;
      this.b.foreground = 0xFFFFFF;
    }
  }

  public final void g() throws Exception {
    this.execute();
  }

  public final void b() {
    this.b = null;
  }

  public final void a(int owned, int offered, int x, int y, int z) throws Exception {
    this.d(owned, offered);
  }

  public final void d(int owned, int offered) throws Exception {
    this.a = ItemTypes.e(owned) + " > " + ItemTypes.e(offered) + "?";
    this.g();
  }

  public final void update() throws Exception {
    this.c = false;
    while(!this.c) {
      GameCanvas.paintNow();
      ThreadUtil.sleep(50L);
    }
    if(this.b != null) {
      this.a_6 = this.b.getDisplayText();
    }
    SlotTable.resetAll();
  }

  public final void onKey(int key) throws Exception {
    if(this.b != null) {
      if(key == 5) {
        this.c = true;
      } else {
        this.b.key(key);
      }
    } else if(key == 5 || key == 6 || key == 7) {
      this.a_8 = key == 7 ? 0 : 1;
      this.c = true;
    }
  }

  public final void onPointerDown(int x, int y) throws Exception {
    this.onKey(this.b == null && x < Screen.centerX ? 6 : this.b == null ? 7 : 5);
  }

  public final void render(Graphics graphics, boolean force) throws Exception {
    ErrorScreen.clear(graphics, 0x202040);
    TextRenderer.setFont(Resources.fontNames[1]);
    TextRenderer.drawString(graphics, Screen.centerX, Screen.centerY - 40, -16777213, TextRenderer.wrap(this.a, Screen.width - 8));
    if(this.b != null) {
      this.b.paintText(graphics, Screen.centerX - this.b.getContentWidth() / 2, Screen.centerY);
    }
  }
}
