package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

// Level 0 (16 px cells): the player at (2,2), the mount at (10,6), targets at (15,2) and (16,5),
// items: keys (4,2) (6,2), a coin (5,2), a knife (3,4), a sword (4,4), ammunition (3,6), boots
// (6,6); a wall from (9,3) to (12,3) and the exit at (18,7).
public class PlayTest
{
   @Before
   public void newGame() throws Exception
   {
      Game.start();
      Game.tap(0);
      Game.waitFor("Find the exit.");
   }

   // New game builds level 0 from its file.
   @Test
   public void newGameBuildsLevelZero() throws Exception
   {
      PlayerController control = Game.controller();
      assertEquals(7, Controller.a_2.count);
      assertEquals(40 << 16, control.player.i);
      assertEquals(104 << 16, control.f.k);
      assertEquals(248 << 16, Controller.b_2.i);
      assertEquals(88 << 16, Controller.c_2.k);
      assertFalse(Controller.a_2.isOpen(9 * 16 << 16, 3 * 16 << 16));
      assertTrue(Controller.a_2.isOpen(8 * 16 << 16, 3 * 16 << 16));
      Game.press(Game.SOFT_RIGHT);
   }

   // Play: walk, pick up, swap, aim and fire, look around, dash, ride, and leave by the exit.
   @Test
   public void playLevelZeroToTheExit() throws Exception
   {
      PlayerController control = Game.controller();
      Player player = control.player;
      // counted items: the first key lies 8 px from where the player enters its cell
      Game.holdUntil(Game.RIGHT, () -> Controller.a_2.items[2] == null);
      assertEquals(null, Controller.a_2.items[0]);
      Game.waitFor("2|[170 0 10 10]|1|[180 0 10 10]|");
      Game.waitFor("A key.");
      // slot 0: the sword is taken, then the knife is offered: no keeps, yes swaps
      Game.holdUntil(Game.DOWN, () -> player.k >> 16 >= 72);
      Game.holdUntil(Game.LEFT, () -> player.ad == 4);
      Game.holdUntil(Game.LEFT, () -> Game.screen().contains("sword > knife?"));
      Game.press(Game.SOFT_RIGHT);
      assertEquals(3, Controller.a_2.items[3].type);
      Game.press(Game.FIRE);
      Game.waitFor("sword > knife?");
      Game.press(Game.FIRE);
      Game.waitFor("You take the knife.");
      assertEquals(3, player.ad);
      assertEquals(4, Controller.a_2.items[3].type);
      Game.holdUntil(Game.DOWN, () -> player.V == 3);
      Game.waitFor("You take the ammunition.");
      Game.holdUntil(Game.DOWN, () -> player.k >> 16 >= 120);
      // two presses of up 300 ms apart walk; a double press aims, and fire hits a target
      Game.press(Game.UP);
      Thread.sleep(300);
      Game.press(Game.UP);
      assertEquals(1, control.e_2);
      Game.twice(Game.UP);
      assertEquals(6, control.e_2);
      Game.press(Game.FIRE);
      Game.until(() -> Controller.b_2.status == 2);
      assertEquals(2, player.V);
      assertEquals(1, control.e_2);
      // a double down looks around: at most 80 px, until 60 frames pass without arrows
      Game.twice(Game.DOWN);
      assertEquals(8, control.e_2);
      Game.hold(Game.UP, 300);
      assertEquals(player.k - (80 << 16), player.an);
      long start = System.currentTimeMillis();
      Game.until(() -> control.e_2 == 1);
      assertTrue(System.currentTimeMillis() - start > 2500);
      // a double left or right dashes 12 px that way, beside the steps of the two presses
      for (int key = Game.LEFT, sign = -1; key >= Game.RIGHT; key += Game.RIGHT - Game.LEFT, sign = 1)
      {
         int from = player.i;
         Game.twice(key);
         assertTrue((player.i - from) * sign >= 15 << 16);
      }
      // fire on the mount rides it, and it moves with the player
      Game.holdUntil(Game.DOWN, () -> player.k >> 16 >= 100);
      Game.holdUntil(Game.RIGHT, () -> player.i >> 16 >= 164);
      Game.press(Game.FIRE);
      Game.until(() -> player.b_6 == 1);
      Game.holdUntil(Game.RIGHT, () -> player.i >> 16 >= 290);
      assertEquals(player.i, control.f.i);
      // the wall stops the player; the exit cell ends the level
      Game.hold(Game.RIGHT, 500);
      assertTrue(player.i >> 16 < 304);
      Game.hold(Game.DOWN, 500);
      Game.waitFor("New game");
   }
}
