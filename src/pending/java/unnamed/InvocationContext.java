/*
 * Declares a context exposing its source, lifecycle state, start and reset, target type, index and
 * call arguments.
 */
package unnamed;

@Marker4
public interface InvocationContext extends BaseContext, Source {

  @Override
  SourceElement getSource();

  void setState(ContextState state);

  ContextState getState();

  void reset();

  void start();

  boolean isActive();

  boolean isEnabled();

  Class<?> getTargetType();

  int getIndex();

  Object[] getArguments();
}
