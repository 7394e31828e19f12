/*
 * Loads key=text string tables into one shared map and draws multi-line text with one current font
 * and colour held in static fields. setFont and color affect every later measure and draw, so
 * callers set them just before use; wrap, textHeight and drawString all work on '\n'-separated
 * lines.
 */
package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * String tables, fonts and text drawing. The tables come from one plain text resource whose
 * lines read "table.index=text"; a table name maps to the resource "/text" + name + ".txt".
 */
public final class TextRenderer
{
   private static Hashtable strings = new Hashtable();
   private static Hashtable fonts = new Hashtable();
   private static Font font = Font.getDefaultFont();
   private static Font defaultFont = font;
   public static int color = 0xFFFFFF;

   public static InputStream open(String name)
   {
      return TextRenderer.class.getResourceAsStream("/text" + name + ".txt");
   }

   public static void load(InputStream in) throws Exception
   {
      InputStreamReader reader = new InputStreamReader(in, "UTF-8");
      StringBuffer line = new StringBuffer();
      int c;
      do
      {
         c = reader.read();
         // End of input flushes the last line too, so a file without a final newline loses
         // nothing.
         if (c == '\n' || c == -1)
         {
            String text = line.toString();
            int split = text.indexOf('=');
            // Only the first '=' splits; lines with no key (no '=' or one at the start) are
            // skipped, and a repeated key keeps the later text.
            if (split > 0)
            {
               // '|' in a text stands for a line break.
               strings.put(text.substring(0, split), text.substring(split + 1).replace('|', '\n'));
            }
            line.setLength(0);
         }
         else if (c != '\r')
         {
            line.append((char) c);
         }
      }
      while (c != -1);
      reader.close();
   }

   /**
    * Looks up the key "table.index"; for example, get(0, 0) reads "0.0" and gives null when it is
    * absent.
    */
   public static String get(int table, int index)
   {
      return (String) strings.get(table + "." + index);
   }

   public static String[] table(String name)
   {
      Vector found = new Vector();
      // Stops at the first missing index: with name.0, name.1 and name.3 present, the result has
      // two entries.
      while (strings.get(name + "." + found.size()) != null)
      {
         found.addElement(strings.get(name + "." + found.size()));
      }
      String[] result = new String[found.size()];
      found.copyInto(result);
      return result;
   }

   public static void loadFont(String name)
   {
      // Only the name "large" gets the large size; any other name gets the small one.
      fonts.put(name, Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, name.equals("large") ? Font.SIZE_LARGE : Font.SIZE_SMALL));
   }

   public static void setFont(String name)
   {
      Font chosen = (Font) fonts.get(name);
      // An unknown or not yet loaded name falls back to defaultFont.
      font = chosen != null ? chosen : defaultFont;
   }

   // The font chosen now is the one setFont falls back to for unknown names.
   public static void saveDefault()
   {
      defaultFont = font;
   }

   public static String filterText(String text)
   {
      StringBuffer kept = new StringBuffer();
      for (int i = 0; i < text.length(); ++i)
      {
         // Drops control characters other than '\n', such as tabs and '\r'.
         if (text.charAt(i) >= ' ' || text.charAt(i) == '\n')
         {
            kept.append(text.charAt(i));
         }
      }
      return kept.toString();
   }

   public static int stringWidth(String text)
   {
      return font.stringWidth(text);
   }

   public static int charWidth(char c)
   {
      return font.charWidth(c);
   }

   public static int fontHeight()
   {
      return font.getHeight();
   }

   // Breaks the text at spaces so that no line is wider than width, where a word allows.
   public static String wrap(String text, int width)
   {
      StringBuffer result = new StringBuffer();
      String line = "";
      int start = 0;
      // The <= lets the text after the last space be taken as a word. For "ab cd" with width below
      // the width of "ab cd", "ab" starts the line; "ab cd" is then too wide, so "ab\n" is emitted
      // and the result is "ab\ncd".
      while (start <= text.length())
      {
         int end = text.indexOf(' ', start);
         if (end < 0)
         {
            end = text.length();
         }
         String word = text.substring(start, end);
         // A single word wider than width is not split and stays on its own line.
         if (line.length() > 0 && stringWidth(line + " " + word) > width)
         {
            result.append(line).append('\n');
            line = word;
         }
         else
         {
            line = line.length() > 0 ? line + " " + word : word;
         }
         start = end + 1;
      }
      return result.append(line).toString();
   }

   public static int textHeight(String text)
   {
      int lines = 1;
      // Counts lines as newlines plus one, so a trailing newline adds an empty line.
      for (int i = text.indexOf('\n'); i >= 0; i = text.indexOf('\n', i + 1))
      {
         ++lines;
      }
      return lines * fontHeight();
   }

   // The anchor's low byte is a MIDP anchor; lines are split at '\n'.
   public static void drawString(Graphics graphics, int x, int y, int anchor, String text)
   {
      // Vertical anchoring moves the whole block once; horizontal anchoring is applied to each
      // line below.
      anchor &= 0xFF;
      if ((anchor & Graphics.VCENTER) != 0)
      {
         y -= textHeight(text) / 2;
      }
      else if ((anchor & Graphics.BOTTOM) != 0)
      {
         y -= textHeight(text);
      }
      graphics.setFont(font);
      graphics.setColor(color);
      int start = 0;
      while (start <= text.length())
      {
         int end = text.indexOf('\n', start);
         if (end < 0)
         {
            end = text.length();
         }
         String line = text.substring(start, end);
         int left = x;
         if ((anchor & Graphics.HCENTER) != 0)
         {
            left -= stringWidth(line) / 2;
         }
         else if ((anchor & Graphics.RIGHT) != 0)
         {
            left -= stringWidth(line);
         }
         graphics.drawString(line, left, y, Graphics.TOP | Graphics.LEFT);
         y += fontHeight();
         start = end + 1;
      }
   }
}
