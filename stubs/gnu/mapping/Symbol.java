// Stand-in for the Kawa 1.x runtime class of that name (stubs/, see README): a named symbol.
package gnu.mapping;

public class Symbol {
  final String name;

  Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
