// Stand-in for the Kawa 1.x runtime class of that name (stubs/, see README): the language in use.
package gnu.expr;

public abstract class Language {
  private static Language current;

  public static void setDefaults(Language language) {
    current = language;
  }
}
