// Stand-in for the Kawa 1.x runtime class of that name (stubs/, see README): field, the value of an
// object's public field named by a symbol.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Field;

public class SlotGet {
  public static final Procedure field = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Exception {
      return field(args[0], args[1]).get(args[0]);
    }
  };

  /** The public field of that Scheme name, which Java spells with each '-' as "$Mn". */
  static Field field(Object object, Object name) throws NoSuchFieldException {
    return object.getClass().getField(name.toString().replace("-", "$Mn"));
  }
}
