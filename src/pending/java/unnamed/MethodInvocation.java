/*
 * Invocation of a MethodContext that records itself as one InvocationRecord built from its
 * context, formatter and arguments; the index only goes to the superclass.
 */
package unnamed;

import java.util.List;
import org.junit.jupiter.params.provider.Arguments;

class MethodInvocation extends AbstractInvocation<MethodContext> implements Recordable {
    MethodInvocation(MethodContext methodContext, Formatter formatter, Arguments arguments, int invocationIndex) {
        super(methodContext, formatter, arguments, invocationIndex);
    }

    @Override
    public List<Event2> toCalls() {
        return ListUtils.asList(new InvocationRecord(methodContext, formatter, arguments));
    }
}
