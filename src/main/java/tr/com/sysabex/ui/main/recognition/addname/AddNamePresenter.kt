/*
 * Connects the add-name screen to the faces model for three actions: searching person labels,
 * saving a label and merging two people. Each action reports its result or error to the view
 * state.
 */
package tr.com.sysabex.ui.main.recognition.addname

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import tr.com.sysabex.api.model.FacesModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.AddNameItemVo
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class AddNamePresenter : MvpPresenter<AddNameMvpView>() {

    /**
     * Fetched from the Koin root scope on first use.
     */
    private val facesModel: FacesModel by lazy {
        koin.rootScope.get<FacesModel>()
    }

    fun searchPersonLabels(searchText: String, currentPersonId: Long) {
        // Blank text clears the list without querying the model.
        if (searchText.trim().isEmpty()) {
            viewState.onItemsReceived(mutableListOf())
            return
        }

        // The results are split so that the person being edited can be dropped, then mapped and
        // gathered back into one list. For example, with currentPersonId 7, person 7 is never
        // listed.
        facesModel.searchPersonLabels(searchText)
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { it.id != currentPersonId }
            .map { TypeMapper.convert(it, AddNameItemVo::class.java) }
            .toList()
            .subscribe({ viewState.onItemsReceived(it) }, viewState::showError)
    }

    fun setPersonLabel(id: Long, label: String) {
        facesModel.setPersonLabel(id, label)
            .subscribe({ viewState.onLabelSaved(label) }, viewState::showError)
    }

    fun mergeFaces(addNameItemVo: AddNameItemVo, targetId: Long) {
        // On success, the view receives the merged item's id and name.
        facesModel.mergeFaces(addNameItemVo.id, targetId)
            .subscribe(
                { viewState.onPeoplesMerged(addNameItemVo.id, addNameItemVo.name) },
                viewState::showError
            )
    }
}
