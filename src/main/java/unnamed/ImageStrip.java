/*
 * load reads the descriptor once and creates the image. It keeps every number as a flat array of
 * four per frame: x, y, width, height. The frame methods index that array at frame * 4.
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Frames cut from one image. The ".is" resource names the PNG on its first line, then holds one
 * "x y width height" line per frame.
 */
public final class ImageStrip
{
   public String name;
   public Image image;
   public int frameCount;
   private int[] frames;

   public ImageStrip(String name)
   {
      this.name = name;
   }

   public void load() throws Exception
   {
      // Once a strip is loaded it returns at once, so strips shared through Resources.images are
      // parsed only once.
      if (this.image != null)
      {
         return;
      }
      InputStream in = ImageStrip.class.getResourceAsStream("/" + this.name);
      StringBuffer text = new StringBuffer();
      for (int c = in.read(); c != -1; c = in.read())
      {
         text.append((char) c);
      }
      in.close();
      // Line ends become spaces, and one extra space is appended, so every token, the last
      // included, ends at a space.
      String data = text.toString().replace('\r', ' ').replace('\n', ' ').trim() + " ";
      int end = data.indexOf(' ');
      this.image = Image.createImage("/" + data.substring(0, end));
      // Sized to the text length, which bounds the number of tokens.
      int[] values = new int[data.length()];
      int count = 0;
      for (int start = end + 1; start < data.length(); start = end + 1)
      {
         end = data.indexOf(' ', start);
         // Runs of spaces produce empty tokens, and those are skipped. A file "a.png\n0 0 16
         // 16\n16 0 16 16" yields eight values and a frameCount of 2.
         if (end > start)
         {
            values[count++] = Integer.parseInt(data.substring(start, end));
         }
      }
      this.frames = new int[count];
      System.arraycopy(values, 0, this.frames, 0, count);
      // Leftover values beyond a multiple of four are kept but do not form a frame.
      this.frameCount = count / 4;
   }

   public int frameWidth(int frame)
   {
      return this.frames[frame * 4 + 2];
   }

   public int frameHeight(int frame)
   {
      return this.frames[frame * 4 + 3];
   }

   public void drawFrame(Graphics graphics, int frame, int x, int y, int anchor, int transform)
   {
      int at = frame * 4;
      // Only the low byte of anchor reaches drawRegion, so an anchor of -16777213 arrives as 3.
      graphics.drawRegion(this.image, this.frames[at], this.frames[at + 1], this.frames[at + 2], this.frames[at + 3], transform, x, y, anchor & 0xFF);
   }
}
