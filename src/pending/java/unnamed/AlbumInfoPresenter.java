/*
 * Loads and renames albums for an AlbumInfoView. Each package-level method calls AlbumRepository,
 * composes the stream with a ViewStateConsumer over the view state, and sends success to a private
 * show method and any error to showError. Album counts and previews are mapped to view objects
 * with TypeMapper before they reach the view. The repository is taken from ServiceLocator when the
 * presenter is constructed.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.ResponseBody;

import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.ui.AlbumDetailCountInfoVo;
import tr.com.sysabex.data.ui.AlbumInfoVo;

@Presenter
public class AlbumInfoPresenter extends PresenterContract<AlbumInfoView> {
    private AlbumRepository albumService = (AlbumRepository) ServiceLocator.get(AlbumRepository.class);

    void renameAlbum(String albumId, String albumName) {
        String encodedName;
        try {
            // URLEncoder uses form encoding, so "My Album" becomes "My+Album" and "a&b" becomes
            // "a%26b".
            encodedName = URLEncoder.encode(albumName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // On failure the error is only logged and no request is sent, so the view is neither
            // updated nor shown an error.
            ErrorLogger.log(e);
            return;
        }
        // the request gets the encoded name, the view the name as given
        albumService.renameAlbum(albumId, encodedName)
                .compose(new ViewStateConsumer<>(getViewState()))
                .subscribe(file -> showDownloadedFile(albumName, file), getViewState()::showError);
    }

    void loadAlbumDetail(String albumId) {
        albumService.getAlbumCount(albumId)
                .map(entity -> (AlbumDetailCountInfoVo) TypeMapper.convert(entity, AlbumDetailCountInfoVo.class))
                .compose(new ViewStateConsumer<>(getViewState()))
                .subscribe(this::showAlbumDetail, getViewState()::showError);
    }

    void loadAlbumInfo(String albumId) {
        // The second argument is passed as null.
        albumService.getAlbumPhotoPreview(albumId, null)
                .map(entity -> (AlbumInfoVo) TypeMapper.convert(entity, AlbumInfoVo.class))
                .compose(new ViewStateConsumer<>(getViewState()))
                .subscribe(this::showAlbumInfo, getViewState()::showError);
    }

    private void showDownloadedFile(String albumName, ResponseBody file) throws Exception {
        // The response body is not read; only the name the caller gave is shown.
        getViewState().showAlbumName(albumName);
    }

    private void showAlbumDetail(AlbumDetailCountInfoVo albumDetailCountInfoVo) throws Exception {
        getViewState().showAlbumDetail(albumDetailCountInfoVo);
    }

    private void showAlbumInfo(AlbumInfoVo albumInfoVo) throws Exception {
        getViewState().showAlbumInfo(albumInfoVo);
    }
}
