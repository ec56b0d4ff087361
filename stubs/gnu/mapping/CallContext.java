// Stand-in for the Kawa 1.x runtime class of that name (stubs/, see README): a thread's call state.
// A module's matchN stores the arguments in value1..value4 and their count in pc; ModuleMethod then
// applies them from here.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer = VoidConsumer.instance;
  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  public static CallContext getInstance() {
    return current.get();
  }
}
