/*
 * A Transform that packs the descriptor, the invocations found on its mocks, and the source's
 * target into one bundle, then delivers it to the result listener.
 */
package unnamed;

import java.util.List;

public class MessageSender implements Transform{

    private final ResultListener2 sink;
    private final S02 descriptor;

    public MessageSender(ResultListener2 sink, S02 descriptor) {
        this.sink = sink;
        this.descriptor = descriptor;
    }

    @Override
    public void apply(TargetSource targetSource) {
        // The invocation lookup runs on each apply call, so the bundle reflects the mocks' state
        // at that moment.
        List<InvocationContext> invocations = InvocationFinder.find(descriptor.getMocks());
        ItemsBundle bundle = new ItemsBundle(descriptor, invocations, targetSource.getTarget());
        sink.onResult(bundle);
    }


    @Override
    public Transform tagged(String tag) {
        return ObjectFactory2.createWrapped(this, tag);
    }
}
