/*
 * Supplies transitions driven by an Android view animation, taken either as a fixed Animation
 * instance or loaded from a resource id. Both public constructors wrap their argument in an
 * animation factory. The factory method returns NeverMatchingPredicate's matcher for memory-cache
 * loads and non-first resources, and otherwise returns one lazily built AnimatingCallback.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationTransitionFactory<R> implements TransitionFactory<R> {
    private final AnimatingCallback.AnimationFactory animationFactory;
    /**
     * Built on the first qualifying call and returned on every later one, so all such loads share
     * a single AnimatingCallback.
     */
    private Transition<R> transition;

    public AnimationTransitionFactory(Animation animation) {
        this(new FixedAnimationFactory(animation));
    }

    public AnimationTransitionFactory(int animationId) {
        this(new ResourceAnimationFactory(animationId));
    }

    AnimationTransitionFactory(AnimatingCallback.AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public Transition<R> a(GlideDataSource dataSource, boolean isFirstResource) {
        // A remote load of a second resource also takes this branch, because only the first
        // resource is animated.
        if (dataSource == GlideDataSource.MEMORY_CACHE || !isFirstResource) {
            return NeverMatchingPredicate.getMatcher();
        }
        if (this.transition == null) {
            this.transition = new AnimatingCallback<>(this.animationFactory);
        }
        return this.transition;
    }

    private static class ResourceAnimationFactory implements AnimatingCallback.AnimationFactory {
        private final int animationId;

        ResourceAnimationFactory(int animationId) {
            this.animationId = animationId;
        }

        @Override
        public Animation createAnimation(Context context) {
            // Loads a new Animation from the resource on each call, using the caller's context.
            return AnimationUtils.loadAnimation(context, this.animationId);
        }
    }

    private static class FixedAnimationFactory implements AnimatingCallback.AnimationFactory {
        private final Animation animation;

        FixedAnimationFactory(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation createAnimation(Context context) {
            // Returns the same instance every time and ignores the context.
            return this.animation;
        }
    }
}
