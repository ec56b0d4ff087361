// Stand-in for the Kawa 1.x runtime class of that name (stubs/, see README): an interned symbol.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The one interned symbol of this name, so that symbols of the same name are the same key. */
  public Object readResolve() {
    return interned.computeIfAbsent(name, n -> this);
  }
}
