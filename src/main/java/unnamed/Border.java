/*
 * Holds a border width and colour exactly as they are passed in.
 */
package unnamed;

public final class Border
{
   public int width;
   public int color;

   public Border(int width, int color)
   {
      this.width = width;
      this.color = color;
   }
}
