// Stand-in for the Kawa 1.x runtime class of that name (stubs/, see README): the table of module
// instances. Nothing here looks a module up, so register keeps nothing.
package gnu.expr;

public class ModuleInfo {
  public static void register(Object instance) {}
}
