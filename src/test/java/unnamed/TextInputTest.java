package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextInputTest
{
   // The level prompt's input: digits only, at most three, the clear key takes the last one back.
   @Test
   public void levelNumberTakesThreeDigitsAndClears()
   {
      InputTextItemKeys keys = new InputTextItemKeys(new TextInput(0, 3, 6));
      keys.type('1', 'x', '2', '3', '4');
      assertEquals("123", keys.input.getText());
      keys.input.key(6);
      assertEquals("12", keys.input.getText());
      assertEquals(2, keys.input.caret);
   }

   // Other input modes take letters by multi-tap on the same key.
   @Test
   public void letterModeCyclesOnTheSameKey()
   {
      InputTextItemKeys keys = new InputTextItemKeys(new TextInput(1, 5, 6));
      keys.type('2', '2', '3');
      assertEquals("bd", keys.input.getText());
   }

   private static final class InputTextItemKeys
   {
      final TextInput input;

      InputTextItemKeys(TextInput input)
      {
         this.input = input;
      }

      void type(char... codes)
      {
         for (char code : codes)
         {
            this.input.key(code);
         }
      }
   }
}
