package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest
{
   // Pick-up reach: an item exactly 8 px away on both axes is taken; a 16.16 unit further on
   // either axis, it is not.
   @Test
   public void pickUpReachesExactlyEightPixels()
   {
      World world = new World(null, new LevelItem[] { new LevelItem(17, 0, 0, 0) }, 1);
      assertEquals(0, world.itemNear(new Entity(1, 524288, -524288), 1));
      assertEquals(255, world.itemNear(new Entity(1, 524289, 0), 1));
      assertEquals(255, world.itemNear(new Entity(1, 0, 524289), 1));
   }

   // The key slot: a press holds the key, another key's release is ignored, its own release is
   // pending until clearPending drops it.
   @Test
   public void slotHoldsAKeyUntilItsReleaseIsHandled()
   {
      SlotTable.setAllState(4);
      SlotTable.clearMatching(3);
      assertArrayEquals(new int[] { 4, -1002, 0 }, SlotTable.slots[0]);
      SlotTable.clearMatching(4);
      assertEquals(-1003, SlotTable.slots[0][1]);
      SlotTable.clearPending();
      assertArrayEquals(new int[] { -1001, -1001, 0 }, SlotTable.slots[0]);
   }
}
