package unnamed;

import javax.microedition.lcdui.Graphics;

// A set of item pictures drawn at an offset: the items lying in a level, or the counted items.
public final class ItemPictures {
  public ItemPicture[] a = new ItemPicture[64];
  public int b;
  private ImageStrip c;

  public ItemPictures() throws Exception {
    this.c = Resources.images.get("items.is");
    this.c.load();
  }

  public final void a(ItemPicture item) {
    this.a[this.b++] = item;
  }

  public final void a_3(int index) {
    this.a[index] = null;
  }

  public final void a(Graphics g, int dx, int dy) {
    TextRenderer.setFont(Resources.fontNames[0]);
    for(int n = 0; n < this.b; ++n) {
      ItemPicture item = this.a[n];
      if(item instanceof ItemEntry) {
        if(!((ItemEntry)item).enabled) {
          continue;
        }
        TextRenderer.drawString(g, item.b + dx + 8, item.c + dy, -16777210, "" + ((ItemEntry)item).count);
      }
      if(item != null) {
        this.c.drawFrame(g, item.a, item.b + dx, item.c + dy, -16777213, 0);
      }
    }
  }
}
