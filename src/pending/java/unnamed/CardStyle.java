package unnamed;

import android.graphics.drawable.Drawable;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CardStyle {

    /**
     * The marker argument is unused; its type only picks this constructor.
     */
    public CardStyle(DefaultConstructorMarker marker) {
        this();
    }

    // Private so that subclasses must go through the marker constructor
    private CardStyle() {
    }

    public abstract @Nullable Drawable getIcon();

    public abstract @NotNull2 CardBorder getBorder();
}
