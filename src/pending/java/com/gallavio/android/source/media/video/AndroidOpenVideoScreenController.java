/*
 * Open-item controller for videos whose only addition is naming AndroidOpenItemScreen as the
 * screen class used to open items.
 */
package com.gallavio.android.source.media.video;

import com.gallavio.android.activities.AndroidOpenItemScreen;
import com.gallavio.client.controller.OpenVideoScreenController;

public class AndroidOpenVideoScreenController extends OpenVideoScreenController {
    public AndroidOpenVideoScreenController() {
        super();
    }

    public Class getOpenItemScreenClass() {
        return AndroidOpenItemScreen.class;
    }
}
