/*
 * Screen contract: show an album's loaded details and confirm a rename with its new name.
 */
package tr.com.sysabex.ui.main.info.album;

import tr.com.sysabex.common.mvp.BaseMvpView;
import tr.com.sysabex.data.ui.AlbumInfoVo;

interface AlbumInfoMvpView extends BaseMvpView {

    void showInfo(AlbumInfoVo albumInfoVo);

    void successfulRename(String name);
}
