package unnamed;

import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import com.mayhemstudio.framework.seed.v2r4.AppLink;

/**
 * The game run from its MIDlet in MicroEmulator's headless device, one a test JVM: keys and taps
 * go to the game canvas, and a paint is read back as its strings and "[x y w h]" image regions.
 */
public final class Game extends Graphics implements MessageListener
{
   public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;
   // Every screen that waitFor saw and every message the device was given, in order.
   public static final StringBuffer seen = new StringBuffer();
   private static boolean started;
   // Where seen stood at the last key or tap: waitFor looks for what came after it.
   private static int mark;
   private StringBuffer drawn = new StringBuffer();

   public static void start() throws Exception
   {
      if (!started)
      {
         started = true;
         System.setProperty("java.awt.headless", "true");
         Message.addListener(new Game());
         Headless.main(new String[] { "--appclassloader", "system", "--propertiesjad", "src/main/resources/unnamed.jad", "unnamed.GameMidlet" });
      }
      waitFor("Exit");
   }

   public static GameCanvas canvas()
   {
      return (GameCanvas) Display.getDisplay(AppLink.midlet).getCurrent();
   }

   public static String screen() throws Exception
   {
      Game target = new Game();
      canvas().paint(target);
      return target.drawn.toString();
   }

   public static String waitFor(String text) throws Exception
   {
      String last = "";
      for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(20))
      {
         try
         {
            String now = screen();
            if (!now.equals(last))
            {
               seen.append(now).append('\n');
               last = now;
            }
         }
         catch (Exception e)
         {
            // the device or the canvas is not up yet
         }
         if (seen.toString().indexOf(text, mark) >= 0)
         {
            return last;
         }
      }
      fail("no \"" + text + "\" on " + last);
      return last;
   }

   public static void press(int key) throws Exception
   {
      hold(key, 100);
   }

   public static void hold(int key, int ms) throws Exception
   {
      mark = seen.length();
      GameCanvas canvas = canvas();
      canvas.keyPressed(key);
      Thread.sleep(ms);
      canvas.keyReleased(key);
      Thread.sleep(100);
   }

   // Holds the key until the condition holds (checked every 5 ms, within one 50 ms frame).
   public static void holdUntil(int key, Callable<Boolean> done) throws Exception
   {
      mark = seen.length();
      canvas().keyPressed(key);
      until(done);
      canvas().keyReleased(key);
      Thread.sleep(100);
   }

   // Two presses of the key 100 ms apart: a double press.
   public static void twice(int key) throws Exception
   {
      for (int n = 0; n < 2; ++n)
      {
         canvas().keyPressed(key);
         Thread.sleep(100);
         canvas().keyReleased(key);
      }
      Thread.sleep(100);
   }

   public static void until(Callable<Boolean> done) throws Exception
   {
      for (long end = System.currentTimeMillis() + 10000; !done.call(); Thread.sleep(5))
      {
         if (System.currentTimeMillis() > end)
         {
            fail("the game did not get there");
         }
      }
   }

   public static void tap(int entry) throws Exception
   {
      mark = seen.length();
      canvas().pointerPressed(Screen.centerX, Screen.centerY - 90 + entry * 30);
      canvas().pointerReleased(Screen.centerX, Screen.centerY - 90 + entry * 30);
   }

   // The running level's player controller.
   public static PlayerController controller() throws Exception
   {
      Field field = Level.class.getDeclaredField("controller");
      field.setAccessible(true);
      return (PlayerController) field.get(Controller.a_4);
   }

   public void drawString(String text, int x, int y, int anchor)
   {
      this.drawn.append(text).append('|');
   }

   public void drawRegion(Image image, int x, int y, int width, int height, int transform, int toX, int toY, int anchor)
   {
      this.drawn.append("[" + x + " " + y + " " + width + " " + height + "]|");
   }

   // The rest of the drawing is not read back.
   public void drawRGB(int[] data, int offset, int scan, int x, int y, int width, int height, boolean alpha)
   {
   }

   public void fillRect(int x, int y, int width, int height)
   {
   }

   public void fillArc(int x, int y, int width, int height, int start, int arc)
   {
   }

   public void setClip(int x, int y, int width, int height)
   {
   }

   public void setColor(int colour)
   {
   }

   public void setFont(javax.microedition.lcdui.Font font)
   {
   }

   public int getClipX()
   {
      return 0;
   }

   public int getClipY()
   {
      return 0;
   }

   public int getClipWidth()
   {
      return 0;
   }

   public int getClipHeight()
   {
      return 0;
   }

   public void showMessage(int level, String title, String text, Throwable error)
   {
      seen.append(text).append('\n');
   }
}
