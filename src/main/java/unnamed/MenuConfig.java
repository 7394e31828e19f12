package unnamed;

import com.mayhemstudio.framework.seed.v2r4.AppLink;

public final class MenuConfig {
  private static boolean loaded = false;
  private static int count = 0;
  private static String[] menuNames = new String[5];
  private static String[] menuMessages = new String[5];
  private static String[] menuUrls = new String[5];

  public static int getCount() {
    ensureLoaded();
    return count;
  }

  public static String getMenuName(int index) {
    ensureLoaded();
    return index >= 0 && index < count ? menuNames[index] : null;
  }

  public static String getMenuMessage(int index) {
    ensureLoaded();
    return menuMessages[index];
  }

  public static String getMenuUrl(int index) {
    ensureLoaded();
    return menuUrls[index];
  }

  private static void ensureLoaded() {
    if(!loaded) {
      while(count < 5) {
        String prefix = "" + count;
        String menuName = readProperty(prefix + "-Menu");
        String menuMessage = readProperty(prefix + "-Message");
        String menuUrl = readProperty(prefix + "-URL");
        if(menuName == null || menuMessage == null || menuUrl == null) {
          break;
        }

        menuNames[count] = menuName;
        menuMessages[count] = menuMessage;
        menuUrls[count] = menuUrl;
        ++count;
      }

      loaded = true;
    }
  }

  private static String readProperty(String key) {
    return resolveValue(AppLink.midlet.getAppProperty(key));
  }

  private static String resolveValue(String raw) {
    if(raw == null) {
      return null;
    } else {
      try {
        raw = raw.trim();
        if(raw.length() == 0) {
          return null;
        } else if(raw.length() <= 4) {
          return raw;
        } else {
          String prefix = raw.substring(0, 4).toLowerCase();
          String payload = raw.substring(4).trim();
          if(prefix.equals("str:")) {
            return resolveValue(TextRenderer.table("")[Integer.parseInt(resolveValue(payload))]);
          } else if(prefix.equals("")) {
            payload = resolveValue(unpackText(payload));
            return payload;
          } else {
            return prefix.equals("ref:") ? resolveValue(readProperty(resolveValue(payload))) : raw;
          }
        }
      } catch (Exception e) {
        return null;
      }
    }
  }

  // Decodes a packed value: two header characters, then one character per three-letter group
  private static String unpackText(String packed) {
    int marker = "".indexOf(packed.charAt(0));
    setSeed("".indexOf(packed.charAt(1)));
    if(marker >= alphabetLength / 2) {
      char[] chars = new char[(packed.length() - 2) / 3];
      int offset = 2;
      int index = chars.length;
			
			while (--index >= 0) {
        chars[index] = (char) (int) (decodeTriplet(packed.substring(offset, offset + 3)) ^ nextSeed());
        offset += 3;
      }

      return new String(chars);
    } else {
      return null;
    }
  }
  
	private static int seed;
	private static final int alphabetLength = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".length();
	
  private static void setSeed(int value) {
    seed = Math.abs(1473859260 * value);
  }

  private static long nextSeed() {
    return (long) (seed = Math.abs((seed * 1664525 + 1013904223) % 701239857));
  }

  private static int decodeTriplet(String triplet) {
    return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".indexOf(triplet.charAt(0)) * alphabetLength * alphabetLength + "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".indexOf(triplet.charAt(1)) * alphabetLength + "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".indexOf(triplet.charAt(2));
  }
}
