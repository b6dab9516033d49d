// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a module, told apart from the
// module's other procedures by its selector. Applying it asks the module's match methods to accept
// the arguments, then runs the apply method that the call context's pc names.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final HashMap<String, Object> properties = new HashMap<>();

    /** numArgs packs the arity as (max << 12) | min; the module's match methods check it. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        // numArgs is not kept in this stub, while Kawa's ModuleMethod stores it as the procedure's
        // arity.
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        int code = module.matchN(this, args, ctx);
        if (code >>> 16 == 0xFFF4) {
            int number = code & 0xFFFF;
            throw new WrongType(null, String.valueOf(name), number, args[number - 1]);
        }
        if (code != 0) {
            throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
        }
        switch (ctx.pc) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, ctx.value1);
            case 2:
                return module.apply2(this, ctx.value1, ctx.value2);
            case 3:
                return module.apply3(this, ctx.value1, ctx.value2, ctx.value3);
            case 4:
                return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
            default:
                return module.applyN(this, ctx.values);
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + name + ">";
    }
}
