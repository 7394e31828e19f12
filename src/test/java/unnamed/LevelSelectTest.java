package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelSelectTest
{
   // Level select: the "Nivel" prompt takes at most three digits and no other key, F1 takes the
   // last one back, fire starts that level; walking right from its start takes the ring 8 px
   // away. A number with no level file ends on the error screen.
   @Test
   public void promptStartsThatLevelOrTheErrorScreen() throws Exception
   {
      Game.start();
      Game.tap(2);
      Game.waitFor("Nivel");
      type("1*234");
      Game.waitFor("|123|");
      Game.press(Game.SOFT_LEFT);
      Game.press(Game.SOFT_LEFT);
      Game.waitFor("|1|");
      Game.press(Game.FIRE);
      Game.waitFor("Find the exit.");
      assertEquals(2, Controller.a_2.count);
      Game.holdUntil(Game.RIGHT, () -> Controller.a_2.items[0] == null);
      Game.waitFor("A ring.");
      Game.press(Game.SOFT_RIGHT);
      Game.tap(2);
      Game.waitFor("Nivel");
      type("2");
      Game.press(Game.FIRE);
      Game.waitFor("Game run");
      Game.waitFor("/level2.txt");
   }

   private static void type(String keys) throws Exception
   {
      for (int n = 0; n < keys.length(); ++n)
      {
         Game.press(keys.charAt(n));
      }
   }
}
