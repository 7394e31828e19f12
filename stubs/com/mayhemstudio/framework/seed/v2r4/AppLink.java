// Stand-in for the maker's framework class, which is not served: it holds only what the game
// calls, the running MIDlet that GameMidlet sets at start.
package com.mayhemstudio.framework.seed.v2r4;

import javax.microedition.midlet.MIDlet;

public final class AppLink
{
   public static MIDlet midlet;
}
