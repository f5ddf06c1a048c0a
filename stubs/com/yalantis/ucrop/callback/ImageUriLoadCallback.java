// Stand-in for uCrop's ImageUriLoadCallback, which the served ucrop 2.2.0 lacks (2.2.6/2.2.8 are refused):
// told when the image behind a URI has been loaded into the crop view.
package com.yalantis.ucrop.callback;

public interface ImageUriLoadCallback {
    void onBitmapLoaded();
}
