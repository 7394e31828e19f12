package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class ContinueTest
{
   // Continue: with no save it starts level 0; a level left with the right soft key is saved in
   // record 2 of store "save", and Continue starts that level again.
   @Test
   public void continueResumesTheLevelLastLeft() throws Exception
   {
      Game.start();
      Game.tap(1);
      Game.waitFor("Find the exit.");
      assertEquals(7, Controller.a_2.count);
      Game.press(Game.SOFT_RIGHT);
      Game.tap(2);
      Game.waitFor("Nivel");
      Game.press('1');
      Game.press(Game.FIRE);
      Game.waitFor("Find the exit.");
      Game.press(Game.SOFT_RIGHT);
      Game.waitFor("New game");
      byte[] record = RecordStore.openRecordStore("save", false).getRecord(2);
      assertEquals(1, new DataInputStream(new ByteArrayInputStream(record)).readInt());
      Game.tap(1);
      Game.waitFor("Find the exit.");
      assertEquals(2, Controller.a_2.count);
   }
}
