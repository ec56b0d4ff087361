// Stand-in for the Kawa 1.x runtime class of that name (stubs/, see README): a procedure of a module,
// known to it by its selector. numArgs packs the argument counts as max * 4096 + min; a negative
// one means no upper bound.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  /** A refusal code is this base plus the position of the argument of the wrong type. */
  static final int NO_MATCH_BAD_TYPE = -786432;

  private final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  /** Properties such as the source location are for tools; nothing here reads them. */
  public void setProperty(String key, Object value) {}

  /** Asks the module to match the arguments; on 0 applies what it stored in the context. */
  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (numArgs < 0) {
      return module.applyN(this, args);
    }
    CallContext context = CallContext.getInstance();
    int n = args.length;
    int code = n == 0 ? module.match0(this, context)
        : n == 1 ? module.match1(this, args[0], context)
        : n == 2 ? module.match2(this, args[0], args[1], context)
        : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], context)
        : ModuleBody.NO_MATCH;
    int position = code - NO_MATCH_BAD_TYPE;
    if (position >= 1 && position <= n) {
      throw new WrongType(null, toString(), position, args[position - 1]);
    }
    if (code != 0) {
      throw new IllegalArgumentException("wrong number of arguments (" + n + ") to " + this);
    }
    switch (context.pc) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, context.value1);
      case 2:
        return module.apply2(this, context.value1, context.value2);
      default:
        return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }

  @Override
  public String toString() {
    return name == null ? "#<procedure " + selector + ">" : name.toString();
  }
}
