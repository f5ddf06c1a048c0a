/*
 * Shows the music source full screen: the constructor selects source plugin 512 and the controller
 * factory builds a MusicFullViewController from fields inherited from the base view, while the two
 * lifecycle overrides only pass through to the superclass.
 */
package com.gallavio.android.source.media.music;

import android.content.res.Configuration;
import android.os.Bundle;

import com.gallavio.android.activities.AndroidFullSourceView;
import com.gallavio.client.controller.FullSourceViewController;
import com.gallavio.client.controller.MusicFullViewController;

/**
 * Music full view
 */
public class MusicFullView extends AndroidFullSourceView {

    public MusicFullView() {
        super(false);
        // Uses the same value that MusicNavigationBarButtonView returns from getButtonId.
        setSourcePlugin(512);
    }

    @Override
    protected FullSourceViewController createController() {        
        // The controller receives this view together with the inherited plugin, localization,
        // customization, display manager and global controller fields as they stand when this is
        // called.
        return new MusicFullViewController(this, sourcePlugin, localization, customization, displayManager, globalController);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
