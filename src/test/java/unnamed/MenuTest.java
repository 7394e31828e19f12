package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MenuTest
{
   @Before
   public void start() throws Exception
   {
      Game.start();
   }

   // Start: the two stage frames, then the intro text (table 0, entry 0), then the menu.
   @Test
   public void startShowsStagesThenIntroThenMenu()
   {
      String seen = Game.seen.toString();
      int first = seen.indexOf("[0 0 48 64]");
      int second = seen.indexOf("[48 0 48 64]");
      int intro = seen.indexOf("Find the way");
      assertTrue(seen, first >= 0 && first < second && second < intro && intro < seen.indexOf("New game"));
   }

   // Menu: the entries in order; down and up move the focus, fire chooses; Help and News show
   // their message and ask the device to open their URL.
   @Test
   public void keysChooseTheJadEntries() throws Exception
   {
      String menu = Game.screen();
      assertTrue(menu, menu.replaceAll("\\[.*?]\\|", "").indexOf("New game|Continue|Level|Help|News|Exit|") >= 0);
      Game.press(Game.DOWN);
      Game.press(Game.DOWN);
      Game.press(Game.DOWN);
      Game.press(Game.FIRE);
      Game.waitFor("http://localhost/help");
      Game.waitFor("Walk with");
      Game.press(Game.DOWN);
      Game.press(Game.FIRE);
      Game.waitFor("http://localhost/news");
      Game.waitFor("No news");
      Game.press(Game.UP);
      Game.press(Game.FIRE);
      Game.waitFor("Walk with");
   }
}
