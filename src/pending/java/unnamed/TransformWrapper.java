/*
 * Decorates another Transform: applyTo delegates straight to the wrapped instance. Each operation
 * method builds an overlay with ObjectFactory2, passes it to the subclass's applyTransform and
 * returns the result.
 */
package unnamed;

public abstract class TransformWrapper<WrapperType extends Transform>
        implements Transform {

  /** Wrapped transform. */
  protected final WrapperType wrapped;

  public TransformWrapper(final WrapperType wrapThis) {
    super();
    this.wrapped = wrapThis;
  }

  public Transform rotateBy(final int rotation) {
    return applyTransform(ObjectFactory2.createRanged(rotation));
  }

  public Transform mirrorBy(final int mirror) {
    return applyTransform(ObjectFactory2.createSized(mirror));
  }

  public Transform mirror() {
    return applyTransform(ObjectFactory2.createDefault());
  }

  public Transform flipVertical() {
    return applyTransform(ObjectFactory2.createRaw());
  }

  /**
   * Subclasses decide how an overlay combines with the wrapped transform, and every operation
   * method here depends on it.
   */
  protected abstract Transform applyTransform(Transform overlay);

  @Override
  public void applyTo(final TargetSource state) {
    wrapped.applyTo(state);
  }

  /**
   * Same as rotateTo(0): both build their overlay with createIndexed.
   */
  public Transform reset() {
    return applyTransform(ObjectFactory2.createIndexed(0));
  }

  public Transform rotateTo(final int rotation) {
    return applyTransform(ObjectFactory2.createIndexed(rotation));
  }
}
