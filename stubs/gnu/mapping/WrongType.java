// Stand-in for the Kawa 1.x runtime class of that name (stubs/, see README): an argument of the
// wrong type, named by its procedure and its position (1-based; negative when not an argument).
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int position, Object value) {
    super("Argument #" + position + " (" + value + ") to '" + procedure + "' has wrong type", cause);
  }
}
