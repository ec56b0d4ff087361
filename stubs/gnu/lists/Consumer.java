// Stand-in for the Kawa 1.x runtime interface of that name (stubs/, see README): takes results.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
