// Stand-in for Kawa 1.x's gnu.mapping.WrongType: a procedure refused an argument of the wrong type.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
    /** number is the one-based position of the argument. */
    public WrongType(ClassCastException cause, String procedure, int number, Object argument) {
        super("Value for argument #" + number + " to '" + procedure + "' has wrong type (" + argument + ")", cause);
    }
}
