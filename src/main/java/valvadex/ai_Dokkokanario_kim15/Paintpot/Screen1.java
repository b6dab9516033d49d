/*
 * Builds and runs one painting screen made of a row of colour buttons, a canvas, a screenshot
 * button, a clear button and a camera. run(ctx) declares every component, property thunk, event
 * handler and event registration. Outside the REPL these are only queued on the form's lists, and
 * $define calls run first and then drains those lists in order: it registers events, creates
 * globals, applies form properties, and creates, configures and initializes the components. At
 * event time dispatchEvent finds the handler bound in the form environment by name and calls it
 * through Screen1$frame.
 */
package valvadex.ai_Dokkokanario_kim15.Paintpot;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camera;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass whose run() is the module body that declares the screen.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the latest form. run sets it to null and $define sets it to this only after
     * run has finished, so it is null while the declarations are being built.
     */
    public static Screen1 Screen1;
    /**
     * These thunk fields are static, but each constructor call replaces them with ModuleMethods
     * bound to that instance's frame. The Repl variants are used only when the REPL flag is set;
     * the others are queued as component descriptors.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formPropsThunk = null;
    static ModuleMethod horizontalArrangementWidthThunkRepl = null;
    static ModuleMethod horizontalArrangementWidthThunk = null;
    static ModuleMethod redButtonPropsThunkRepl = null;
    static ModuleMethod redButtonPropsThunk = null;
    static ModuleMethod blueButtonPropsThunkRepl = null;
    static ModuleMethod blueButtonPropsThunk = null;
    static ModuleMethod greenButtonPropsThunkRepl = null;
    static ModuleMethod greenButtonPropsThunk = null;
    static ModuleMethod yellowButtonPropsThunkRepl = null;
    static ModuleMethod yellowButtonPropsThunk = null;
    static ModuleMethod cyanButtonPropsThunkRepl = null;
    static ModuleMethod cyanButtonPropsThunk = null;
    static ModuleMethod canvas1PropsThunkRepl = null;
    static ModuleMethod canvas1PropsThunk = null;
    static ModuleMethod screenshotButtonPropsThunkRepl = null;
    static ModuleMethod screenshotButtonPropsThunk = null;
    static ModuleMethod clearButtonPropsThunkRepl = null;
    static ModuleMethod clearButtonPropsThunk = null;
    /**
     * Lit0 is the form's own symbol. It serves as the container for top-level components, the
     * target of form properties and the key under which $define binds the form itself.
     */
    static final SimpleSymbol Lit0;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit2;
    static final SimpleSymbol Lit3;
    static final IntNum Lit4;
    static final SimpleSymbol Lit5;
    static final SimpleSymbol Lit6;
    static final SimpleSymbol Lit7;
    static final SimpleSymbol Lit8;
    static final FString Lit9;
    static final SimpleSymbol Lit10;
    static final SimpleSymbol Lit11;
    static final IntNum Lit12;
    static final FString Lit13;
    static final FString Lit14;
    static final SimpleSymbol Lit15;
    static final SimpleSymbol Lit16;
    static final IntNum Lit17;
    static final SimpleSymbol Lit18;
    static final FString Lit19;
    static final SimpleSymbol Lit20;
    static final SimpleSymbol Lit21;
    static final IntNum Lit22;
    static final SimpleSymbol Lit23;
    static final SimpleSymbol Lit24;
    static final FString Lit25;
    static final SimpleSymbol Lit26;
    static final IntNum Lit27;
    static final FString Lit28;
    static final IntNum Lit29;
    static final SimpleSymbol Lit30;
    static final FString Lit31;
    static final SimpleSymbol Lit32;
    static final IntNum Lit33;
    static final FString Lit34;
    static final IntNum Lit35;
    static final SimpleSymbol Lit36;
    static final FString Lit37;
    static final SimpleSymbol Lit38;
    static final IntNum Lit39;
    static final FString Lit40;
    static final IntNum Lit41;
    static final SimpleSymbol Lit42;
    static final FString Lit43;
    static final SimpleSymbol Lit44;
    static final IntNum Lit45;
    static final SimpleSymbol Lit46;
    static final FString Lit47;
    static final IntNum Lit48;
    static final SimpleSymbol Lit49;
    static final FString Lit50;
    static final SimpleSymbol Lit51;
    static final FString Lit52;
    static final SimpleSymbol Lit53;
    static final PairWithPosition Lit54;
    static final SimpleSymbol Lit55;
    static final SimpleSymbol Lit56;
    static final SimpleSymbol Lit57;
    static final IntNum Lit58;
    static final PairWithPosition Lit59;
    static final SimpleSymbol Lit60;
    static final SimpleSymbol Lit61;
    static final FString Lit62;
    static final SimpleSymbol Lit63;
    static final FString Lit64;
    static final SimpleSymbol Lit65;
    static final SimpleSymbol Lit66;
    static final SimpleSymbol Lit67;
    static final FString Lit68;
    static final SimpleSymbol Lit69;
    static final FString Lit70;
    static final SimpleSymbol Lit71;
    static final SimpleSymbol Lit72;
    static final FString Lit73;
    static final FString Lit74;
    static final SimpleSymbol Lit75;
    static final SimpleSymbol Lit76;
    static final SimpleSymbol Lit77;
    static final SimpleSymbol Lit78;
    static final SimpleSymbol Lit79;
    static final SimpleSymbol Lit80;
    static final SimpleSymbol Lit81;
    static final SimpleSymbol Lit82;
    static final SimpleSymbol Lit83;
    static final SimpleSymbol Lit84;
    static final SimpleSymbol Lit85;
    static final SimpleSymbol Lit86;
    static final SimpleSymbol Lit87;
    static final SimpleSymbol Lit88;
    public Boolean $Stdebug$Mnform$St;
    public Camera Camera1;
    public Canvas Canvas1;
    public HorizontalArrangement HorizontalArrangement1;
    public Button blue_button;
    public Button clearscreenwhite_button;
    /**
     * Queued component descriptors, newest first. Each is a four-element list of container symbol,
     * class-name string, component symbol, and property thunk or FALSE.
     */
    public LList components$Mnto$Mncreate;
    public Button cyan_button;
    /**
     * Queued (component symbol . event symbol) pairs, newest first.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Queued Promises, forced by $define after the globals are created and before any component is
     * created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component symbols to component objects and handler symbols to ModuleMethods. Both
     * dispatchEvent and lookupHandler read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Queued (symbol thunk) lists, newest first.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Button green_button;
    public Button red_button;
    public Button screenshot_button;
    public Button yelllow_button;
    /**
     * Each of these ModuleMethods is created in the constructor with a selector that Screen1$frame
     * switches on to reach the matching Java method.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod red_button$Click;
    public final ModuleMethod blue_button$Click;
    public final ModuleMethod green_button$Click;
    public final ModuleMethod yelllow_button$Click;
    public final ModuleMethod cyan_button$Click;
    public final ModuleMethod Canvas1$Dragged;
    public final ModuleMethod Canvas1$Touched;
    public final ModuleMethod screenshot_button$Click;
    public final ModuleMethod clearscreenwhite_button$Click;
    public final ModuleMethod Camera1$AfterPicture;

    static {
        try {
            // readResolve swaps each new symbol for the shared interned one, so environment
            // lookups and identity tests by these symbols match symbols created elsewhere.
            Lit88 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit87 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit86 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit85 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit84 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit83 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit82 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit81 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit80 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit79 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit78 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit77 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit76 = (SimpleSymbol) new SimpleSymbol("AfterPicture").readResolve();
            Lit75 = (SimpleSymbol) new SimpleSymbol("Camera1$AfterPicture").readResolve();
            Lit74 = new FString("com.google.appinventor.components.runtime.Camera");
            Lit73 = new FString("com.google.appinventor.components.runtime.Camera");
            Lit72 = (SimpleSymbol) new SimpleSymbol("clearscreenwhite_button$Click").readResolve();
            Lit71 = (SimpleSymbol) new SimpleSymbol("Clear").readResolve();
            Lit70 = new FString("com.google.appinventor.components.runtime.Button");
            Lit69 = (SimpleSymbol) new SimpleSymbol("clearscreenwhite_button").readResolve();
            Lit68 = new FString("com.google.appinventor.components.runtime.Button");
            Lit67 = (SimpleSymbol) new SimpleSymbol("screenshot_button$Click").readResolve();
            Lit66 = (SimpleSymbol) new SimpleSymbol("TakePicture").readResolve();
            Lit65 = (SimpleSymbol) new SimpleSymbol("Camera1").readResolve();
            Lit64 = new FString("com.google.appinventor.components.runtime.Button");
            Lit63 = (SimpleSymbol) new SimpleSymbol("screenshot_button").readResolve();
            Lit62 = new FString("com.google.appinventor.components.runtime.Button");
            Lit61 = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
            Lit60 = (SimpleSymbol) new SimpleSymbol("Canvas1$Touched").readResolve();
            Lit5 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Lit59 lists the coercion types for the four DrawCircle arguments built in
            // Canvas1$Touched: three numbers and a boolean, in argument order. The file and
            // position values only record where the list came from.
            Lit59 = PairWithPosition.make(Lit5,
                    PairWithPosition.make(Lit5,
                    PairWithPosition.make(Lit5,
                    PairWithPosition.make((SimpleSymbol) new SimpleSymbol("boolean").readResolve(), LList.Empty,
                    "/tmp/1443752513056_0.016403808383383844-0/youngandroidproject/../src/valvadex/ai_example_user/Paintpot/Screen1.yail",
                    422027),
                    "/tmp/1443752513056_0.016403808383383844-0/youngandroidproject/../src/valvadex/ai_example_user/Paintpot/Screen1.yail",
                    422020),
                    "/tmp/1443752513056_0.016403808383383844-0/youngandroidproject/../src/valvadex/ai_example_user/Paintpot/Screen1.yail",
                    422013),
                    "/tmp/1443752513056_0.016403808383383844-0/youngandroidproject/../src/valvadex/ai_example_user/Paintpot/Screen1.yail",
                    422005);
            Lit58 = IntNum.make(8);
            Lit57 = (SimpleSymbol) new SimpleSymbol("DrawCircle").readResolve();
            Lit56 = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
            Lit55 = (SimpleSymbol) new SimpleSymbol("Canvas1$Dragged").readResolve();
            // Lit54 lists four number types, one for each coordinate that Canvas1$Dragged passes
            // to DrawLine.
            Lit54 = PairWithPosition.make(Lit5,
                    PairWithPosition.make(Lit5,
                    PairWithPosition.make(Lit5,
                    PairWithPosition.make(Lit5, LList.Empty,
                    "/tmp/1443752513056_0.016403808383383844-0/youngandroidproject/../src/valvadex/ai_example_user/Paintpot/Screen1.yail",
                    413888),
                    "/tmp/1443752513056_0.016403808383383844-0/youngandroidproject/../src/valvadex/ai_example_user/Paintpot/Screen1.yail",
                    413881),
                    "/tmp/1443752513056_0.016403808383383844-0/youngandroidproject/../src/valvadex/ai_example_user/Paintpot/Screen1.yail",
                    413874),
                    "/tmp/1443752513056_0.016403808383383844-0/youngandroidproject/../src/valvadex/ai_example_user/Paintpot/Screen1.yail",
                    413866);
            Lit53 = (SimpleSymbol) new SimpleSymbol("DrawLine").readResolve();
            Lit52 = new FString("com.google.appinventor.components.runtime.Canvas");
            Lit51 = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            Lit50 = new FString("com.google.appinventor.components.runtime.Canvas");
            Lit49 = (SimpleSymbol) new SimpleSymbol("cyan_button$Click").readResolve();
            // The colour literals, whether built from a single int or from a two-word array, are
            // passed unchanged to the PaintColor and BackgroundColor setters.
            Lit48 = IntNum.make(-13369345);
            Lit47 = new FString("com.google.appinventor.components.runtime.Button");
            Lit46 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            Lit45 = IntNum.make(new int[]{-16711681, 0});
            Lit44 = (SimpleSymbol) new SimpleSymbol("cyan_button").readResolve();
            Lit43 = new FString("com.google.appinventor.components.runtime.Button");
            Lit42 = (SimpleSymbol) new SimpleSymbol("yelllow_button$Click").readResolve();
            Lit41 = IntNum.make(-205);
            Lit40 = new FString("com.google.appinventor.components.runtime.Button");
            Lit39 = IntNum.make(new int[]{-256, 0});
            Lit38 = (SimpleSymbol) new SimpleSymbol("yelllow_button").readResolve();
            Lit37 = new FString("com.google.appinventor.components.runtime.Button");
            Lit36 = (SimpleSymbol) new SimpleSymbol("green_button$Click").readResolve();
            Lit35 = IntNum.make(-16711936);
            Lit34 = new FString("com.google.appinventor.components.runtime.Button");
            Lit33 = IntNum.make(new int[]{-16711936, 0});
            Lit32 = (SimpleSymbol) new SimpleSymbol("green_button").readResolve();
            Lit31 = new FString("com.google.appinventor.components.runtime.Button");
            Lit30 = (SimpleSymbol) new SimpleSymbol("blue_button$Click").readResolve();
            Lit29 = IntNum.make(-16776961);
            Lit28 = new FString("com.google.appinventor.components.runtime.Button");
            Lit27 = IntNum.make(new int[]{-16776961, 0});
            Lit26 = (SimpleSymbol) new SimpleSymbol("blue_button").readResolve();
            Lit25 = new FString("com.google.appinventor.components.runtime.Button");
            Lit24 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            Lit23 = (SimpleSymbol) new SimpleSymbol("red_button$Click").readResolve();
            Lit22 = IntNum.make(-65536);
            Lit21 = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
            Lit20 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
            Lit19 = new FString("com.google.appinventor.components.runtime.Button");
            Lit18 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            Lit17 = IntNum.make(new int[]{-65536, 0});
            Lit16 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            Lit15 = (SimpleSymbol) new SimpleSymbol("red_button").readResolve();
            Lit14 = new FString("com.google.appinventor.components.runtime.Button");
            Lit13 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit12 = IntNum.make(-2);
            Lit11 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Lit10 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            Lit9 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit8 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit7 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            Lit6 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit4 = IntNum.make(3);
            Lit3 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared) {
            // rethrow lets any throwable from the literal setup escape the static initializer
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * The selectors given here are the case labels in Screen1$frame, and a selector changed in
     * only one place routes calls to the ModuleBody default. The last ModuleMethod argument varies
     * with the target's parameter count and is passed as given.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        // The frame is bound to this form before any ModuleMethod referencing it is created, so
        // every later call through the frame has a form to delegate to.
        frame.form = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, Lit77, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Lit78, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit79, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit80, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Lit81, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, Lit82, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Lit83, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Lit84, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Lit85, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, Lit86, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, Lit87, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, Lit88, 8194);
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime1837791088798026695.scm:542");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        formPropsThunk = new ModuleMethod(frame, 17, null, 0);
        horizontalArrangementWidthThunkRepl = new ModuleMethod(frame, 18, null, 0);
        horizontalArrangementWidthThunk = new ModuleMethod(frame, 19, null, 0);
        redButtonPropsThunkRepl = new ModuleMethod(frame, 20, null, 0);
        redButtonPropsThunk = new ModuleMethod(frame, 21, null, 0);
        this.red_button$Click = new ModuleMethod(frame, 22, Lit23, 0);
        blueButtonPropsThunkRepl = new ModuleMethod(frame, 23, null, 0);
        blueButtonPropsThunk = new ModuleMethod(frame, 24, null, 0);
        this.blue_button$Click = new ModuleMethod(frame, 25, Lit30, 0);
        greenButtonPropsThunkRepl = new ModuleMethod(frame, 26, null, 0);
        greenButtonPropsThunk = new ModuleMethod(frame, 27, null, 0);
        this.green_button$Click = new ModuleMethod(frame, 28, Lit36, 0);
        yellowButtonPropsThunkRepl = new ModuleMethod(frame, 29, null, 0);
        yellowButtonPropsThunk = new ModuleMethod(frame, 30, null, 0);
        this.yelllow_button$Click = new ModuleMethod(frame, 31, Lit42, 0);
        cyanButtonPropsThunkRepl = new ModuleMethod(frame, 32, null, 0);
        cyanButtonPropsThunk = new ModuleMethod(frame, 33, null, 0);
        this.cyan_button$Click = new ModuleMethod(frame, 34, Lit49, 0);
        canvas1PropsThunkRepl = new ModuleMethod(frame, 35, null, 0);
        canvas1PropsThunk = new ModuleMethod(frame, 36, null, 0);
        this.Canvas1$Dragged = new ModuleMethod(frame, 37, Lit55, 28679);
        this.Canvas1$Touched = new ModuleMethod(frame, 38, Lit60, 12291);
        screenshotButtonPropsThunkRepl = new ModuleMethod(frame, 39, null, 0);
        screenshotButtonPropsThunk = new ModuleMethod(frame, 40, null, 0);
        this.screenshot_button$Click = new ModuleMethod(frame, 41, Lit67, 0);
        clearButtonPropsThunkRepl = new ModuleMethod(frame, 42, null, 0);
        clearButtonPropsThunk = new ModuleMethod(frame, 43, null, 0);
        this.clearscreenwhite_button$Click = new ModuleMethod(frame, 44, Lit72, 0);
        this.Camera1$AfterPicture = new ModuleMethod(frame, 45, Lit75, 4097);
    }

    /**
     * Calls run() to fill the queues, then drains them in a fixed order. An Exception from run is
     * logged and alerted but does not stop the rest. A later YailRuntimeError is alerted through
     * processException, and any other throwable is rethrown unchecked.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The form is published and bound under its own symbol only now. This lets components
            // whose container symbol is Lit0 find this form in the first creation pass below.
            Screen1 = this;
            addToFormEnvironment(Lit0, this);
            // Events are registered in list order, which is newest first, so Camera1 AfterPicture
            // is registered before red_button Click. Both names are passed as strings, and a null
            // name stays null.
            for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
                Object eventInfo = ((Pair) events).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String name = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, name, eventName == null ? null : eventName.toString());
            }
            try {
                // The null-value variable is pushed onto the front of the list, so after the
                // reverse it is created after any variable queued before it.
                addToGlobalVars(Lit2, nullValueThunk);
                LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                for (Object pairs = varValPairs; pairs != LList.Empty; pairs = ((Pair) pairs).getCdr()) {
                    Object varVal = ((Pair) pairs).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    // The variable is bound to the value its thunk returns at this moment, not to
                    // the thunk itself. The cast requires every queued name to be a Symbol.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                }
                // Each queued item is a Promise forced once, in declaration order, so the form's
                // alignment, app name and title are set before any component exists.
                for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
                    misc.force(((Pair) thunks).getCar());
                }
                // Reversed once and reused by all three passes, so creation, property setting and
                // initialization all follow declaration order. For example, HorizontalArrangement1
                // is declared before red_button, so when the descriptor (HorizontalArrangement1,
                // Button class name, red_button, thunk) is reached, its container is already
                // bound.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // Create every component inside its container and bind it to its field and name.
                for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object componentInfo = ((Pair) descriptors).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // The one-argument lookup yields FALSE for an unbound container, and that
                    // FALSE would be passed on as the constructor argument.
                    Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Invoke.make constructs the class named by the string, with the container
                    // object as its constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Assigns the public field whose name matches the component symbol, for
                    // example red_button, which fills the fields that run set to null. The symbol
                    // must match an existing field name.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                }
                // Run the property thunks of the components.
                for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object componentInfo = ((Pair) descriptors).getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Camera1 is queued with FALSE instead of a thunk, so this step skips it.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object componentInfo = ((Pair) descriptors).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // This pass runs only after every component has had its properties set. Each
                    // component is read back from its field by name.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol. The names are pushed onto the front of
     * a list, reversed back to argument order and concatenated with string-append, so the symbols
     * a and b give the symbol ab. Every argument must be a Symbol or the cast fails.
     */
    public static SimpleSymbol symbolAppend(Object... args) throws Throwable {
        LList symbols = LList.makeList(args, 0);
        LList names = LList.Empty;
        Object currPair = symbols;
        while (currPair != LList.Empty) {
            Pair pair = (Pair) currPair;
            currPair = pair.getCdr();
            Object sym = pair.getCar();
            names = Pair.make(misc.symbol$To$String((Symbol) sym), names);
        }
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }

    /**
     * Value thunk for the *the-null-value* global, which is bound to Java null.
     */
    static Object nullValueThunk$U() {
        return null;
    }

    /**
     * Each setAndCoerceProperty call takes a component symbol, a property symbol, a value and a
     * target type, in that order. Here AlignHorizontal is coerced as a number, and AppName and
     * Title as text.
     */
    static Object formPropsThunk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit0, Lit3, Lit4, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "Paintpot", Lit7);
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "Screen1", Lit7);
    }

    /**
     * The Repl and plain variants have identical bodies; the REPL flag in run alone decides which
     * one is used.
     */
    static Object horizontalArrangementWidthThunkRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit10, Lit11, Lit12, Lit5);
    }

    static Object horizontalArrangementWidthThunk() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit10, Lit11, Lit12, Lit5);
    }

    /**
     * Sets the red button's background colour, width and text. The width value Lit12 is shared by
     * every sized component in this file.
     */
    static Object redButtonPropsThunkRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit15, Lit16, Lit17, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit15, Lit11, Lit12, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit15, Lit18, "Red", Lit7);
    }

    static Object redButtonPropsThunk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit15, Lit16, Lit17, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit15, Lit11, Lit12, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit15, Lit18, "Red", Lit7);
    }

    /**
     * The click handlers share one shape. setThisForm makes the runtime resolve Canvas1 against
     * the current form, and then the canvas PaintColor is set to the button's colour literal. The
     * setter's result is returned, and dispatchEvent does not use it.
     */
    public Object red_button$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit21, Lit22, Lit5);
    }

    static Object blueButtonPropsThunkRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit26, Lit16, Lit27, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit26, Lit11, Lit12, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit26, Lit18, "Blue", Lit7);
    }

    static Object blueButtonPropsThunk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit26, Lit16, Lit27, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit26, Lit11, Lit12, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit26, Lit18, "Blue", Lit7);
    }

    /**
     * Same as red_button$Click, with the blue literal Lit29.
     */
    public Object blue_button$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit21, Lit29, Lit5);
    }

    static Object greenButtonPropsThunkRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit32, Lit16, Lit33, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit32, Lit11, Lit12, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit32, Lit18, "Green", Lit7);
    }

    static Object greenButtonPropsThunk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit32, Lit16, Lit33, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit32, Lit11, Lit12, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit32, Lit18, "Green", Lit7);
    }

    public Object green_button$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit21, Lit35, Lit5);
    }

    static Object yellowButtonPropsThunkRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit38, Lit16, Lit39, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit38, Lit11, Lit12, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit38, Lit18, "Yellow", Lit7);
    }

    static Object yellowButtonPropsThunk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit38, Lit16, Lit39, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit38, Lit11, Lit12, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit38, Lit18, "Yellow", Lit7);
    }

    /**
     * Same shape as the other colour clicks, with Lit41 as the paint colour.
     */
    public Object yelllow_button$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit21, Lit41, Lit5);
    }

    static Object cyanButtonPropsThunkRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit44, Lit16, Lit45, Lit5);
        // The cyan button also sets Height, to the same value as its width.
        runtime.setAndCoerceProperty$Ex(Lit44, Lit46, Lit12, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit44, Lit11, Lit12, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit44, Lit18, "Cyan", Lit7);
    }

    static Object cyanButtonPropsThunk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit44, Lit16, Lit45, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit44, Lit46, Lit12, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit44, Lit11, Lit12, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit44, Lit18, "Cyan", Lit7);
    }

    public Object cyan_button$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit21, Lit48, Lit5);
    }

    /**
     * The canvas gets a named background image plus height and width, all coerced by the given
     * type symbols.
     */
    static Object canvas1PropsThunkRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit20, Lit51, "article-2383689-1B14CF95000005DC-428_634x421.jpg", Lit7);
        runtime.setAndCoerceProperty$Ex(Lit20, Lit46, Lit12, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit11, Lit12, Lit5);
    }

    static Object canvas1PropsThunk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit20, Lit51, "article-2383689-1B14CF95000005DC-428_634x421.jpg", Lit7);
        runtime.setAndCoerceProperty$Ex(Lit20, Lit46, Lit12, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit11, Lit12, Lit5);
    }

    /**
     * Every argument passes through sanitizeComponentData, but only the previous and current
     * points are used. A line is drawn from (prevX, prevY) to (currentX, currentY), so each drag
     * step adds one segment. The parameter order must match the seven array positions that the
     * frame reads.
     */
    public Object Canvas1$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY, Object draggedAnySprite) throws Throwable {
        runtime.sanitizeComponentData(startX);
        runtime.sanitizeComponentData(startY);
        Object sanitizedPrevX = runtime.sanitizeComponentData(prevX);
        Object sanitizedPrevY = runtime.sanitizeComponentData(prevY);
        Object sanitizedCurrentX = runtime.sanitizeComponentData(currentX);
        Object sanitizedCurrentY = runtime.sanitizeComponentData(currentY);
        runtime.sanitizeComponentData(draggedAnySprite);
        runtime.setThisForm();
        // The four list elements line up one to one with the four number types in Lit54.
        return runtime.callComponentMethod(Lit20, Lit53, LList.list4(sanitizedPrevX, sanitizedPrevY, sanitizedCurrentX, sanitizedCurrentY), Lit54);
    }

    /**
     * Calls DrawCircle at the touched point with Lit58 (8) and TRUE as the last two arguments,
     * coerced by Lit59 as a number and a boolean.
     */
    public Object Canvas1$Touched(Object x, Object y, Object touchedAnySprite) throws Throwable {
        Object sanitizedX = runtime.sanitizeComponentData(x);
        Object sanitizedY = runtime.sanitizeComponentData(y);
        runtime.sanitizeComponentData(touchedAnySprite);
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit20, Lit57, LList.list4(sanitizedX, sanitizedY, Lit58, Boolean.TRUE), Lit59);
    }

    static Object screenshotButtonPropsThunkRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit63, Lit18, "screen shot", Lit7);
    }

    static Object screenshotButtonPropsThunk() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit63, Lit18, "screen shot", Lit7);
    }

    /**
     * Calls TakePicture on Camera1 with no arguments and no types. The resulting image is handled
     * by Camera1$AfterPicture, which is registered for the camera's AfterPicture event.
     */
    public Object screenshot_button$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit65, Lit66, LList.Empty, LList.Empty);
    }

    static Object clearButtonPropsThunkRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit69, Lit18, "clear screen ", Lit7);
    }

    static Object clearButtonPropsThunk() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit69, Lit18, "clear screen ", Lit7);
    }

    /**
     * Calls Clear on the canvas with no arguments.
     */
    public Object clearscreenwhite_button$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit20, Lit71, LList.Empty, LList.Empty);
    }

    /**
     * Sets the canvas BackgroundImage to the sanitized value delivered with the event, coerced as
     * text.
     */
    public Object Camera1$AfterPicture(Object image) throws Throwable {
        Object sanitizedImage = runtime.sanitizeComponentData(image);
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit51, sanitizedImage, Lit7);
    }

    /**
     * The body is empty, so the messages that callers format are discarded.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds or rebinds the name. This needs the environment created by run, since the field is
     * used without a check.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.form$Mnenvironment, value}));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns the bound value, or the given default when the environment is null or the name is
     * unbound. A name bound to null yields null, not the default.
     */
    public Object lookupInFormEnvironment(Symbol name, Object valueIfUnbound) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : valueIfUnbound;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike the lookup, this uses the environment field directly, so run must have created it.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Writes to the global-variable environment, which is separate from the form environment and
     * is named after the form with a -global-vars suffix.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, value}));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Pushes onto the front, so the list holds pairs newest first. After red_button Click and
        // then blue_button Click are queued, the list starts with (blue_button . Click).
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        // The element order container, type, name, thunk is what $define reads back with car,
        // cadr, caddr and cadddr.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Forwards the error's string form, and a null error is sent as null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Gets the message by calling getMessage on the exception through Scheme. The alert
            // then uses the YailRuntimeError error type, or "Runtime Error" for other exceptions,
            // with "End Application" as the button text. Any failure here is rethrown unchecked.
            Object rep = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
            RuntimeErrorAlert.alert(this, rep == null ? null : rep.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The event is handled only if the name is bound and bound to the very same component object,
     * compared by identity. A bound name with a different object returns false. An unbound name
     * also removes the delegation, so later events for that component and event no longer reach
     * this form.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            if (lookupInFormEnvironment(registeredObject) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The argument array becomes a Scheme list applied to the handler
                    // ModuleMethod, which calls back into this form through Screen1$frame. For
                    // example, red_button Click with no arguments ends in red_button$Click().
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    return true;
                } catch (Throwable ex) {
                    androidLogForm(ex.getMessage());
                    ex.printStackTrace();
                    // A handler failure is logged, printed and alerted, and the method then falls
                    // through to return false.
                    processException(ex);
                }
            }
            return false;
        }
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the full event name from the two names and looks it up as a symbol. run binds
        // handlers under symbols such as red_button$Click, and the names red_button and Click must
        // map to that symbol for the handler to be found. An unbound name yields FALSE.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Runs the declarations with output sent to VoidConsumer, so values that run(ctx) writes are
     * dropped. The saved consumer and any caught error are handed to ModuleBody.runCleanup instead
     * of escaping directly.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable ex) {
            error = ex;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    public final void run(CallContext $ctx) throws Throwable {
        // This is read after run() swapped the context's consumer, so on that path it is the void
        // consumer. The runtime module is then required before any runtime call, and again before
        // the REPL flag is read.
        Consumer consumer = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The environments are named after the form symbol: Screen1 and Screen1-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Screen1 = null;
        this.form$Mnname$Mnsymbol = Lit0;
        // The queues are reset to empty so that descriptors from an earlier run are not kept.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Every declaration below branches on the REPL flag, and any value other than FALSE counts
        // as the REPL. In the REPL the action happens at once against the runtime's current form,
        // and its result is written to the consumer. Otherwise it is queued on this form's lists
        // for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Lit0, Lit3, Lit4, Lit5);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "Paintpot", Lit7);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "Screen1", Lit7), consumer);
        } else {
            // Wrapped in a Promise so that $define's force evaluates the form properties.
            addToFormDoAfterCreation(new Promise(formPropsThunk));
        }
        // Component fields are set to null here and filled by $define's creation pass through
        // their names.
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit9, Lit10, horizontalArrangementWidthThunkRepl), consumer);
        } else {
            // HorizontalArrangement1 is queued before the buttons that name it as their container.
            // Moving it later would leave them without a bound container when $define creates
            // them.
            addToComponents(Lit0, Lit13, Lit10, horizontalArrangementWidthThunk);
        }
        this.red_button = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit10, Lit14, Lit15, redButtonPropsThunkRepl), consumer);
        } else {
            addToComponents(Lit10, Lit19, Lit15, redButtonPropsThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit23, this.red_button$Click);
        } else {
            // Binds the handler under red_button$Click, the symbol that lookupHandler builds from
            // the names red_button and Click.
            addToFormEnvironment(Lit23, this.red_button$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "red_button", "Click");
        } else {
            // Queued as (red_button . Click) and registered for delegation by $define.
            addToEvents(Lit15, Lit24);
        }
        this.blue_button = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit10, Lit25, Lit26, blueButtonPropsThunkRepl), consumer);
        } else {
            addToComponents(Lit10, Lit28, Lit26, blueButtonPropsThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit30, this.blue_button$Click);
        } else {
            addToFormEnvironment(Lit30, this.blue_button$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "blue_button", "Click");
        } else {
            addToEvents(Lit26, Lit24);
        }
        this.green_button = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit10, Lit31, Lit32, greenButtonPropsThunkRepl), consumer);
        } else {
            addToComponents(Lit10, Lit34, Lit32, greenButtonPropsThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit36, this.green_button$Click);
        } else {
            addToFormEnvironment(Lit36, this.green_button$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "green_button", "Click");
        } else {
            addToEvents(Lit32, Lit24);
        }
        this.yelllow_button = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit10, Lit37, Lit38, yellowButtonPropsThunkRepl), consumer);
        } else {
            addToComponents(Lit10, Lit40, Lit38, yellowButtonPropsThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit42, this.yelllow_button$Click);
        } else {
            addToFormEnvironment(Lit42, this.yelllow_button$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "yelllow_button", "Click");
        } else {
            addToEvents(Lit38, Lit24);
        }
        this.cyan_button = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit10, Lit43, Lit44, cyanButtonPropsThunkRepl), consumer);
        } else {
            addToComponents(Lit10, Lit47, Lit44, cyanButtonPropsThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit49, this.cyan_button$Click);
        } else {
            addToFormEnvironment(Lit49, this.cyan_button$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "cyan_button", "Click");
        } else {
            addToEvents(Lit44, Lit24);
        }
        this.Canvas1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Canvas1's container is the form itself (Lit0), not the arrangement.
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit50, Lit20, canvas1PropsThunkRepl), consumer);
        } else {
            addToComponents(Lit0, Lit52, Lit20, canvas1PropsThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Canvas1 has two handlers, Dragged and Touched, and each is bound and registered
            // separately.
            runtime.addToCurrentFormEnvironment(Lit55, this.Canvas1$Dragged);
        } else {
            addToFormEnvironment(Lit55, this.Canvas1$Dragged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Dragged");
        } else {
            addToEvents(Lit20, Lit56);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit60, this.Canvas1$Touched);
        } else {
            addToFormEnvironment(Lit60, this.Canvas1$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Touched");
        } else {
            addToEvents(Lit20, Lit61);
        }
        this.screenshot_button = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The screenshot and clear buttons sit directly on the form rather than in the
            // arrangement.
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit62, Lit63, screenshotButtonPropsThunkRepl), consumer);
        } else {
            addToComponents(Lit0, Lit64, Lit63, screenshotButtonPropsThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit67, this.screenshot_button$Click);
        } else {
            addToFormEnvironment(Lit67, this.screenshot_button$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "screenshot_button", "Click");
        } else {
            addToEvents(Lit63, Lit24);
        }
        this.clearscreenwhite_button = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit68, Lit69, clearButtonPropsThunkRepl), consumer);
        } else {
            addToComponents(Lit0, Lit70, Lit69, clearButtonPropsThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit72, this.clearscreenwhite_button$Click);
        } else {
            addToFormEnvironment(Lit72, this.clearscreenwhite_button$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "clearscreenwhite_button", "Click");
        } else {
            addToEvents(Lit69, Lit24);
        }
        this.Camera1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit73, Lit65, Boolean.FALSE), consumer);
        } else {
            // Camera1 has no property thunk, so FALSE is queued in its place and $define skips its
            // property step.
            addToComponents(Lit0, Lit74, Lit65, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit75, this.Camera1$AfterPicture);
        } else {
            addToFormEnvironment(Lit75, this.Camera1$AfterPicture);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Camera1", "AfterPicture");
        } else {
            addToEvents(Lit65, Lit76);
        }
        // initRuntime runs last, after every declaration has been queued or applied.
        runtime.initRuntime();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given throwable unchecked through an erased generic cast and never returns
        // normally. The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
