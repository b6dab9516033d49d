/*
 * Routes calls on the form's Scheme-visible procedures to Java methods of one Screen1 instance.
 * Each ModuleMethod carries a numeric selector assigned in the Screen1 constructor, and every
 * applyN/matchN pair switches on that selector. The matchN method checks argument types and stores
 * the arguments, the procedure and an arity marker in the CallContext. The matching applyN method
 * then casts the arguments and calls the form. A selector handled here must match both the number
 * the constructor gives the ModuleMethod and the arity it is registered with, or the call falls
 * through to the ModuleBody default.
 */
package valvadex.ai_Dokkokanario_kim15.Paintpot;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody {
    /**
     * The form that every case delegates to. The Screen1 constructor sets it right after creating
     * this frame and before any ModuleMethod bound to the frame exists.
     */
    Screen1 form;

    /**
     * Single-argument entry point. Selector 3 here is the one-argument form of the lookup, so the
     * form falls back to FALSE for an unbound name. Each Symbol cast is wrapped so a bad argument
     * is reported as a WrongType for argument 1 under the Scheme procedure name, rather than as a
     * bare ClassCastException.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.form.androidLogForm(obj);
                return Values.empty;
            case 3:
                try {
                    return this.form.lookupInFormEnvironment((Symbol) obj);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            case 5:
                try {
                    // The Java boolean is boxed to the shared Boolean constants, because Screen1
                    // tests results by identity, as in its checks against Boolean.FALSE.
                    return this.form.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
            case 10:
                this.form.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                this.form.sendError(obj);
                return Values.empty;
            case 12:
                this.form.processException(obj);
                return Values.empty;
            // The AfterPicture handler's result is returned unchanged, whereas the void form
            // helpers above return Values.empty.
            case 45:
                return this.form.Camera1$AfterPicture(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Selectors whose form method takes a plain Object accept any argument, while selectors 3 and
     * 5 reject a non-Symbol before touching the context. Returning 0 accepts the call.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 10:
            case 11:
            case 12:
            case 45:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
            case 5:
                if (!(obj instanceof Symbol)) {
                    // The rejection code belongs to the first argument position; match4 uses the
                    // next three codes for argument positions two to four.
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Two-argument entry point. Here selector 3 passes the caller's own default for an unbound
     * name. Only the Symbol keys are cast, while values and event or component names go through as
     * plain objects.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                try {
                    this.form.addToFormEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
            case 3:
                try {
                    return this.form.lookupInFormEnvironment((Symbol) obj, obj2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            case 6:
                try {
                    this.form.addToGlobalVarEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
            case 7:
                this.form.addToEvents(obj, obj2);
                return Values.empty;
            case 9:
                this.form.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 14:
                return this.form.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Same two-group shape as match1: the environment operations need a Symbol key, while the
     * list-building operations accept any pair.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
            case 3:
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                // pc records the arity, 2 here, which matches the apply2 path.
                callContext.pc = 2;
                return 0;
            case 7:
            case 9:
            case 14:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Touch events arrive with three arguments, two coordinates and a sprite flag, and go straight
     * to the form's handler.
     */
    @Override
    public Object apply3(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3) throws Throwable {
        switch (moduleMethod.selector) {
            case 38:
                return this.form.Canvas1$Touched(obj, obj2, obj3);
            default:
                return super.apply3(moduleMethod, obj, obj2, obj3);
        }
    }

    @Override
    public int match3(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 38:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.proc = moduleMethod;
                callContext.pc = 3;
                return 0;
            default:
                return super.match3(moduleMethod, obj, obj2, obj3, callContext);
        }
    }

    /**
     * Selector 8 queues a component descriptor without checks. Selector 13 casts each of its four
     * arguments in its own try block, so a WrongType names the exact argument position that
     * failed.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.form.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 13:
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // The result tells the event dispatcher whether a handler actually ran.
                return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * For dispatchEvent each argument is checked in order and stored once it passes. A mismatch on
     * argument three therefore leaves the first two values already written into the context, but
     * the method still returns a nonzero code.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Drag events carry seven arguments, more than the fixed-arity paths handle, so they arrive as
     * an array read by position. The array must hold at least seven elements.
     */
    @Override
    public Object applyN(ModuleMethod moduleMethod, Object[] objArr) throws Throwable {
        switch (moduleMethod.selector) {
            case 37:
                return this.form.Canvas1$Dragged(objArr[0], objArr[1], objArr[2], objArr[3], objArr[4], objArr[5], objArr[6]);
            default:
                return super.applyN(moduleMethod, objArr);
        }
    }

    @Override
    public int matchN(ModuleMethod moduleMethod, Object[] objArr, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 37:
                callContext.values = objArr;
                callContext.proc = moduleMethod;
                // pc 5 marks the argument-array path rather than an argument count.
                callContext.pc = 5;
                return 0;
            default:
                return super.matchN(moduleMethod, objArr, callContext);
        }
    }

    /**
     * The property thunks are static and run without touching the form, while $define and the
     * click handlers are instance methods on the form. Both the Repl and the plain variant of each
     * thunk are reachable here.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                return Screen1.nullValueThunk$U();
            case 16:
                this.form.$define();
                return Values.empty;
            case 17:
                return Screen1.formPropsThunk();
            case 18:
                return Screen1.horizontalArrangementWidthThunkRepl();
            case 19:
                return Screen1.horizontalArrangementWidthThunk();
            case 20:
                return Screen1.redButtonPropsThunkRepl();
            case 21:
                return Screen1.redButtonPropsThunk();
            case 22:
                return this.form.red_button$Click();
            case 23:
                return Screen1.blueButtonPropsThunkRepl();
            case 24:
                return Screen1.blueButtonPropsThunk();
            case 25:
                return this.form.blue_button$Click();
            case 26:
                return Screen1.greenButtonPropsThunkRepl();
            case 27:
                return Screen1.greenButtonPropsThunk();
            case 28:
                return this.form.green_button$Click();
            case 29:
                return Screen1.yellowButtonPropsThunkRepl();
            case 30:
                return Screen1.yellowButtonPropsThunk();
            case 31:
                return this.form.yelllow_button$Click();
            case 32:
                return Screen1.cyanButtonPropsThunkRepl();
            case 33:
                return Screen1.cyanButtonPropsThunk();
            case 34:
                return this.form.cyan_button$Click();
            case 35:
                return Screen1.canvas1PropsThunkRepl();
            case 36:
                return Screen1.canvas1PropsThunk();
            case 39:
                return Screen1.screenshotButtonPropsThunkRepl();
            case 40:
                return Screen1.screenshotButtonPropsThunk();
            case 41:
                return this.form.screenshot_button$Click();
            case 42:
                return Screen1.clearButtonPropsThunkRepl();
            case 43:
                return Screen1.clearButtonPropsThunk();
            case 44:
                return this.form.clearscreenwhite_button$Click();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Every no-argument selector is accepted unconditionally because there are no arguments to
     * check. Selectors 37 and 38 are absent here because those handlers take arguments.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
