/*
 * Asks the player something full screen and blocks the caller until it is answered, leaving the
 * answer in text or a_8. The key and pointer handlers set the volatile done flag, which update
 * polls every 50 ms while repainting.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// A prompt: with a length it asks for text (fire confirms, text holds it); without one it asks a
// yes/no question (fire or the left soft key say yes, the right one no; a_8 holds 1 or 0).
public final class Prompt extends Screen {
  private String title;
  private InputTextItem input;
  public String text;
  public int a_8;
  private volatile boolean done;

  public Prompt(String title, int maxLength, int inputType) throws Exception {
    this.title = title;
    // A maxLength of 0 or less leaves input null, which gives the yes/no form.
    if(maxLength > 0) {
      this.input = new InputTextItem(maxLength, Resources.fontNames[1], inputType);
      this.input.cursorVisible = true;
      this.input.focused = true;
      this.input.foreground = 0xFFFFFF;
    }
  }

  public final void run() throws Exception {
    this.execute();
  }

  public final void release() {
    this.input = null;
  }

  public final void a(int owned, int offered, int x, int y, int z) throws Exception {
    this.d(owned, offered);
  }

  public final void d(int owned, int offered) throws Exception {
    this.title = ItemTypes.name(owned) + " > " + ItemTypes.name(offered) + "?";
    this.run();
  }

  public final void update() throws Exception {
    this.done = false;
    while(!this.done) {
      GameCanvas.paintNow();
      ThreadUtil.sleep(50L);
    }
    if(this.input != null) {
      this.text = this.input.getDisplayText();
    }
    SlotTable.resetAll();
  }

  public final void onKey(int key) throws Exception {
    if(this.input != null) {
      if(key == 5) {
        this.done = true;
      } else {
        this.input.key(key);
      }
    } else if(key == 5 || key == 6 || key == 7) {
      // a_8 is written before the volatile done, so the waiting loop sees the answer once it sees
      // done.
      this.a_8 = key == 7 ? 0 : 1;
      this.done = true;
    }
  }

  public final void onPointerDown(int x, int y) throws Exception {
    // Without input, a tap left of centre means yes (6) and one right of it means no (7); with
    // input, any tap confirms (5).
    this.onKey(this.input == null && x < Screen.centerX ? 6 : this.input == null ? 7 : 5);
  }

  public final void render(Graphics graphics, boolean force) throws Exception {
    ErrorScreen.clear(graphics, 0x202040);
    TextRenderer.setFont(Resources.fontNames[1]);
    // drawString keeps only the low byte, 3 (HCENTER | VCENTER), so the title, wrapped 8 px
    // narrower than the screen, is centred 40 px above the middle.
    TextRenderer.drawString(graphics, Screen.centerX, Screen.centerY - 40, -16777213, TextRenderer.wrap(this.title, Screen.width - 8));
    if(this.input != null) {
      this.input.paintText(graphics, Screen.centerX - this.input.getContentWidth() / 2, Screen.centerY);
    }
  }
}
