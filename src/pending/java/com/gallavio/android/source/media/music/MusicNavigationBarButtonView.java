/*
 * Music entry of the navigation bar: it hands the base button view a fixed id, a localization key
 * and a drawable resource, and offers itself as the button view object.
 */
package com.gallavio.android.source.media.music;

import android.content.Context;

import com.gallavio.android.activities.view.AndroidNavigationButtonView;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.NavigationBarController;

/**
 * Class implementing NavigationButtonView for the music screen.
 */
public class MusicNavigationBarButtonView extends AndroidNavigationButtonView {

    public MusicNavigationBarButtonView(Context context, NavigationBarController navigationBarController) {
        super(context, navigationBarController);
    }

    @Override
    public Object getSourceNavigationButtonView() {
        // The view object handed out is this instance itself, with no wrapper.
        return this;
    }

    @Override
    public int getButtonId() {
        // Matches the plugin id that MusicFullView passes to setSourcePlugin.
        return 512;
    }

    @Override
    protected String getButtonTextId() {
        // This is a localization key, not display text.
        return "navbar_music";
    }

    @Override
    protected int getDrawableTopId() {
        return R.drawable.navbar_selmusic;
    }
}
