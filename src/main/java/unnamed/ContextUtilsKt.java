/*
 * Static helpers around an Android Context. They resolve drawables that must exist, walk wrapped
 * contexts to find a lifecycle, load a drawable after checking its XML resource, and check
 * permissions or system services. Both drawable getters turn a null lookup into an
 * IllegalStateException, and the XML loader hands off to the themed getter once the resource has
 * passed its start-tag check.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.XmlRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nContexts.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Contexts.kt\ncoil/util/-Contexts\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 Context.kt\nandroidx/core/content/ContextKt\n*L\n1#1,83:1\n1#2:84\n31#3:85\n*S KotlinDebug\n*F\n+ 1 Contexts.kt\ncoil/util/-Contexts\n*L\n78#1:85\n*E\n")
public final class ContextUtilsKt {
    @NotNull
    public static final Drawable getDrawableOrThrow(@NotNull Context context, @DrawableRes int resId) {
        // AppCompatResources can return null for an id it cannot resolve; that case becomes an
        // exception naming the id, so callers never receive null.
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        if (drawable == null) {
            String message = "Invalid resource ID: " + resId;
            throw new IllegalStateException(message.toString());
        } else {
            return drawable;
        }
    }

    @NotNull
    public static final Drawable getThemedDrawableOrThrow(@NotNull Resources resources, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        // Same contract as the context variant, but resolved against explicit resources and an
        // optional theme, which may be null.
        Drawable drawable = ResourcesCompat.getDrawable(resources, resId, theme);
        if (drawable == null) {
            String message = "Invalid resource ID: " + resId;
            throw new IllegalStateException(message.toString());
        } else {
            return drawable;
        }
    }

    @Nullable
    public static final Lifecycle getFindLifecycle(@Nullable Context context) {
        Context current;
        // Unwraps one ContextWrapper layer per pass until a LifecycleOwner is found; a null
        // context, or any context that is neither an owner nor a wrapper, ends the walk with null.
        for(current = context; !(current instanceof LifecycleOwner); current = ((ContextWrapper)current).getBaseContext()) {
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
        }

        return ((LifecycleOwner)current).getLifecycle();
    }

    @NotNull
    public static final Drawable getDrawableFromXml(@NotNull Context context, @NotNull Resources resources, @XmlRes int resId) throws IOException, XmlPullParserException {
        XmlPullParser parser = resources.getXml(resId);

        int type;
        do {
            // Skips parser events until the first START_TAG (2) or END_DOCUMENT (1), so an empty
            // document reaches the exception below.
            type = parser.next();
        } while(type != 2 && type != 1);

        if (type != 2) {
            throw new XmlPullParserException("No start tag found.");
        } else {
            // The parser only confirms that a start tag exists; the drawable itself is loaded
            // again by id with the context's theme.
            return getThemedDrawableOrThrow(resources, resId, context.getTheme());
        }
    }

    public static final boolean hasPermission(@NotNull Context context, @NotNull String permission) {
        // Zero is PackageManager.PERMISSION_GRANTED, so any other result yields false.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    public static final <T extends Object> T requireSystemService(Context context) {
        Intrinsics.reifiedOperationMarker(4, "T");
        Object service = ContextCompat.getSystemService(context, Object.class);
        // A null service fails here instead of being returned.
        Intrinsics.checkNotNull(service);
        return (T)service;
    }
}
