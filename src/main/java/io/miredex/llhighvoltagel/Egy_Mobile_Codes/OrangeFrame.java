/*
 * Routes calls on the screen's Scheme-callable procedures to the screen's Java methods, choosing
 * the target by each ModuleMethod's selector number. For an N-argument call the runtime first
 * calls the matching matchN, which checks argument types, stores the arguments, the procedure and
 * the argument count in the CallContext, and returns 0 when it accepts. The applyN method with the
 * same arity then casts the arguments again and calls the method on owner, or a static method of
 * the screen class. Void targets are reported as Values.empty. The selector numbers here must
 * agree with the ones the screen's constructor gives its ModuleMethods, and owner must be set
 * before any instance-method selector is applied.
 */
package io.miredex.llhighvoltagel.Egy_Mobile_Codes;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class OrangeFrame extends ModuleBody {
    /**
     * The screen whose instance methods the apply cases call. The screen's constructor sets it
     * right after creating this frame. Selectors that go to static setters (15, 17, 19 to 28) do
     * not touch it.
     */
    orange owner;

    /**
     * Accepts one-argument calls. Selectors 3 and 5 need a Symbol and 12 needs a Throwable;
     * selectors 1, 10 and 11 take any value.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                // Storing the argument in value1 together with pc = 1 lets the runtime pass it on
                // to apply1 later. Returning 0 tells the caller the call matched.
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // A first argument that is not a Symbol is refused with this nonzero code before
                // anything is written into the CallContext. As a result, apply1 never sees the bad
                // value.
                return -786431;
            case 5:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 10:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // Only a Throwable is accepted here because the screen's processException reads
                // the value's message and may show it as an error alert.
                if (arg1 instanceof Throwable) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            default:
                // Selectors not handled by this frame fall back to ModuleBody's default matching.
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Accepts two-argument calls. Selector 3 here is the lookup that carries an explicit default
     * value, while selector 3 in match1 is the lookup without one. Selectors 2, 3 and 6 need a
     * Symbol as the first argument.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 3:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 6:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            // The event registration (7), the global-variable queue (9) and the handler lookup
            // (14) accept any two values, because the screen converts names with toString itself.
            case 7:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Accepts four-argument calls. Selector 13 tests each argument in order, and the refusal code
     * shows which one failed: -786431 for the first, -786430 for the second, -786429 for the third
     * and -786428 for the fourth. For example, a Component, then a String, then an Integer in
     * third place returns -786429 after value1 and value2 have already been written.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                if (arg1 instanceof Component) {
                    callContext.value1 = arg1;
                    if (arg2 instanceof String) {
                        callContext.value2 = arg2;
                        if (arg3 instanceof String) {
                            callContext.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                callContext.value4 = arg4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * Every nullary selector from 15 to 29 is accepted unconditionally, with pc set to 0 because
     * there are no values to store.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Selector 16 runs the full screen definition through $define and returns Values.empty because
     * that method is void. Selectors 18 and 29 are the Initialize and Timer event handlers and
     * need owner. The remaining selectors are static property setters, which return the result of
     * their last property assignment.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                return orange.nullValue();
            case 16:
                this.owner.$define();
                return Values.empty;
            case 17:
                return orange.setAppProperties();
            case 18:
                return this.owner.orange$Initialize();
            case 19:
                return orange.setHorizontalArrangementWidthRepl();
            case 20:
                return orange.setHorizontalArrangementWidth();
            case 21:
                return orange.setAdMobBannerAdUnitIdRepl();
            case 22:
                return orange.setAdMobBannerAdUnitId();
            case 23:
                return orange.setImage1PropertiesRepl();
            case 24:
                return orange.setImage1Properties();
            case 25:
                return orange.setAdMobInterstitialAdUnitIdRepl();
            case 26:
                return orange.setAdMobInterstitialAdUnitId();
            case 27:
                return orange.setClock1IntervalRepl();
            case 28:
                return orange.setClock1Interval();
            case 29:
                return this.owner.Clock1$Timer();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * The Symbol casts repeat the match2 checks. A direct apply2 call with a wrong type therefore
     * raises WrongType, which names the Scheme procedure and argument position 1, instead of a
     * bare ClassCastException.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        try {
            switch (moduleMethod.selector) {
                case 2: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    this.owner.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.owner.lookupInFormEnvironment(symbol, arg2);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.owner.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 7:
                    this.owner.addToEvents(arg1, arg2);
                    return Values.empty;
                case 9:
                    this.owner.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 14:
                    return this.owner.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        } catch (Throwable th) {
            // Any Throwable leaves unwrapped through rethrow$, including checked exceptions raised
            // by the screen's methods.
            throw rethrow$(th);
        }
    }

    /**
     * Selector 5 maps the Java boolean to Boolean.TRUE or Boolean.FALSE so Scheme code receives an
     * object. Selector 3 uses the one-argument lookup, which yields Boolean.FALSE for an unbound
     * symbol.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) {
        try {
            switch (moduleMethod.selector) {
                case 1:
                    this.owner.androidLogForm(arg1);
                    return Values.empty;
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.owner.lookupInFormEnvironment(symbol);
                }
                case 5: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                    return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 10:
                    this.owner.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 11:
                    this.owner.sendError(arg1);
                    return Values.empty;
                case 12:
                    this.owner.processException(arg1);
                    return Values.empty;
                default:
                    return super.apply1(moduleMethod, arg1);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Selector 13 casts each argument separately, so a WrongType reports which of positions 1 to 4
     * of dispatchEvent held the wrong kind of value.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch (moduleMethod.selector) {
                case 8:
                    this.owner.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                case 13: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
