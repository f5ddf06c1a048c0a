/*
 * Navigation-bar button for the video source. It reports itself as the source button view and uses
 * id 128, the same id VideoSourcePlugin passes to its parent, and it supplies its own text key and
 * top drawable.
 */
package com.gallavio.android.source.media.video;

import android.content.Context;

import com.gallavio.android.activities.view.AndroidNavigationButtonView;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.NavigationBarController;

public class VideoNavigationBarButtonView extends AndroidNavigationButtonView {
    public VideoNavigationBarButtonView(Context context,
            NavigationBarController controller)
    {
        super(context, controller);
    }

    public Object getSourceNavigationButtonView() {
        return this;
    }

    public int getButtonId() {
        return 128;
    }

    protected String getButtonTextId() {
        return "navbar_video";
    }

    protected int getDrawableTopId() {
        return R.drawable.navbar_selvideo;
    }

}
