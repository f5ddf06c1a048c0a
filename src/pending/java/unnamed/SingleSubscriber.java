/*
 * Feeds RxJava Observer and SingleObserver callbacks into a channel: values are offered, and
 * completion, error or success closes it. The Disposable received in onSubscribe is kept, so
 * closing the channel disposes the upstream subscription.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

final class SingleSubscriber<T> extends ChannelBase<T> implements Observer3<T>, SingleObserver<T> {

    private static final AtomicReferenceFieldUpdater SUBSCRIPTION_UPDATER;
    // Looked up by name through SUBSCRIPTION_UPDATER
    private volatile Object _subscription$volatile;
    static {
        // newUpdater fails when the class loads if the named field is missing or is not a volatile
        // Object field.
        SUBSCRIPTION_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SingleSubscriber.class, Object.class, "_subscription$volatile");
    }

    public SingleSubscriber() {
        super(Integer.MAX_VALUE, null, 2, null);
    }

    private static final AtomicReferenceFieldUpdater getSubscriptionUpdater() {
        return SUBSCRIPTION_UPDATER;
    }

    @Override
    protected void onClosed() {
        // getAndSet to null hands the Disposable to exactly one caller, so it is disposed at most
        // once. A close before onSubscribe finds null and disposes nothing.
        Disposable disposable = (Disposable) SingleSubscriber.getSubscriptionUpdater().getAndSet(this, null);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        this.close(null);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        this.close(throwable);
    }

    @Override
    public void onNext(@NotNull T value) {
        this.offer(value);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
        SingleSubscriber.getSubscriptionUpdater().set(this, disposable);
    }

    @Override
    public void onSuccess(@NotNull T value) {
        // The value is offered before close, so it is already in the channel when the channel
        // closes.
        this.offer(value);
        this.close(null);
    }
}
