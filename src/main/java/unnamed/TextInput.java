/*
 * Builds a string from digit key codes, always adding or deleting at the end, so caret equals the
 * text length; lastKey and lastTime decide whether a repeat press changes the last letter.
 */
package unnamed;

/**
 * Text typed on phone keys. Input mode 0 takes digits; other modes take letters by multi-tap,
 * where pressing the same key again within a second changes the last letter.
 */
public final class TextInput
{
   /**
    * Indexed by digit: 0 types a space, and 1, having no letters, types the digit itself.
    */
   private static final String[] LETTERS = { " ", "", "abc", "def", "ghi", "jkl", "mno", "pqrs", "tuv", "wxyz" };
   private StringBuffer text = new StringBuffer();
   private int inputMode;
   private int maxLength;
   private int clearKey;
   public int caret;
   private int lastKey;
   private int tapCount;
   private long lastTime;

   public TextInput(int inputMode, int maxLength, int clearKey)
   {
      this.inputMode = inputMode;
      this.maxLength = maxLength;
      this.clearKey = clearKey;
   }

   public String getText()
   {
      return this.text.toString();
   }

   public void setMaxLength(int maxLength)
   {
      this.maxLength = maxLength;
   }

   public void setInputMode(int inputMode)
   {
      this.inputMode = inputMode;
   }

   public boolean isComposing()
   {
      return this.inputMode != 0 && this.caret > 0 && System.currentTimeMillis() - this.lastTime < 1000;
   }

   public void key(int code)
   {
      if (code == this.clearKey || code == 8)
      {
         if (this.caret > 0)
         {
            this.text.deleteCharAt(--this.caret);
         }
         // Clearing lastKey makes the next letter key start a new letter rather than change one.
         this.lastKey = 0;
         return;
      }
      // Other keys, such as '*', are ignored.
      if (code < '0' || code > '9')
      {
         return;
      }
      if (this.inputMode == 0 || LETTERS[code - '0'].length() == 0)
      {
         this.append((char) code);
      }
      else if (code == this.lastKey && this.isComposing())
      {
         String letters = LETTERS[code - '0'];
         // Cycles through the key's letters: presses of key 2 within a second give a, b, c, then a
         // again, as tapCount 3 % 3 is 0.
         this.text.setCharAt(this.caret - 1, letters.charAt(++this.tapCount % letters.length()));
      }
      else
      {
         this.tapCount = 0;
         this.append(LETTERS[code - '0'].charAt(0));
      }
      this.lastKey = code;
      this.lastTime = System.currentTimeMillis();
   }

   private void append(char c)
   {
      // At maxLength, further characters are dropped.
      if (this.text.length() < this.maxLength)
      {
         this.text.append(c);
         this.caret = this.text.length();
      }
   }
}
