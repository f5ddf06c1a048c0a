/*
 * Wraps one Context to look up colors, drawables, fonts and strings by resource id, passing each
 * call to ContextCompat, ResourcesCompat or Context.getString. The two string methods pass the
 * platform result through Intrinsics.checkNotNullExpressionValue, so a null string fails there
 * instead of reaching callers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceResolver {
    @NotNull
    private final Context context;

    /**
     * Intrinsics.p checks the non-null context argument and uses the given name in its error.
     */
    public ResourceResolver(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final int getColor(@ColorRes int colorRes) {
        // Returns the color as a packed ARGB int.
        return ContextCompat.getColor(this.context, colorRes);
    }

    @Nullable
    public final Drawable getDrawable(@DrawableRes int drawableRes) {
        // May return null, as the @Nullable annotation marks.
        return ContextCompat.getDrawable(this.context, drawableRes);
    }

    @Nullable
    public final Typeface getTypeface(@FontRes int fontRes) {
        // ResourcesCompat.getFont loads the font before returning, and its result can be null,
        // which is why the method is marked @Nullable.
        return ResourcesCompat.getFont(this.context, fontRes);
    }

    @NotNull
    public final String getString(@StringRes int stringRes) {
        String string = this.context.getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final String getFormattedString(@StringRes int stringRes, @NotNull Object... arguments) {
        // Rejects a null arguments array before any formatting is attempted.
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        // Arrays.copyOf gives getString its own copy of the varargs array, so later changes to the
        // caller's array cannot affect it. For example, a resource "%1$s items" with arguments {3}
        // gives "3 items".
        String string = this.context.getString(stringRes, Arrays.copyOf(arguments, arguments.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
