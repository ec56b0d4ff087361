// Stand-in for the app builder's Scheme runtime (stubs/, see README): what the screen calls to set
// properties, call component methods and add components. It reaches the screen's environment as
// Scheme code would, through the screen's public procedures.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  /** On in the companion, where the screen applies what it declares at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that handlers and property setters act on. */
  public static Object $Stthis$Mnform$St;

  private static final Symbol LOOKUP = symbol("lookup-in-form-environment");
  private static final Symbol ADD = symbol("add-to-form-environment");
  private static final Symbol FORM_NAME = symbol("form-name-symbol");

  /** The module's body: *this-form* is the running form from here on. */
  @Override
  public void run() {
    setThisForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Sets a property of the component of that name to the value coerced to type ('text, 'number or 'boolean). */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return call(lookupComponent(component), property, Pair.make(value, LList.Empty), Pair.make(type, LList.Empty));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    return call(lookupComponent(component), method, args, types);
  }

  /** Binds the name in the current form's environment. */
  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    try {
      formProcedure(ADD).apply2(name, value);
    } catch (Throwable e) {
      throw sneaky(e);
    }
  }

  /** Creates the component in its container, stores, binds and sets it up, then initializes it. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object properties) {
    try {
      Object component = Invoke.make.apply2(type, lookupComponent(containerName));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
      addToCurrentFormEnvironment((Symbol) name, component);
      Scheme.applyToArgs.apply1(properties);
      ((Form) $Stthis$Mnform$St).callInitialize(component);
      return component;
    } catch (Throwable e) {
      throw sneaky(e);
    }
  }

  /** The component bound under that name in the current form; the form itself under its own name. */
  private static Object lookupComponent(Object name) {
    try {
      if (name == SlotGet.field.apply2($Stthis$Mnform$St, FORM_NAME)) {
        return $Stthis$Mnform$St;
      }
      Object component = formProcedure(LOOKUP).apply1(name);
      if (component == Boolean.FALSE) {
        throw new YailRuntimeError("Component " + name + " is not on this screen", "Runtime Error");
      }
      return component;
    } catch (Throwable e) {
      throw sneaky(e);
    }
  }

  private static Procedure formProcedure(Symbol name) throws Throwable {
    return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, name);
  }

  /** Calls the component's method of that name with the arguments, each coerced to its type. */
  private static Object call(Object component, Object method, Object args, Object types) {
    ArrayList<Object> coerced = new ArrayList<>();
    for (Object a = args, t = types; a instanceof Pair; a = ((Pair) a).getCdr(), t = ((Pair) t).getCdr()) {
      coerced.add(coerce(((Pair) a).getCar(), ((Pair) t).getCar()));
    }
    try {
      return ((Procedure) GetNamedPart.getNamedPart.apply2(component, method)).applyN(coerced.toArray());
    } catch (NoSuchMethodException e) {
      throw new YailRuntimeError("No property or method " + method + " in " + component.getClass().getSimpleName(), "Runtime Error");
    } catch (Throwable e) {
      throw sneaky(e);
    }
  }

  private static Object coerce(Object value, Object type) {
    try {
      switch (type.toString()) {
        case "text":
          return String.valueOf(value);
        case "number":
          return value instanceof Number ? value : Double.valueOf(value.toString());
        case "boolean":
          return (Boolean) value;
        default:
          return value;
      }
    } catch (RuntimeException e) {
      throw new YailRuntimeError("Cannot coerce " + value + " to " + type, "Runtime Error");
    }
  }

  private static Symbol symbol(String name) {
    return (Symbol) new SimpleSymbol(name).readResolve();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneaky(Throwable error) throws T {
    throw (T) error;
  }
}
