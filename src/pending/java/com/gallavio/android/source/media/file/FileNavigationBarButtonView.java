/*
 * Navigation bar button for the file source: it returns itself as the button view, reports id 256
 * to match the file source plugin, and supplies the navbar_file text key and its drawable.
 */
package com.gallavio.android.source.media.file;

import android.content.Context;

import com.gallavio.android.activities.view.AndroidNavigationButtonView;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.NavigationBarController;

public class FileNavigationBarButtonView extends AndroidNavigationButtonView {

    public FileNavigationBarButtonView(Context context, NavigationBarController controller) {
        super(context, controller);
    }

    @Override
    public Object getSourceNavigationButtonView() {
        return this;
    }

    @Override
    public int getButtonId() {
        // Must stay equal to the file source plugin id, 256.
        return 256;
    }

    protected String getButtonTextId() {
        return "navbar_file";
    }

    protected int getDrawableTopId() {
        return R.drawable.navbar_selfile;
    }
}
