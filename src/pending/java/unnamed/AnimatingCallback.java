/*
 * Resource transition that restarts an animation on the adapter's view once a resource is ready,
 * building a fresh Animation from the view's context through the supplied factory.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

public class AnimatingCallback<R>
implements ResourceTransition<R> {
    private final AnimationFactory animationFactory;

    AnimatingCallback(AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public boolean onResourceReady(R resource, ResourceTransition.TransitionAdapter transitionAdapter) {
        View view = transitionAdapter.getView();
        // With no view there is nothing to animate, and the call still returns false.
        if (view != null) {
            // Clearing first stops any animation still running before the new one starts.
            view.clearAnimation();
            view.startAnimation(this.animationFactory.createAnimation(view.getContext()));
        }
        return false;
    }

    static interface AnimationFactory {
        public Animation createAnimation(Context context);
    }

}
