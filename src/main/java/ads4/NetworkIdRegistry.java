/*
 * Holds one shared, raw-typed ArrayList, created when the class loads.
 */
package ads4;

import java.util.ArrayList;

public abstract class NetworkIdRegistry {
  public static final ArrayList entries = new ArrayList();
}
