package unnamed;

/**
 * Turns a downstream observer into the observer that subscribes upstream. The apply method may
 * throw.
 */
public interface Operator2<Downstream, Upstream> {
    @NonNullAnnotation
    Observer3<? super Upstream> apply(@NonNullAnnotation Observer3<? super Downstream> observer) throws Exception;
}
