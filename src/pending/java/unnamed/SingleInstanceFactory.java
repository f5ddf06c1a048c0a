package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import kotlin.Unit;

/**
 * An instance factory that creates a new instance on every request and keeps none of them.
 *
 * @param <T> The type of bean this factory creates.
 */
public final class SingleInstanceFactory<T> extends InstanceFactory<T> {

  public SingleInstanceFactory(@NotNull BeanDefinition<T> beanDefinition) {
    super(beanDefinition);
  }

  /**
   * Runs the definition's close callback, if one is set, with no instance.
   *
   * @param scope The scope being dropped.
   */
  @Override
  public void drop(@Nullable Scope scope) {
    // The callback is looked up again on each drop, so a callback set after construction is still
    // run.
    Function1<T, Unit> onInstanceClose = getBeanDefinition().getCallbacks().getOnClose();
    if (onInstanceClose != null) {
      // No instance is kept, so the close callback always receives null and must accept it.
      onInstanceClose.invoke(null);
    }
  }

  /**
   * Nothing is held, so there is nothing to release.
   */
  @Override
  public void dropAll() {
  }

  /**
   * Creates a new instance for the given context.
   *
   * @param context The current resolution context.
   * @return A newly created instance of the bean type {@code T}.
   */
  @Override
  public T get(@NotNull ResolutionContext context) {
    // No caching: every call goes through create, even for the same context.
    return create(context);
  }

  /**
   * No instance is ever kept, so this never reports one as created.
   *
   * @param context The context to check.
   * @return {@code false} always.
   */
  @Override
  public boolean isCreated(@Nullable ResolutionContext context) {
    // Callers checking this will always see the bean as not yet created, whatever the context.
    return false;
  }
}
