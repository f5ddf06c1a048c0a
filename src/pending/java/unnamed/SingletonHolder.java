/*
 * Static fields copy each INSTANCE once when the class initializes, so every later getter call
 * returns that same captured object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the shared OkioFacade and Utf8Size instances through static getters.
 */
public final class SingletonHolder {
    
    @NotNull
    private static final OkioFacade okioFacade = OkioFacade.INSTANCE;
    
    @NotNull
    private static final Utf8Size utf8Size = Utf8Size.INSTANCE;
    
    @NotNull
    public static final OkioFacade getOkioFacade() {
        // No lazy creation happens here; the value fixed at class load is returned.
        return okioFacade;
    }
    
    @NotNull
    public static final Utf8Size getUtf8Size() {
        return utf8Size;
    }
}
