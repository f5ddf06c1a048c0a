package unnamed;

@Keep2
public interface ResultListener {
    /**
     * Receives the Disposable for the started work, so the receiver can dispose of it.
     */
    void onResult(Disposable subscription);
}
