/*
 * Renders a mock call as "mockName.method" followed by its arguments, produced by
 * ArgumentsPrinter. Short calls go on one line and longer ones in block form. Setting enabled
 * forces the block form. values is a separate integer list, replaced by setValues or of and
 * queried by containsValue. formatCall converts the context's arguments to matchers first, while
 * formatCallArgs takes them from a ShareInfo; both end in format.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class InvocationFormatter {
    public static final int MAX_LENGTH = 45;
    private boolean enabled;
    private List<Integer> values = new LinkedList<>();

    public InvocationFormatter() {
    }

    public static InvocationFormatter of(Integer... values) {
        final InvocationFormatter formatter = new InvocationFormatter();

        formatter.setValues(values);

        return formatter;
    }

    public boolean containsValue(int value) {
        return values.contains(value);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String formatCall(InvocationContext ctx) {
        return format(
                ArgUtils.toMatchers(ctx.getArguments()),
                ctx
        );
    }

    public String formatCallArgs(ShareInfo share) {
        return format(
                share.getItems(),
                share.getItem()
        );
    }

    public String format(List<Matcher2> matchers, InvocationContext ctx) {
        final ArgumentsPrinter qqlgen = new ArgumentsPrinter();
        final String methodName = ManagedChecker.getMockName(ctx.getMock())
                + "." + ctx.getMethod().getName();

        String callArgsInline = methodName
                + qqlgen.argumentsLine(matchers, this);

        // The inline form is kept only when not enabled and either there are no matchers or the
        // line is at most 45 characters. For example, "mock.save" plus a 40-character argument
        // line is 49 characters, so the block form is returned.
        return !isEnabled()
                && (matchers.isEmpty() || callArgsInline.length() <= MAX_LENGTH) ? callArgsInline
                : methodName + qqlgen.argumentsBlock(matchers, this);
    }

    public void setValues(Integer[] values) {
        this.values = Arrays.asList(values);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
