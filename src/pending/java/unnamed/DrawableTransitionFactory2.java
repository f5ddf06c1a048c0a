/*
 * Chooses the transition for a loaded drawable. Results served from the memory cache get the
 * matcher from NeverMatchingPredicate, and every other data source shares one lazily created
 * cross-fade transition. The nested builder collects a duration, defaulting to 300 ms, and a
 * cross-fade flag before creating the factory.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableTransitionFactory2 implements TransitionFactory<Drawable> {
    private final int duration;
    private final boolean crossFadeEnabled;
    /**
     * Null until the first non-memory-cache build creates it; later builds return that same
     * instance.
     */
    private CrossFadeTransition transition;

    protected DrawableTransitionFactory2(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    private Transition<Drawable> getDrawableTransition() {
        if (transition == null) {
            transition = new CrossFadeTransition(duration, crossFadeEnabled);
        }

        return transition;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Transition<Drawable> build(GlideDataSource dataSource, boolean isFirstResource) {
        // isFirstResource is ignored, so only the data source decides which transition is
        // returned.
        return dataSource == GlideDataSource.MEMORY_CACHE
                ? (Transition<Drawable>) NeverMatchingPredicate.getMatcher() : getDrawableTransition();
    }

    public static class DrawableTransitionFactoryBuilder {
        private static final int DEFAULT_DURATION_MS = 300;
        private boolean crossFadeEnabled;
        private final int duration;

        public DrawableTransitionFactoryBuilder() {
            this(DEFAULT_DURATION_MS);
        }

        public DrawableTransitionFactoryBuilder(int duration) {
            this.duration = duration;
        }

        public DrawableTransitionFactory2 build() {
            return new DrawableTransitionFactory2(duration, crossFadeEnabled);
        }

        public DrawableTransitionFactoryBuilder setCrossFadeEnabled(boolean crossFadeEnabled) {
            this.crossFadeEnabled = crossFadeEnabled;
            return this;
        }
    }
}
