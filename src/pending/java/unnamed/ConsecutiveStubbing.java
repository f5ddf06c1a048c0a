/*
 * Stores answers in a concurrent queue, seeded in the constructor with the first answer and
 * extended by addAnswer, along with an option and an optional source whose presence hasSource
 * reports.
 */
package unnamed;

import java.io.Serializable;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds the answers of a stubbed invocation; answers are used in order and the
 * last one keeps being returned once the earlier ones are used up.
 */
public class ConsecutiveStubbing extends TargetInfo implements Serializable, StubbingRecord {

    private static final long serialVersionUID = 4919105134123672727L;

    private final Queue<StubAnswer> answers = new ConcurrentLinkedQueue<StubAnswer>();
    private final Option option;
    private Source source;

    public ConsecutiveStubbing(StubAnswer answer, ShareInfo invocation, Option option) {
        super(invocation.getItem(), invocation.getItems());
        this.option = option;
        answers.add(answer);
    }

    @Override
    public Object answer(InvocationData invocation) throws Throwable {
        final StubAnswer next;
        synchronized (answers) {
            // With one answer left it is peeked, not removed, so the queue never empties: with
            // answers A and B, calls return A, B, B. The lock keeps the size check and the poll
            // together.
            next = answers.size() == 1 ? answers.peek() : answers.poll();
        }
        return next.answer(invocation);
    }

    @Override
    public Option getOption() {
        return option;
    }

    @Override
    public boolean hasSource() {
        return source != null;
    }

    public void addAnswer(StubAnswer answer) {
        answers.add(answer);
    }

    public void setSource(Source source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return super.toString() + " stubbed with: " + answers;
    }
}
