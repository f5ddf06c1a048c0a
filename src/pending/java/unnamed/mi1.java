/*
 * Extends qi1 and can pass an optional flag to its constructor. Among the long-based variants, m,
 * n and o are abstract, while l and p have empty bodies, so subclasses override those two only
 * when needed.
 */
package unnamed;

/**
 * The int-based callbacks do nothing; subclasses implement the long-based ones.
 */
public abstract class mi1 extends qi1 {

    public mi1() {
        super();
    }

    /**
     * The flag goes to qi1 unchanged.
     */
    public mi1(int flag) {
        super(flag);
    }

    /**
     * Left empty, so subclasses that ignore this event need not override it.
     */
    protected void l(final XF task, final String etag, final boolean fromBegin, final long soFarBytes, final long totalBytes) {

    }

    @Override
    protected void c(final XF task, final String etag, final boolean fromBegin, final int soFarBytes, final int totalBytes) {

    }

    protected abstract void m(final XF task, final long blockIndex, final long contentLength);

    @Override
    protected void f(final XF task, final int blockIndex, final int contentLength) {

    }

    protected abstract void n(final XF task, final long blockIndex, final long contentLength);

    @Override
    protected void g(final XF task, final int blockIndex, final int contentLength) {

    }

    protected abstract void o(final XF task, final long increaseBytes, final long totalBytes);

    @Override
    protected void h(final XF task, final int increaseBytes, final int totalBytes) {

    }

    /**
     * Only totalRetryTimes is widened to long here; currentRetryTime stays an int.
     */
    protected void p(final XF task, final Throwable e, final int currentRetryTime, final long totalRetryTimes) {

    }

    @Override
    protected void i(final XF task, final Throwable e, final int currentRetryTime, final int totalRetryTimes) {

    }
}
