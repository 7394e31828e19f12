package unnamed;

/**
 * 16.16 fixed-point arithmetic.
 */
public final class FixedMath
{
   public static int divide(int dividend, int divisor)
   {
      // divide(1, 2) gives 32768, which is 0.5 in 16.16. The long keeps the 16-bit shift from
      // overflowing.
      return (int) (((long) dividend << 16) / divisor);
   }
}
