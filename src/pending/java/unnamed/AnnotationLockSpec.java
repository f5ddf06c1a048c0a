/*
 * Turns the repeatable LockAnnotation entries on an annotated element into streams of LockRequest
 * objects. of() returns a shared empty spec when no annotation is present, and otherwise a
 * ProviderAnnotationLocks. That class draws locks from two sources: annotations whose target
 * matches, and LockProvider classes named in the annotations, which it instantiates on first use
 * and caches. getLocks joins the SELF-target locks with the provider locks picked out by the
 * caller's accessor.
 */
package unnamed;

import j$.util.stream.Stream$_EL;

import java.lang.reflect.AnnotatedElement;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

abstract class AnnotationLockSpec {
  /**
   * Shared instance whose three methods, getLocks included, all return empty streams, so of()
   * allocates nothing for unannotated elements.
   */
  private static final AnnotationLockSpec NO_LOCKS =
      new AnnotationLockSpec() {
        @Override
        Stream<LockRequest> getTargetLocks(LockTarget target) {
          return Stream.empty();
        }

        @Override
        Stream<LockRequest> getProviderLocks(Function<LockProvider, Set<LockProvider.Lock>> accessor) {
          return Stream.empty();
        }

        @Override
        Stream<LockRequest> getLocks(Function<LockProvider, Set<LockProvider.Lock>> accessor) {
          return Stream.empty();
        }
      };

  static AnnotationLockSpec of(AnnotatedElement element) {
    List<LockAnnotation> annotations = AnnotationFinder.findRepeatable(element, LockAnnotation.class);
    if (annotations.isEmpty()) return NO_LOCKS;
    return new ProviderAnnotationLocks(annotations);
  }

  abstract Stream<LockRequest> getTargetLocks(LockTarget target);

  abstract Stream<LockRequest> getProviderLocks(
      Function<LockProvider, Set<LockProvider.Lock>> accessor);

  Stream<LockRequest> getLocks(Function<LockProvider, Set<LockProvider.Lock>> accessor) {
    // SELF-target requests come first in the joined stream and provider requests follow.
    return Stream.concat(
        getTargetLocks(LockTarget.SELF),
        getProviderLocks(accessor));
  }

  private static class ProviderAnnotationLocks extends AnnotationLockSpec {
    private final List<LockAnnotation> annotations;
    /**
     * Stays null until the first getProviders call, then holds the instantiated providers for
     * every later call.
     */
    private List<LockProvider> providerCache;

    ProviderAnnotationLocks(List<LockAnnotation> annotations) {
      this.annotations = annotations;
    }

    private List<LockProvider> getProviders() {
      if (providerCache == null)
        providerCache =
            Stream$_EL.toList(annotations.stream()
                .flatMap(annotation -> toProviders(annotation.providers())));
      return providerCache;
    }

    private static Stream<LockProvider> toProviders(
        Class<? extends LockProvider>[] providerClasses) {
      return Stream.of(providerClasses).map(ClassInstantiator::instantiate);
    }

    private static LockRequest.LockMode toLockMode(AccessMode mode) {
      switch (mode) {
        case READ:
          return LockRequest.LockMode.READ;
        case READ_WRITE:
          return LockRequest.LockMode.READ_WRITE;
      }
      // Reached only for an AccessMode constant other than READ and READ_WRITE. A null mode fails
      // earlier, because the switch throws NullPointerException.
      throw new IncompatibleClassChangeError();
    }

    @Override
    Stream<LockRequest> getProviderLocks(Function<LockProvider, Set<LockProvider.Lock>> accessor) {
      List<LockProvider> providers = this.getProviders();
      // With no providers the accessor is never applied. Otherwise each provider's lock set is
      // flattened, and every lock's key and access mode become one request.
      return providers.isEmpty()
          ? Stream.empty()
          : providers.stream()
              .map(accessor)
              .flatMap(Set::stream)
              .map(lock -> new LockRequest(lock.getKey(), toLockMode((lock.getAccessMode()))));
    }

    @Override
    Stream<LockRequest> getTargetLocks(LockTarget target) {
      // Keeps annotations whose value passes ProviderValidator.isValid and whose target equals the
      // argument, and turns each into a request keyed by its value.
      return annotations.stream()
          .filter(annotation -> ProviderValidator.isValid(annotation.value()))
          .filter(annotation -> annotation.target() == target)
          .map(annotation -> new LockRequest(annotation.value(), toLockMode(annotation.mode())));
    }
  }
}
