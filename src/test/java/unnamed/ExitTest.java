package unnamed;

import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.mayhemstudio.framework.seed.v2r4.AppLink;

public class ExitTest
{
   // Exit: up from New game wraps round to Exit; fire on it ends the game's MIDlet.
   @Test
   public void exitEndsTheGame() throws Exception
   {
      Game.start();
      Game.press(Game.UP);
      Game.press(Game.FIRE);
      for (int n = 0; n < 50 && MIDletBridge.getCurrentMIDlet() == AppLink.midlet; ++n)
      {
         Thread.sleep(100);
      }
      assertNotSame(AppLink.midlet, MIDletBridge.getCurrentMIDlet());
   }
}
