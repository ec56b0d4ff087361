// Stand-in for the Kawa 1.x runtime class of that name (stubs/, see README): Scheme's format, with
// the ~A directive that this code uses.
package gnu.kawa.functions;

public class Format {
  /** The format string args[start] with each ~A replaced by the next argument's text. */
  public static String formatToString(int start, Object[] args) {
    String[] pieces = args[start].toString().split("~A", -1);
    StringBuilder text = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++) {
      text.append(args[start + i]).append(pieces[i]);
    }
    return text.toString();
  }
}
