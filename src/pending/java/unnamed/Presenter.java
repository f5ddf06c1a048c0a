/*
 * Declares a presenter with a single refresh meant for the main thread, and a nested Factory that
 * builds presenters from a Store and Extras. Factory.FACTORY is a DefaultPresenter.Factory
 * instance, and DEFAULT points at a Singleton whose private constructor leaves INSTANCE as its
 * only instance.
 */
package unnamed;

import kotlin.jvm.JvmField;

import androidx.annotation.MainThread;
import org.jetbrains.annotations.NotNull;
import org.bouncycastle.util.Store;

public interface Presenter {
    @MainThread
    void refresh();

    public static interface Factory {

        @NotNull
        @JvmField
        static final Factory FACTORY = new DefaultPresenter.Factory();

        @NotNull
        static final Singleton DEFAULT = Singleton.INSTANCE;

        @NotNull
        Presenter create(@NotNull Store store, @NotNull Extras extras);

        public static final class Singleton {
            static final Singleton INSTANCE = new Singleton();

            private Singleton() {
            }
        }
    }
}
