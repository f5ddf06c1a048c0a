/*
 * Shows the activity timeline as one flat list that mixes day headers, activity groups and file
 * items, filled page by page from TimeLinePresenter. The first page loads when the view is created
 * and again on pull-to-refresh. Further pages load from the endless scroll listener until a short
 * page arrives. The grouping state in day, time, activityType and actionTimelineVo persists across
 * pages, so a day or group that spans a page boundary continues instead of restarting.
 */
package tr.com.sysabex.ui.settings.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.jakewharton.rxbinding2.view.RxView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.common.mvp.BaseMvpFragment;
import tr.com.sysabex.data.ui.ActionTimelineVo;
import tr.com.sysabex.data.ui.BaseSelectableItemVo;
import tr.com.sysabex.data.ui.HeaderVo;
import tr.com.sysabex.data.ui.RecentlyActivitiesVo;
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter;
import tr.com.sysabex.ui.settings.timeline.adapter.TimelineAdapter;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public class TimelineFragment extends BaseMvpFragment implements TimelineMvpView, EndlessRecyclerView.EndlessScrollListener {

    public static Fragment getInstance() {
        return new TimelineFragment();
    }

    @InjectPresenter
    TimeLinePresenter presenter;

    private TimelineFragmentBinding binding;

    /**
     * Index of the next page to request; it is -1 once a short page has shown that nothing more
     * follows.
     */
    private int nextPage = 0;

    private int pageSize = 50;

    /**
     * Day of year of the last header added; -1 forces a header before the next item.
     */
    protected int day = -1;

    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());

    /**
     * Handed to the adapter once; every later update changes this list in place and then notifies
     * the adapter.
     */
    private List<BaseSelectableItemVo> items = new ArrayList<>();

    /**
     * Reused by addNextDay for every item rather than allocating a new Date each time.
     */
    private Date date = new Date();

    /**
     * createdDate of the first item in the current group. A group is measured from this start, not
     * from its previous item.
     */
    private long time = -1;

    private String activityType = "";

    /**
     * Group entry already in items whose file count grows as matching items arrive, possibly from
     * a later page.
     */
    private ActionTimelineVo actionTimelineVo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the binding already carries a timeline value, none of the setup runs: no adapter, no
        // first request and no listeners.
        if (binding.getTimelineVo() != null) {
            return;
        }
        initAdapter();
        presenter.getTimeline(nextPage, pageSize);
        registerDisposable(RxView.clicks(binding.includeToolbar.ivToolbarBack).subscribe(o -> requireActivity().onBackPressed()));
        // Refresh resets paging and the day marker so page 0 starts with a fresh header. The old
        // list is cleared in updateAdapter because page 0 arrives with add set to true.
        binding.srlLoad.setOnRefreshListener(() -> {
            nextPage = 0;
            day = -1;
            time = -1;
            presenter.getTimeline(nextPage, pageSize);
        });
        binding.rvTimeline.setEndlessScrollListener(this);
        // Endless scroll stays off until the first page reports itself full, so an empty or short
        // first page never triggers onLoadMore.
        binding.rvTimeline.setEndlessScrollEnable(false);
    }

    @Nullable
    @Override
    protected String getObsalioScreenEventCode() {
        return "ijd";
    }

    @Override
    public void onStart() {
        super.onStart();
        getAnalytics().getFirebaseAnalytics().logScreen("Activitiy Timeline");
    }

    private void initAdapter() {
        BaseSelectableAdapter baseAdapter = new TimelineAdapter();
        baseAdapter.setItems(items);
        binding.rvTimeline.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTimeline.setAdapter(baseAdapter);
    }


    @Override
    public void updateAdapter(List<RecentlyActivitiesVo> items, boolean add, boolean isFull) {
        // With pageSize 50, a first page of 50 moves nextPage to 1 and enables scrolling. A second
        // page of 20 sets nextPage to -1 and disables it.
        if (isFull) {
            nextPage++;
        } else {
            nextPage = -1;
            binding.rvTimeline.setEndlessScrollEnable(false);
        }
        binding.rvTimeline.setEndlessScrollEnable(isFull);
        if (add) {
            // this.items is the adapter's list; the parameter of the same name holds only the new
            // page.
            this.items.clear();
        }
        // Entries without a file item are dropped, so they add no header and join no group. The
        // day check runs first because a new day resets time and activityType, which forces the
        // next action group to start under the new header.
        Stream.of(items).filter(recentVo -> recentVo.getFileItemVo() != null)
                .forEach(recentVo -> {
                    addNextDay(recentVo);
                    addNextAction(recentVo);
                });
        Objects.requireNonNull(binding.rvTimeline.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void setSwipeProgressVisible(boolean visible) {
        binding.srlLoad.setRefreshing(visible);
    }

    // actions of the same type within one minute are grouped under one timeline entry
    private void addNextAction(@NonNull RecentlyActivitiesVo recentVo) {
        // Suppose a group opened at 10:00:00. An item of the same type at 10:00:45 joins it and
        // raises the count by one. An item at 10:01:30 is 90 seconds from the start and opens a
        // new group. Math.abs makes the check independent of whether timestamps rise or fall.
        if (Math.abs(time - recentVo.getCreatedDate()) <= TimeUnit.MINUTES.toMillis(1)
                && activityType.equals(recentVo.getActivityType())) {
            actionTimelineVo.setCountFiles(actionTimelineVo.getCountFiles() + 1);
            items.add(recentVo.getFileItemVo());
        } else {
            time = recentVo.getCreatedDate();
            activityType = recentVo.getActivityType();
            actionTimelineVo = new ActionTimelineVo(recentVo.getCreatedDate(), recentVo.getActivityType());
            items.add(actionTimelineVo);
            items.add(recentVo.getFileItemVo());
        }
    }

    /**
     * Days are compared by Calendar.DAY_OF_YEAR in the default time zone. The header text uses the
     * dd MMMM pattern in the default locale.
     */
    private void addNextDay(@NonNull RecentlyActivitiesVo recentVo) {
        date.setTime(recentVo.getCreatedDate());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (day != calendar.get(Calendar.DAY_OF_YEAR)) {
            day = calendar.get(Calendar.DAY_OF_YEAR);
            items.add(new HeaderVo(simpleDateFormat.format(date)));
            // Clearing the group keys splits groups at midnight. Items of the same type at
            // 23:59:50 and 00:00:20 are 30 seconds apart, yet they still land in separate groups
            // under separate headers.
            time = -1;
            activityType = "";
        }
    }

    @Override
    public void onLoadMore() {
        // -1 means the last page was short, so no further request is made.
        if (nextPage == -1) {
            return;
        }
        presenter.getTimeline(nextPage, pageSize);
    }
}
