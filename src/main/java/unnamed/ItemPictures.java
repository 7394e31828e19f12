/*
 * Holds up to 64 pictures in insertion order. It paints each picture that is not null as a frame
 * of items.is at the picture's place plus the offset. An ItemEntry also shows its count 8 pixels
 * to the right and is skipped entirely while not enabled.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// A set of item pictures drawn at an offset: the items lying in a level, or the counted items.
public final class ItemPictures {
  public ItemPicture[] pictures = new ItemPicture[64];
  public int count;
  private ImageStrip strip;

  public ItemPictures() throws Exception {
    this.strip = Resources.images.get("items.is");
    this.strip.load();
  }

  public final void add(ItemPicture item) {
    this.pictures[this.count++] = item;
  }

  public final void a_3(int index) {
    // Clearing a slot leaves count unchanged. The slot stays in the array and is skipped when
    // painting, so indexes of later pictures do not shift.
    this.pictures[index] = null;
  }

  public final void paint(Graphics g, int dx, int dy) {
    TextRenderer.setFont(Resources.fontNames[0]);
    for(int n = 0; n < this.count; ++n) {
      ItemPicture item = this.pictures[n];
      if(item instanceof ItemEntry) {
        if(!((ItemEntry)item).enabled) {
          continue;
        }
        TextRenderer.drawString(g, item.x + dx + 8, item.y + dy, -16777210, "" + ((ItemEntry)item).count);
      }
      if(item != null) {
        this.strip.drawFrame(g, item.id, item.x + dx, item.y + dy, -16777213, 0);
      }
    }
  }
}
