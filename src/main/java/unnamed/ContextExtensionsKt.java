/*
 * Context helpers: color, drawable and dimension lookups through ContextCompat, AppCompatResources
 * and Resources, a search for the hosting ComponentActivity, a finishing check and a pixel-to-sp
 * conversion. Each method first rejects a null receiver through Intrinsics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;

import androidx.activity.ComponentActivity;
import androidx.annotation.DimenRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ContextExtensionsKt {
    public static final int getColor(Context $this$getColor, int id) {
        Intrinsics.checkNotNullParameter($this$getColor, "<this>");
        return ContextCompat.getColor($this$getColor, id);
    }
    public static final Drawable getDrawable(Context $this$getDrawable, int id) {
        Intrinsics.checkNotNullParameter($this$getDrawable, "<this>");
        return AppCompatResources.getDrawable($this$getDrawable, id);
    }
    public static final float getDimension2(Context $this$getDimension, @DimenRes int id) {
        Intrinsics.checkNotNullParameter($this$getDimension, "<this>");
        // Returns the raw float size in pixels, while getDimensionPixelSize2 below rounds it to an
        // int.
        return $this$getDimension.getResources().getDimension(id);
    }
    public static final int getDimensionPixelSize2(Context $this$getDimensionPixelSize, @DimenRes int id) {
        Intrinsics.checkNotNullParameter($this$getDimensionPixelSize, "<this>");
        return $this$getDimensionPixelSize.getResources().getDimensionPixelSize(id);
    }
    public static final ComponentActivity findComponentActivity(Context $this$findComponentActivity) {
        Intrinsics.checkNotNullParameter($this$findComponentActivity, "<this>");
        Context context = $this$findComponentActivity;
        while (true) {
            Context context2 = context;
            // Anything that is not a ContextWrapper, such as the base context at the end of the
            // chain, ends the search with null.
            if (!(context2 instanceof ContextWrapper)) {
                return null;
            }
            // Tested after the wrapper check, which an activity also passes, because
            // ComponentActivity extends ContextWrapper.
            if (context2 instanceof ComponentActivity) {
                return (ComponentActivity) context2;
            }
            // Unwraps one layer and loops, so several wrappers nested around an activity still
            // resolve to it.
            Context baseContext = ((ContextWrapper) context2).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "context.baseContext");
            context = baseContext;
        }
    }
    public static final boolean isActivityFinishing(Context $this$isActivityFinishing) {
        Intrinsics.checkNotNullParameter($this$isActivityFinishing, "<this>");
        // Only a direct Activity is checked; an activity reached through a wrapper yields false.
        if ($this$isActivityFinishing instanceof Activity) {
            return ((Activity) $this$isActivityFinishing).isFinishing();
        }
        return false;
    }
    public static final float pxToSp(Context $this$pxToSp, float px) {
        Intrinsics.checkNotNullParameter($this$pxToSp, "<this>");
        // Divides by the font-scaled density: with scaledDensity 2.0, 24 px gives 12 sp.
        return px / $this$pxToSp.getResources().getDisplayMetrics().scaledDensity;
    }
}
