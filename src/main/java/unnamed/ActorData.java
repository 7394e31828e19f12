package unnamed;

/**
 * An entity that can be hit: status 2 once hit, 1 while marked; hitTimer counts down after a hit.
 */
public abstract class ActorData extends EntityData
{
   public int status;
   public boolean inactive;
   public int hitTimer;
}
