/*
 * Loads and renames albums for the album info screen. Each method calls the AlbumModel taken from
 * Koin when the presenter is built, passes the stream through PreloadDialogVisibilityTransformer
 * with the view state, and reports the result to that view state, with failures going to
 * showError.
 */
package tr.com.sysabex.ui.main.info.album;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

import tr.com.sysabex.api.model.AlbumModel;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.ui.AlbumInfoVo;
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer;

@InjectViewState
public class AlbumInfoPresenter extends MvpPresenter<AlbumInfoMvpView> {

    //region Fields.
    private AlbumModel albumModel = KoinJavaComponent.get(AlbumModel.class);
    //endregion

    //region Logic.
    void getAlbumInfo(String albumId) {
        // The response becomes an AlbumInfoVo through TypeMapper before it reaches the view.
        albumModel.getInfo(albumId, null)
                .map(albumInfoResponse -> TypeMapper.convert(albumInfoResponse, AlbumInfoVo.class))
                .compose(new PreloadDialogVisibilityTransformer<>(getViewState()))
                .subscribe(albumInfoVo -> getViewState().showInfo(albumInfoVo),
                        getViewState()::showError);
    }
    //endregion

    //region Logic.
    void changeAlbumName(String albumId, String name) {
        String albumNameUrlEncoded;
        try {
            // Form encoding is used, so "Rock & Roll" becomes "Rock+%26+Roll".
            albumNameUrlEncoded = URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 is unavailable the failure is only logged: no request is sent and the view
            // is told nothing.
            Timber.w(e);
            return;
        }

        // The success callback passes the original, unencoded name to the view.
        albumModel.changeName(albumId, albumNameUrlEncoded)
                .compose(new PreloadDialogVisibilityTransformer<>(getViewState()))
                .subscribe(responseBodyResponse -> getViewState().successfulRename(name),
                        getViewState()::showError);
    }
    //endregion
}
