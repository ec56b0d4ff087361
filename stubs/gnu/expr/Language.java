// Stand-in for the Kawa 1.x runtime class of that name (stubs/, see README): the language in use.
// Only Scheme is used here, so setDefaults keeps nothing.
package gnu.expr;

public abstract class Language {
  public static void setDefaults(Language language) {}
}
