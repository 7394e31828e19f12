package unnamed;

/**
 * A view the camera places on the screen from its entity's position.
 */
public interface Attachable
{
   EntityData getEntity();

   void moveTo(int x, int y);
}
