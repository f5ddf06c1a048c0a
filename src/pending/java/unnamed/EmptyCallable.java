package unnamed;

import java.util.concurrent.Callable;

/**
 * Singleton whose only effect is to force StaticIntHolder's class initialization. It always
 * returns null.
 */
public final class EmptyCallable implements Callable<Object> {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    private EmptyCallable() {}

    @Override
    public final Object call() {
        // reading the field makes sure its holder class is initialized
        int value = StaticIntHolder.value;
        return null;
    }
}
