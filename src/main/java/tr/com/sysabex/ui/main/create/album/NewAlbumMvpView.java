/*
 * Contract for the new-album screen, adding a completion callback to BaseMvpView.
 */
package tr.com.sysabex.ui.main.create.album;

import tr.com.sysabex.common.mvp.BaseMvpView;

public interface NewAlbumMvpView extends BaseMvpView {
    void onCreateComplete();
}
