// Stand-in for the Kawa 1.x runtime class of that name (stubs/, see README): set-field!, which sets
// an object's public field named by a symbol.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet {
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Exception {
      SlotGet.field(args[0], args[1]).set(args[0], args[2]);
      return Values.empty;
    }
  };
}
