package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import com.mayhemstudio.framework.seed.v2r4.AppLink;

/**
 * The start: shows the game canvas and runs the game thread, which ends the MIDlet when done.
 */
public final class GameMidlet extends MIDlet
{
   protected void startApp()
   {
      if (AppLink.midlet == null)
      {
         AppLink.midlet = this;
         Display.getDisplay(this).setCurrent(new GameCanvas());
         new Thread(new BackgroundTask()
         {
         }).start();
      }
   }

   protected void pauseApp()
   {
   }

   protected void destroyApp(boolean unconditional)
   {
   }
}
