/*
 * Holds shared text settings and a name-keyed cache of image strips, so a strip name maps to one
 * ImageStrip until it is released.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Shared resources: font names, shadow sizes, the image strip cache and the stage strip.
 */
public final class Resources
{
   public static final String[] fontNames = { "small", "large" };
   public static final int[] defaultSizes = { 14 };
   public static final int[] largeSizes = { 24 };
   public static final Resources images = new Resources();
   public static final LoadingTask loader = new LoadingTask();
   public static ImageStrip stages;
   private Hashtable strips = new Hashtable();

   public static void load() throws Exception
   {
      // stages stays null until load runs.
      stages = images.get("stage.is");
      stages.load();
   }

   public ImageStrip get(String name)
   {
      ImageStrip strip = (ImageStrip) this.strips.get(name);
      if (strip == null)
      {
         strip = new ImageStrip(name);
         this.strips.put(name, strip);
      }
      return strip;
   }

   public void release(ImageStrip strip)
   {
      // Dropping both the entry and its image means a later get by this name builds a new strip.
      this.strips.remove(strip.name);
      strip.image = null;
   }
}
