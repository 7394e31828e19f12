/*
 * Wraps a TextInput as a widget: key, length and mode calls go straight to the input field, and
 * paintText turns its text into the string a bordered TextView shows. The shown text is the input
 * uppercased and passed through the renderer's filter, or empty when the field has no text.
 * lastText holds the last string pushed into the TextContent, so content is only reset when the
 * text changes. While cursorVisible is set, a caret is drawn over the painted text at the input
 * field's caret position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class InputTextItem extends Widget
{
   private TextView textView;
   private TextContent content;
   private TextInput inputField;
   private String fontName;
   private String lastText;
   private int blinkCounter;
   public boolean cursorVisible;

   public InputTextItem(int maxLength, String fontName, int inputType) throws Exception
   {
      this.fontName = fontName;
      this.content = new TextContent("", fontName);
      this.textView = new TextView(this.content);
      this.inputField = new TextInput(inputType, maxLength, 6);
      this.textView.setBorder(new Border(2, 4473924));
   }

   public final String getDisplayText() throws Exception
   {
      String text;
      // A null text from the field shows as an empty string rather than failing.
      if ((text = this.inputField.getText()) != null)
      {
         TextRenderer.setFont(this.fontName);
         return TextRenderer.filterText(text.toUpperCase());
      }
      return "";
   }

   public final void key(int code)
   {
      this.inputField.key(code);
   }

   public final void setMaxLength(int value)
   {
      this.inputField.setMaxLength(value);
   }

   public final void setInputMode(int mode)
   {
      this.inputField.setInputMode(mode);
   }

   public final int getContentWidth()
   {
      return this.textView.getWidth();
   }

   public final int getContentHeight()
   {
      return this.textView.getHeight();
   }

   public final void onShow() throws Exception
   {
   }

   public final void onHide() throws Exception
   {
   }

   public final void paintText(Graphics target, int x, int y) throws Exception
   {
      String text = this.getDisplayText();
      // The first paint always sets the content, since lastText starts null.
      if (this.lastText == null || text.compareTo(this.lastText) != 0)
      {
         this.lastText = text;
         this.content.setText(text);
      }

      this.textView.setFocused(this.focused);
      this.textView.setForeground(this.foreground);
      this.textView.setAlignment(this.alignment);
      this.textView.paint(target, x, y);

      // Blinking caret; while composing, the last character is underlined instead.
      if (this.cursorVisible == true && this.blinkCounter++ % 5 < 3)
      {
         // Reached on 3 of every 5 paints; blinkCounter only advances while cursorVisible is true,
         // because the && stops before the increment.
         TextRenderer.setFont(this.fontName);

         // The caret index is used to cut the shown string, so it must lie between 0 and its
         // length.
         int caretIndex = this.inputField.caret;
         int caretX = x;
         int caretY = y + this.textView.getTextTop();
         // Text is centred in the view; e.g. view 100, text 60, prefix 20 and x 10 give 10 +
         // 50 - 30 + 20 = 50. The caret must not exceed the text length.
         caretX += this.textView.getWidth() / 2 - TextRenderer.stringWidth(text) / 2 + TextRenderer.stringWidth(text.substring(0, caretIndex));
         target.setColor(11184810);

         // While composing, the character just before the caret gets a 2-pixel underline at the
         // text's bottom edge, so the caret index must be at least 1.
         if (this.inputField.isComposing() == true)
         {
            int charWidth = TextRenderer.charWidth(text.charAt(caretIndex - 1));
            target.fillRect(caretX - charWidth, caretY + TextRenderer.fontHeight(), charWidth, 2);
            return;
         }

         // Otherwise the caret is a 2-pixel-wide bar as tall as the font.
         target.fillRect(caretX, caretY, 2, TextRenderer.fontHeight());
      }

   }
}
