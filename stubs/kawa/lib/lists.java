// Stand-in for Kawa 1.x's kawa.lib.lists: the list procedures that Screen1 uses.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = cxr(0, false);
    public static final Procedure cdr = cxr(0, true);
    public static final Procedure cadr = cxr(1, false);
    public static final Procedure caddr = cxr(2, false);
    public static final Procedure cadddr = cxr(3, false);

    /** A procedure that follows cdr skip times, then takes the car, or the cdr when rest is set. */
    private static Procedure cxr(int skip, boolean rest) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                Pair pair = (Pair) args[0];
                for (int i = 0; i < skip; i++) {
                    pair = (Pair) pair.getCdr();
                }
                return rest ? pair.getCdr() : pair.getCar();
            }
        };
    }

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    /** A new list with the items of list in reverse order. */
    public static LList reverse(Object list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = Pair.make(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }
}
