package com.gallavio.android.source.media.music;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gallavio.androidsync.R;
import com.gallavio.client.ui.view.MarkableAsPlaying;

/**
 * implements the sharable part between those components that implement Playing,Preparing and
 * NonPlaying marks. It is a delegate so have following :
 * <ul>
 *   <li>
 *     the calling class has to be best a view since all methods like {@link #markAsPlaying()} etc
 *     have to be run on ui thread
 *   </li>
 *   <li>
 *     the calling class views have to have these tags
 *     <ul>
 *         <li>imageViewForNonPlaying</li>
 *         <li>imageViewForPlaying</li>
 *         <li>frameLayoutForPreparing</li>
 *         <li>imageViewForPreparing</li>
 *     </ul>
 *   </li>
 * </ul>
 */
class PluginToMarkAsPlaying implements MarkableAsPlaying {

    /**
     * INVISIBLE rather than GONE, so hidden marks keep their space and the layout does not shift.
     */
    private static final int OFF = View.INVISIBLE;
    private static final int ON = View.VISIBLE;

    private final View view;
    private final Activity activity;

    private ImageView imageViewForNonPlaying;
    private ImageView imageViewForPlaying;
    private FrameLayout frameLayoutForPreparing;
    private ImageView imageViewForPreparing;

    public PluginToMarkAsPlaying(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
        // Views are looked up once at construction. If the view tree is rebuilt later, call
        // findViewsForDynamicMarks again.
        findViewsForDynamicMarks();
    }

    // internal convenience method
    private View findViewWithTag(String tag) {
        return this.view.findViewWithTag(tag);
    }

    public void findViewsForDynamicMarks() {
        imageViewForNonPlaying = (ImageView) findViewWithTag("imageViewForNonPlaying");
        imageViewForPlaying = (ImageView) findViewWithTag("imageViewForPlaying");
        frameLayoutForPreparing = (FrameLayout) findViewWithTag("frameLayoutForPreparing");
        imageViewForPreparing = (ImageView) findViewWithTag("imageViewForPreparing");
    }

    @Override
    public void markAsPlaying() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frameLayoutForPreparing.setVisibility(OFF);
                imageViewForNonPlaying.setVisibility(OFF);
                // The playing image's background must be an AnimationDrawable, or this cast fails.
                AnimationDrawable anim = (AnimationDrawable) imageViewForPlaying.getBackground();
                anim.start();
                imageViewForPlaying.setVisibility(ON);
            }
        });
    }

    @Override
    public void markAsPreparing() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageViewForNonPlaying.setVisibility(OFF);
                imageViewForPlaying.setVisibility(OFF);
                frameLayoutForPreparing.setVisibility(ON);
                // The rotation is only set on the view and not explicitly started. Nothing here
                // clears it when the state leaves preparing.
                Animation mRotateAnimation = android.view.animation.AnimationUtils
                        .loadAnimation(view.getContext(), (R.anim.spinning));
                imageViewForPreparing.setAnimation(mRotateAnimation);
            }
        });
    }

    @Override
    public void markAsNonPlaying() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The playing animation is hidden here but not stopped.
                imageViewForPlaying.setVisibility(OFF);
                frameLayoutForPreparing.setVisibility(OFF);
                imageViewForNonPlaying.setVisibility(ON);
            }
        });
    }
}
