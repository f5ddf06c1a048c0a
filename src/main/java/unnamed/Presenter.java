package unnamed;

import androidx.annotation.MainThread;

public interface Presenter {
    @MainThread
    void refresh();

    public static interface Factory {

        @Jd3
        @Exposed
        static final Factory FACTORY = new DefaultPresenter.Factory();

        @Jd3
        static final Singleton DEFAULT = Singleton.INSTANCE;

        /**
         * Builds a presenter for the given store and extras.
         */
        @Jd3
        Presenter create(@Jd3 Store store, @Jd3 Extras extras);

        /**
         * Has a private constructor, so INSTANCE is the only instance.
         */
        public static final class Singleton {
            static final Singleton INSTANCE = new Singleton();

            private Singleton() {
            }
        }
    }
}
