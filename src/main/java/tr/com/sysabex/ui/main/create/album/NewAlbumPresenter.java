/*
 * Creates albums and playlists through an AlbumModel obtained from Koin. Both calls pass the
 * request through a PreloadDialogVisibilityTransformer built on the view state. They report
 * success as onCreateComplete and failure as showError, both on the view state, which queues them
 * for views that are not yet attached.
 */
package tr.com.sysabex.ui.main.create.album;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.api.model.AlbumModel;
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer;

@InjectViewState
public class NewAlbumPresenter extends MvpPresenter<NewAlbumMvpView>  {

    /**
     * Looked up from Koin each time a presenter is constructed.
     */
    private AlbumModel albumModel = KoinJavaComponent.get(AlbumModel.class);

    /**
     * A name that is empty or only whitespace, for example "  ", trims to length 0 and is replaced
     * by defaultAlbumName.
     */
    void createAlbum(String albumName, String defaultAlbumName) {
        if (albumName.trim().length() == 0) {
            albumName = defaultAlbumName;
        }

        albumModel.createAlbum(albumName)
                .compose(new PreloadDialogVisibilityTransformer<>(getViewState()))
                .subscribe(body -> getViewState().onCreateComplete(),
                           getViewState()::showError);
    }

    /**
     * Unlike createAlbum, the title is passed on as given, with no default substituted.
     */
    void createPlaylist(String title) {
        albumModel.createPlaylist(title)
                .compose(new PreloadDialogVisibilityTransformer<>(getViewState()))
                .subscribe(body -> getViewState().onCreateComplete(),
                        getViewState()::showError);
    }
}
