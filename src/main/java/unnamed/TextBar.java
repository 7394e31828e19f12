/*
 * Draws the bottom bar: tiled background frames, up to three soft key icons and optional marquee
 * text. The constructor loads both image strips and takes all sizes from their frames. paint draws
 * the key frames, then fills the width between the side keys with frame 1 under a clip, and draws
 * text only with marquee on and no middle key. setText measures the text and resets the scroll
 * state that drawScrolling then advances each frame. areaAt maps a point in the bar's bottom strip
 * to a key code. Overlay is painted after the bar, even when the bar is hidden.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TextBar
{
   public ImageStrip bottomBar = Resources.images.get("bottomBar.is");
   private ImageStrip softKeys = Resources.images.get("softkeys.is");
   public String marqueeText;
   private String fontName;
   private int textWidth;
   private int scrollStart;
   private int scrollSpeed;
   public boolean marquee;
   private boolean looping;
   private int pauseCounter;

   /**
    * A key value of -1 means no key; otherwise it is a frame index into softKeys.
    */
   public int leftKey;
   private int middleKey;
   public int rightKey;
   /**
    * Frame indices into bottomBar for each key's backing; configure sets the side ones to 0 and
    * the middle one to -1.
    */
   private int leftKeyX;
   private int middleKeyX;
   private int rightKeyX;
   private int stepWidth;
   public int barHeight;
   private int leftKeyWidth;
   private int rightKeyWidth;
   public int barTop;
   private int keyHitWidth;
   public boolean visible;

   public TextBar() throws Exception
   {
      this.bottomBar.load();
      this.softKeys.load();

      this.leftKey = -1;
      this.middleKey = -1;
      this.rightKey = -1;

      this.stepWidth = this.bottomBar.frameWidth(2);
      this.barHeight = this.bottomBar.frameHeight(1);
      this.leftKeyWidth = this.bottomBar.frameWidth(0);
      this.rightKeyWidth = this.bottomBar.frameWidth(0);

      // The touch strip is as tall as the taller of frames 0 and 2.
      this.barTop = Math.max(Math.max(this.bottomBar.frameHeight(0), this.bottomBar.frameHeight(0)), this.bottomBar.frameHeight(2));
      // Keys are hit over a width equal to the larger side of frame 0.
      this.keyHitWidth = Math.max(this.bottomBar.frameWidth(0), this.bottomBar.frameHeight(0));
      this.marqueeText = null;
      this.fontName = Resources.fontNames[0];
      // restart calls configure with looping true, so the bar starts with marquee on and frames
      // reset.
      this.restart(true);
      this.visible = true;
      this.looping = true;
   }

   public final void configure(boolean marquee, boolean looping)
   {
      this.looping = looping;
      this.marquee = marquee;
      this.leftKeyX = 0;
      this.middleKeyX = -1;
      this.rightKeyX = 0;
   }

   public final void restart(boolean marquee)
   {
      configure(marquee, true);
   }

   public final void setText(String markupText) throws Exception
   {
      if (markupText != null)
      {
         // The '~' marks become spaces before measuring, so textWidth matches the drawn string.
         this.marqueeText = markupText.replace('~', ' ');
         this.measureText();
         return;
      }

      this.marqueeText = null;
   }

   public final void paint(Graphics target) throws Exception
   {
      if (this.visible == true)
      {
         int availableStart = 0;
         int availableWidth = Screen.width;
         if (this.marqueeText != null && this.marquee == true)
         {
            // Frame 2 is tiled across the whole screen only while marquee text is shown.
            for (int x = 0; x < Screen.width; x += this.stepWidth)
            {
               this.bottomBar.drawFrame(target, 2, x, Screen.height, -16777180, 0);
            }
         }

         int halfKeyWidth = this.bottomBar.frameWidth(0) / 2;
         if (this.leftKey != -1)
         {
            this.bottomBar.drawFrame(target, this.leftKeyX, 0, Screen.height, -16777180, 0);
            this.softKeys.drawFrame(target, this.leftKey, halfKeyWidth, Screen.height - this.bottomBar.frameHeight(0) / 2, -16777213, 0);
            // Only the side keys shrink the area for background tiles and text; the middle key
            // draws on top of it.
            availableStart += this.leftKeyWidth;
            availableWidth -= this.leftKeyWidth;
         }

         if (this.middleKey != -1)
         {
            this.bottomBar.drawFrame(target, this.middleKeyX, Screen.centerX, Screen.height, -16777183, 0);
            this.softKeys.drawFrame(target, this.middleKey, Screen.centerX, Screen.height, -16777183, 0);
         }

         if (this.rightKey != -1)
         {
            this.bottomBar.drawFrame(target, this.rightKeyX, Screen.width, Screen.height, -16777176, 2);
            this.softKeys.drawFrame(target, this.rightKey, Screen.width - halfKeyWidth, Screen.height - this.bottomBar.frameHeight(0) / 2, -16777213, 0);
            availableWidth -= this.rightKeyWidth;
         }

         // The clip keeps frame 1 tiles and scrolling text from drawing over the side keys.
         GraphicsUtil.setClip(target, availableStart, 0, availableWidth, Screen.height);

         int end = availableStart + availableWidth;
         for (int x = availableStart; x < end; x += this.stepWidth)
         {
            this.bottomBar.drawFrame(target, 1, x, Screen.height, -16777180, 0);
         }

         if (this.marquee == true && this.middleKey == -1)
         {
            GraphicsUtil.setClip(target, availableStart, 0, availableWidth, Screen.height);
            if (this.marqueeText != null)
            {
               this.drawScrolling(target, availableStart, availableWidth);
            }
         }
      }

      Overlay.paint(target);
   }

   public final boolean isHit(int x, int y)
   {
      return this.areaAt(x, y) != 0;
   }

   // Soft key under the point: 6 left, 5 middle, 7 right, 0 none.
   public final int areaAt(int x, int y)
   {
      // Only the bottom barTop pixels count: with height 320 and barTop 30, y must exceed 290.
      if (y > Screen.height - this.barTop)
      {
         // The left key is tested first, so it wins where zones overlap; the middle zone is
         // keyHitWidth wide and centred, with edges excluded.
         if (this.leftKey != -1 && x < this.keyHitWidth)
         {
            return 6;
         }

         if (this.middleKey != -1 && x > Screen.centerX - this.keyHitWidth / 2 && x < Screen.centerX + this.keyHitWidth / 2)
         {
            return 5;
         }

         if (this.rightKey != -1 && x > Screen.width - this.keyHitWidth)
         {
            return 7;
         }
      }

      return 0;
   }

   // Text that fits is drawn centred; otherwise it moves by scrollSpeed each frame.
   private void drawScrolling(Graphics target, int left, int width) throws Exception
   {
      TextRenderer.setFont(this.fontName);
      // A fitting text is centred only when looping; without looping it still scrolls. resetScroll
      // runs each frame so scrolling restarts from the start position if the text stops fitting.
      if (this.textWidth < width && this.looping == true)
      {
         TextRenderer.drawString(target, Screen.centerX, Screen.height - this.bottomBar.frameHeight(2) / 2, -16777213, this.marqueeText);
         this.resetScroll(-1);
         return;
      }

      if (this.pauseCounter > 0)
      {
         --this.pauseCounter;
      }
      else
      {
         // scrollSpeed is -5 after resetScroll(-1), so the text moves 5 pixels left per frame.
         // With start 120 and textWidth 200, it reaches -200 after 64 frames and wraps on the
         // 65th.
         this.scrollStart += this.scrollSpeed;
         if (this.scrollStart < -this.textWidth)
         {
            if (this.looping == true)
            {
               // Looping text re-enters at the right edge of the area, since the draw adds left to
               // scrollStart.
               this.scrollStart = width;
            }
            else
            {
               // Without looping, restart(false) turns marquee off, so paint stops drawing the
               // text.
               this.restart(false);
            }
         }
      }

      TextRenderer.drawString(target, left + this.scrollStart, Screen.height - this.bottomBar.frameHeight(2) / 2, -16777210, this.marqueeText);
   }

   private void measureText() throws Exception
   {
      if (this.marqueeText != null)
      {
         TextRenderer.setFont(this.fontName);
         this.textWidth = TextRenderer.stringWidth(this.marqueeText);
         this.resetScroll(-1);
      }
   }

   private void resetScroll(int direction)
   {
      // The start position sits four right-key widths in from the screen edge: width 240 and
      // rightKeyWidth 30 give 120.
      this.scrollStart = Screen.width - 4 * this.rightKeyWidth;
      this.scrollSpeed = direction * 5;
      this.pauseCounter = 0;
   }
}
