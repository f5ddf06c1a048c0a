/*
 * Holds the recorded invocations, the list of stubbings and the invocation currently being
 * stubbed. Stubbing methods build StubbingEntry objects from invocationForStubbing, so it must be
 * set before they are called. New entries go to the front of the list, and findAnswerFor scans
 * from the front, so the most recent matching stub answers a call. Answers can also wait in
 * pendingStubbings until restoreStubbings turns them into stubbings. Access to the stubbing list
 * is guarded by synchronizing on the list itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import org.mockito.stubbing.Answer;

public class InvocationContainerImpl implements InvocationContainer, Serializable {

    private static final long serialVersionUID = -5334301962749537177L;
    private ShareInfo invocationForStubbing;

    /** 记录的所有调用 */
    private final InvocationStore invocationStore;
    /** 应用于此容器中所有存根的 Strictness，为 null 表示默认值 */
    private final Option strictness;


    /*
     * 等待添加的 answer
     */
    private final PendingStubbingQueue pendingStubbings;


    /** 所有存根，最新添加的在前 */
    private final LinkedList<StubbingEntry> stubbings = new LinkedList<>();


    /**
     * A lenient state makes LENIENT the fallback strictness for new stubs; otherwise the fallback
     * is null and each stub keeps the strictness it was given.
     */
    public InvocationContainerImpl(PagingState pagingState) {
        invocationStore = createInvocationStore(pagingState);
        strictness = pagingState.isLenient() ? Option.LENIENT : null;
        pendingStubbings = new PendingStubbingQueue();
    }

    /**
     * A thread-safe state gets ThreadSafeInvocationStore; any other state gets
     * InvocationStoreImpl.
     */
    private InvocationStore createInvocationStore(PagingState pagingState) {
        return pagingState.isThreadSafe() ? new ThreadSafeInvocationStore() : new InvocationStoreImpl();
    }

    /**
     * Fails while invocationForStubbing is unset, since its invocation is read first. A
     * consecutive answer is added to the newest stubbing, which must exist or getFirst throws
     * NoSuchElementException. Otherwise a new entry goes to the front, using the given strictness
     * or the container's when that is null. Returns the entry that received the answer.
     */
    public StubbingEntry addAnswer(Answer answer, boolean isConsecutive, Option strictness) {
        InvocationContext invocation = invocationForStubbing.getInvocation();
        MockingProgressRegistry.instance().validateState();
        if (answer instanceof ValidatableAnswer) {
            ((ValidatableAnswer) answer).validateFor(invocation);
        }
        synchronized (stubbings) {
            if (isConsecutive) {
                final StubbingEntry fromToStubbing = (this.stubbings).getFirst();
                fromToStubbing.addAnswer(answer);
            } else {
                if (strictness == null) {
                    strictness = this.strictness;
                }
                (this.stubbings).addFirst(new StubbingEntry(answer, invocationForStubbing, strictness));
            }
            return stubbings.getFirst();
        }
    }

    /**
     * 移除最后一次调用，并以新的 answer 创建新存根
     */
    public void addConsecutiveAnswer(Answer answer, Option strictness) {
        // Drops the most recently recorded invocation, then adds the answer as a new stub rather
        // than chaining it.
        invocationStore.removeLast();
        addAnswer(answer, false, strictness);
    }

    public void appendAnswer(Answer answer) {
        addAnswer(answer, /* isConsecutive */true, null);
    }

    /**
     * 找到匹配 invocation 的存根，并用它回答该调用.
     */
    Object answerInvocation(InvocationContext invocation) throws Throwable {
        // Assumes some stub matches; when none does, the null from findAnswerFor is dereferenced.
        StubbingEntry stubbing = findAnswerFor(invocation);
        return stubbing.answer(invocation);
    }

    public void clearInvocations() {
        invocationStore.clear();
    }

    /**
     * 找到匹配 invocation 的 stubbing，并将其标记为已使用
     *
     * @param invocation 要调用的 invocation
     * @return 匹配的 stubbing 或 null (如果没有找到)
     */
    public StubbingEntry findAnswerFor(InvocationContext invocation) {
        synchronized (stubbings) {
            // Newest-first order means a later stub for the same call shadows earlier ones, and
            // only the first match is marked used.
            for (StubbingEntry currentEntry : stubbings) {
                if (currentEntry.matches(invocation)) {
                    currentEntry.markStubUsed(invocation);
                    invocation.setState(new WrappedSessionSource(currentEntry));
                    return currentEntry;
                }
            }
            return null;
        }
    }

    public ShareInfo getInvocationForStubbing() {
        return invocationForStubbing;
    }

    public List<InvocationContext> getAllInvocations() {
        return invocationStore.getAll();
    }

    public Collection<SelectionModel> getReversedStubbings() {
        // Copies before reversing, so the result lists the oldest stub first and does not share
        // the live list.
        LinkedList<SelectionModel> result = new LinkedList<>(stubbings);
        Collections.reverse(result);
        return result;
    }

    /**
     * 返回存根，最新添加的在前
     */
    public List<SelectionModel> getStubbings() {
        // Returns the live list itself through an unchecked cast, not a copy.
        return (List<SelectionModel>) (List) stubbings;
    }

    public boolean hasPendingAnswers() {
        return !pendingStubbings.isEmpty();
    }

    public boolean hasInvocations() {
        return !this.invocationStore.isEmpty();
    }

    public Object getAnswerResult() {
        return invocationForStubbing.getInvocation().getResult();
    }

    public void setInvocationForStubbing(ShareInfo invocationMatcher) {
        this.invocationForStubbing = invocationMatcher;
    }

    public void addAnswers(List<Answer<?>> answers, Option strictness) {
        pendingStubbings.add(answers, strictness);
    }

    public void setInvocationForStubbingWithRegistration(ShareInfo invocationMatcher) {
        // Unlike setInvocationForStubbing, this also records the invocation in the store.
        this.invocationStore.add(invocationMatcher.getInvocation());
        this.invocationForStubbing = invocationMatcher;
    }

    @Override
    public String toString() {
        return "invocationForStubbing: " + invocationForStubbing;
    }

    public void restoreStubbings(ShareInfo invocationMatcher) {
        this.invocationForStubbing = invocationMatcher;
        // The first queued answer opens a new stub, and later ones are added to it. Answers a, b
        // and c give one new entry holding a, with b and c added to it. All of them use the
        // queue's option, and the queue is emptied afterwards.
        for (int i = 0; i < pendingStubbings.getAnswers().size(); i++) {
            addAnswer(pendingStubbings.getAnswers().get(i), i != 0, pendingStubbings.getOption());
        }
        pendingStubbings.clear();
    }

}
