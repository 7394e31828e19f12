package unnamed;

/**
 * A text and the name of the font it is drawn in.
 */
public final class TextContent
{
   public String text;
   public String fontName;

   public TextContent(String text, String fontName)
   {
      this.text = text;
      this.fontName = fontName;
   }

   public void setText(String text)
   {
      this.text = text;
   }
}
