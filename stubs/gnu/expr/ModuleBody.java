// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: the code of a module's procedures. A subclass
// overrides the apply and match methods for its selectors and hands the others to these, which
// refuse them.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
    /** A match result that refuses a call for its number of arguments. */
    static final int MATCH_WRONG_NUMBER = 0xFFF10000;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw noSuchProcedure(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw noSuchProcedure(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw noSuchProcedure(method);
    }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        throw noSuchProcedure(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw noSuchProcedure(method);
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw noSuchProcedure(method);
    }

    public int match0(ModuleMethod method, CallContext ctx) {
        return MATCH_WRONG_NUMBER;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return MATCH_WRONG_NUMBER;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
        return MATCH_WRONG_NUMBER;
    }

    public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext ctx) {
        return MATCH_WRONG_NUMBER;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return MATCH_WRONG_NUMBER;
    }

    /** Hands zero to four arguments to the fixed match methods. */
    public int matchN(ModuleMethod method, Object[] args, CallContext ctx) {
        switch (args.length) {
            case 0:
                return match0(method, ctx);
            case 1:
                return match1(method, args[0], ctx);
            case 2:
                return match2(method, args[0], args[1], ctx);
            case 3:
                return match3(method, args[0], args[1], args[2], ctx);
            case 4:
                return match4(method, args[0], args[1], args[2], args[3], ctx);
            default:
                return MATCH_WRONG_NUMBER;
        }
    }

    /** Ends a module body's run: puts back the saved consumer and throws what the body threw. */
    public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
        ctx.consumer = saved;
        if (thrown != null) {
            ModuleBody.<RuntimeException>sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static IllegalStateException noSuchProcedure(ModuleMethod method) {
        return new IllegalStateException("no procedure for selector " + method.selector + " in " + method.module);
    }
}
