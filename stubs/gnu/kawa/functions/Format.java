// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: Scheme's format, here with its ~A directive.
package gnu.kawa.functions;

public class Format {
    /** Puts the next argument, as display would print it, where each ~A stands. */
    public static String formatToString(int column, String format, Object[] args) {
        // Only ~A works here and other directives stay as text; Kawa handles them all.
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
                out.append(args[next++]);
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
