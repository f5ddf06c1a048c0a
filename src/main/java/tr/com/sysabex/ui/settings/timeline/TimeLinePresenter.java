/*
 * Loads one page of recent file-system activity, converts each entry to RecentlyActivitiesVo and
 * hands the list to the timeline view. The fragment supplies the page index and size. The
 * presenter toggles the swipe spinner and says whether the page came back full.
 */
package tr.com.sysabex.ui.settings.timeline;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.api.model.FileSystemModel;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.ui.RecentlyActivitiesVo;
import tr.com.sysabex.util.rx.RxUtils;

@InjectViewState
public class TimeLinePresenter extends MvpPresenter<tr.com.sysabex.ui.settings.timeline.TimelineMvpView> {

    private FileSystemModel fileSystemModel = KoinJavaComponent.get(FileSystemModel.class);
    private Scheduler observeOn = KoinJavaComponent.get(Scheduler.class, QualifierKt.named("observe"));
    private Disposable timelineDisposable;

    void getTimeline(int page, int pageSize) {
        // skip while a previous request is still running
        if (!RxUtils.isDisposed(timelineDisposable)) {
            return;
        }
        // Only page 0, the initial load or a pull-to-refresh, shows the spinner; later pages load
        // without it.
        getViewState().setSwipeProgressVisible(page == 0);

        // The spinner is hidden on success and failure alike. add is true only for page 0, telling
        // the view to replace its list. isFull is true when exactly pageSize items came back, for
        // example 50 of 50, so another page may exist.
        timelineDisposable = fileSystemModel.getRecentlyActivities(page, pageSize, "createdDate", "DESC")
                .flatMapObservable(Observable::fromIterable)
                .map(recentlyActivitiesEntity -> TypeMapper
                        .convert(recentlyActivitiesEntity, RecentlyActivitiesVo.class)).toList()
                .observeOn(observeOn)
                .doOnEvent((recentModelList, throwable) -> getViewState().setSwipeProgressVisible(false))
                .subscribe(items -> getViewState().updateAdapter(items, page == 0, pageSize == items.size()), getViewState()::showError);
    }
}
