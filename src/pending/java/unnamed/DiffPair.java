/*
 * Builds two formatted strings, one from a ShareInfo and one from an InvocationContext, using a
 * single InvocationFormatter so both sides share its settings.
 */
package unnamed;

public class DiffPair {

    private final String diffLeft;
    private final String diffRight;

    public DiffPair(ShareInfo left, InvocationContext right, Integer... values) {
        InvocationFormatter diffMatch = new InvocationFormatter();
        // The formatter is enabled only when either side's toString spans several lines.
        diffMatch.setEnabled(left.toString().contains("\n")
                || right.toString().contains("\n"));
        diffMatch.setValues(values);
        this.diffLeft = diffMatch.formatCallArgs(left);
        this.diffRight = diffMatch.formatCall(right);
    }

    public String getDiffRight() {
        return diffRight;
    }

    public String getDiffLeft() {
        return diffLeft;
    }
}
