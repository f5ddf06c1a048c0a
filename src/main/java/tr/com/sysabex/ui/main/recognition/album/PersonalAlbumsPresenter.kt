/*
 * Loads the albums related to one person id and pushes them to the view. getAlbums flattens the
 * fetched collection, maps each element to a PersonalAlbumItemVo, and collects the results into
 * one list. It sends that list to onItemsReceived, or any error to showError.
 */
package tr.com.sysabex.ui.main.recognition.album

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import io.reactivex.Observable

import tr.com.sysabex.api.model.FacesModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.PersonalAlbumItemVo
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class PersonalAlbumsPresenter: MvpPresenter<PersonalAlbumsMvpView>() {
    /**
     * Looked up from Koin on first use rather than at construction.
     */
    private val facesModel: FacesModel by lazy {
        koin.get<FacesModel>()
    }

    fun getAlbums(id: Long) {
        facesModel.getRelatedAlbums(id).flatMapObservable {
            Observable.fromIterable(it)
        }.map {
            TypeMapper.convert(it, PersonalAlbumItemVo::class.java)
        }.toList().subscribe({
            viewState.onItemsReceived(it)
        }, {
            viewState.showError(it)
        })
    }
}
