/*
 * Records one method call for later execution: the method reference, raw and processed arguments,
 * an Invokable that performs it, its call type and priority. Processed arguments come from
 * ArgUtils once in the constructor. equals, getArgument, getArguments2 and toString use the
 * processed arguments, while getArguments returns the raw ones. Mutable cancelled and finished
 * flags, set by cancel and start, drive isActive and isEnabled. invoke2 runs the call only when
 * the invoker reports itself invokable.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import androidx.compose.ui.node.Owner;

public class CachedInvocation implements InvocationContext, Rollback {

    private static final long serialVersionUID = 475027563923510472L;

    /**
     * Reports not invokable, so invoke2 on an invocation built with it throws
     * ExceptionFactory.notInvokable() before invoke is reached.
     */
    public static final Invokable NULL_INVOKER = new Invokable() {
        @Override
        public Object invoke() throws Throwable {
            return null;
        }

        @Override
        public boolean isInvokable() {
            return false;
        }
    };

    private final ResultHolder<Object> resultHolder;
    private final MethodRef methodRef;
    private final Object[] arguments;
    private final Object[] rawArguments;
    private final Invokable invoker;
    private final CallType callType;
    private final int priority;

    private boolean cancelled;
    private boolean finished;
    private Owner owner;

    public CachedInvocation(ResultHolder<Object> resultHolder,
                            MethodRef methodRef,
                            Object[] rawArguments,
                            Invokable invoker,
                            CallType callType,
                            int priority) {
        this.resultHolder = resultHolder;
        this.methodRef = methodRef;
        this.arguments = ArgUtils.processArguments(methodRef, rawArguments);
        this.rawArguments = rawArguments;
        this.invoker = invoker;
        this.callType = callType;
        this.priority = priority;
    }

    private boolean argumentsEqual(Object[] args) {
        return Arrays.equals(args, arguments);
    }

    @Override
    public CallType getSource() {
        return callType;
    }

    @Override
    public void setState(Owner owner) {
        this.owner = owner;
    }

    @Override
    public Owner getState() {
        return owner;
    }

    @Override
    public <T> T getArgument(int index) {
        // Unchecked cast chosen by the caller: a wrong type fails at the caller's assignment, and
        // a bad index throws ArrayIndexOutOfBoundsException.
        return (T) arguments[index];
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void start() {
        // Marks the invocation finished, which makes isEnabled return true.
        finished = true;
    }

    @Override
    public Object getKey() {
        // Read from the result holder on every call, not cached.
        return resultHolder.get();
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o.getClass().equals(getClass())) {
            CachedInvocation wc = (CachedInvocation) o;
            // Calls equals on this side's holder value, so a null from resultHolder.get() here
            // throws NullPointerException; Arrays.equals then compares processed arguments element
            // by element.
            return resultHolder.get().equals(wc.resultHolder.get())
                    && methodRef.equals(wc.methodRef)
                    && argumentsEqual(wc.arguments);
        } else {
            return false;
        }
    }

    // 获取处理过的参数
    @Override
    public Object[] getArguments2() {
        return arguments;
    }

    @Override
    public Method getMethod() {
        return methodRef.getJavaMethod();
    }

    @Override
    public int hashCode() {
        // A constant stays consistent with equals whatever the fields hold, but places all
        // instances in one hash bucket.
        return 1;
    }

    @Override
    public boolean isActive() {
        // Returns the cancelled flag, true once cancel() has run.
        return cancelled;
    }

    @Override
    public Object invoke2() throws Throwable {
        if (!invoker.isInvokable()) {
            throw ExceptionFactory.notInvokable();
        }
        return invoker.invoke();
    }

    @Override
    public boolean isEnabled() {
        // True after start() or cancel(); this class never clears either flag.
        return finished || cancelled;
    }

    @Override
    public Class<?> getTargetType() {
        return methodRef.getReturnType();
    }

    @Override
    public String toString() {
        return new InvocationFormatter().format(ArgUtils.describeArguments(getArguments2()), this);
    }

    @Override
    public int getIndex() {
        return priority;
    }

    @Override
    public Object[] getArguments() {
        return rawArguments;
    }
}
