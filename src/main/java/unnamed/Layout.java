package unnamed;

/**
 * The sprites of the entities: two frames per kind, the second for the alternate background.
 */
public final class Layout
{
   public ImageStrip sprites;

   public Layout(String name) throws Exception
   {
      this.sprites = Resources.images.get(name);
      this.sprites.load();
   }

   public int frameFor(int kind, boolean alternate)
   {
      return kind * 2 + (alternate ? 1 : 0);
   }
}
