/*
 * Describes a photo list category by its integer type and chooses its label, icon and empty-screen
 * text from that type. Type 2 is treated as stories throughout. Type 1 gets an overview label but
 * shares the post icon and empty text, and every other value falls back to post wording and the
 * post icon.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.akillidepo.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import tr.com.sysabex.util.annotations.InstagramSelectPhotosTypeDef;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Photo list model tagged with an InstagramSelectPhotosTypeDef value that picks its label and icon.
 */
public final class InstagramPhotosVo extends PhotosVo {

    /**
     * Set once in the constructor, and every getter below branches on it.
     */
    private final int type;


    public InstagramPhotosVo(@InstagramSelectPhotosTypeDef int type) {
        super();
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    @NotNull
    public final String getLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String label;
        // Unknown types fall into the default branch and get the post category label.
        switch (this.type) {
            case 1:
                label = context.getString(R.string.overview);
                break;
            case 2:
                label = context.getString(R.string.photos_in_stories);
                break;
            default:
                label = context.getString(R.string.action_report_category_post);
        }

        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        return label;
    }

    @NotNull
    public final Drawable getIconDrawable(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, this.type == 2 ? R.drawable.ic_story_photos : R.drawable.ic_post_photos);
        // Throws if the resource cannot be loaded, which keeps the return value non-null.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    /** The empty screen shows the type's icon. */
    @NotNull
    public final Drawable getImageEmptyScreen(@NotNull Context context) {
        return getIconDrawable(context);
    }

    /** Stories (type 2) and posts (every other type) each say that there is nothing to show. */
    @NotNull
    public final String getTextEmptyScreen(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getString(this.type == 2 ? R.string.instagram_select_stories_empty : R.string.instagram_select_posts_empty);
    }
}
