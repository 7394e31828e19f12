/*
 * Measures and paints a framed text label: a rectangle in the frame colour, a black rectangle over
 * it inset by the border width, then the text. setBorder must be called before measuring or
 * painting, since every size depends on the border width.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws a TextContent centred in a box with a border; the border takes the foreground colour
 * while focused.
 */
public final class TextView
{
   private TextContent content;
   private Border border;
   private boolean focused;
   private int foreground;
   private int alignment;

   public TextView(TextContent content)
   {
      this.content = content;
   }

   public void setBorder(Border border)
   {
      this.border = border;
   }

   public void setFocused(boolean focused)
   {
      this.focused = focused;
   }

   public void setForeground(int foreground)
   {
      this.foreground = foreground;
   }

   public void setAlignment(int alignment)
   {
      this.alignment = alignment;
   }

   public int getTextTop()
   {
      // Border width plus 2 px of padding on each side.
      return this.border.width + 2;
   }

   public int getWidth()
   {
      TextRenderer.setFont(this.content.fontName);
      // The text area is at least 60 px wide: with border width 2 and text 40 px wide, max(60, 40)
      // + 2 * 4 = 68.
      return Math.max(60, TextRenderer.stringWidth(this.content.text)) + 2 * this.getTextTop();
   }

   public int getHeight()
   {
      TextRenderer.setFont(this.content.fontName);
      return TextRenderer.fontHeight() + 2 * this.getTextTop();
   }

   public void paint(Graphics target, int x, int y)
   {
      int width = this.getWidth();
      target.setColor(this.focused ? this.foreground : this.border.color);
      target.fillRect(x, y, width, this.getHeight());
      target.setColor(0);
      target.fillRect(x + this.border.width, y + this.border.width, width - 2 * this.border.width, this.getHeight() - 2 * this.border.width);
      // drawString relies on the font getWidth selected above; the colour is set for this text and
      // put back to white afterwards.
      TextRenderer.color = this.foreground;
      TextRenderer.drawString(target, x + width / 2, y + this.getTextTop(), Graphics.TOP | Graphics.HCENTER, this.content.text);
      TextRenderer.color = 0xFFFFFF;
   }
}
