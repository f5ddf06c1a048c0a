/*
 * Builds a TargetInfoImpl from an invocation and the matchers held by a Resettable. It first
 * checks that a non-empty matcher list has one matcher per invocation argument, then unwraps the
 * matchers from their holders in list order.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class OrderBuilder implements Serializable {
    public TargetInfoImpl build(Resettable resettable, InvocationContext invocationContext) {
        List<MatcherHolder> exactOrderMatchers = resettable.getItems();
        checkArgCounts(invocationContext, exactOrderMatchers);

        List<Matcher2> args = new LinkedList<>();
        for (MatcherHolder matcher : exactOrderMatchers) {
            args.add(matcher.getMatcher());
        }
        return new TargetInfoImpl(invocationContext, args);
    }

    private void checkArgCounts(InvocationContext invocationContext, List<MatcherHolder> exactOrderMatchers) {
        // An empty list skips the check, so three arguments with zero matchers pass, while three
        // arguments with two matchers throw.
        if (!exactOrderMatchers.isEmpty()) {
            int expectedCount = exactOrderMatchers.size();
            int gotCount = invocationContext.getArguments().length;

            if (gotCount != expectedCount) {
                throw ExceptionFactory.argumentCountMismatch(gotCount, exactOrderMatchers);
            }
        }
    }
}
