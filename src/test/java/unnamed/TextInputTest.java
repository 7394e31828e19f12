package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextInputTest
{
   // The level prompt's input: digits only, at most three, the clear key takes the last one back.
   @Test
   public void levelNumberTakesThreeDigitsAndClears()
   {
      TextInput input = new TextInput(0, 3, 6);
      type(input, "1x234");
      assertEquals("123", input.getText());
      input.key(6);
      assertEquals("12", input.getText());
      assertEquals(2, input.caret);
   }

   // Other input modes take letters by multi-tap on the same key.
   @Test
   public void letterModeCyclesOnTheSameKey()
   {
      TextInput input = new TextInput(1, 5, 6);
      type(input, "223");
      assertEquals("bd", input.getText());
   }

   private static void type(TextInput input, String codes)
   {
      for (int n = 0; n < codes.length(); ++n)
      {
         input.key(codes.charAt(n));
      }
   }
}
