/*
 * Android subclass of the open-file screen controller that keeps the parent's cover-art handling
 * as is and names AndroidOpenItemScreen as the activity class used to open an item.
 */
package com.gallavio.android.source.media.file;

import com.gallavio.android.activities.AndroidOpenItemScreen;
import com.gallavio.client.controller.OpenFileScreenController;

public class AndroidOpenFileScreenController  extends OpenFileScreenController {

    private static final String TAG_LOG = AndroidOpenFileScreenController.class.getSimpleName();

    @Override
    protected void setCoverArt(String extension) {
        super.setCoverArt(extension);
    }

    public Class getOpenItemScreenClass() {
        return AndroidOpenItemScreen.class;
    }
}
