/*
 * Shows a paged feed of recent activities, split by day headers and grouped into bursts of the
 * same activity type. The presenter delivers each page to onActivitiesLoaded. There, every
 * activity that has a file item first passes through addDateHeader and then through addActivity,
 * and both append to the shared items list. setupList hands that same list to the adapter, so one
 * notifyDataSetChanged shows every new row. setupList must run before the first page arrives,
 * because onActivitiesLoaded dereferences the adapter. A pageIndex of -1 means the last page has
 * arrived.
 */
package unnamed;

import android.os.Bundle;
import com.arellomobile.mvp.presenter.InjectPresenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tr.com.sysabex.data.ui.ActionTimelineVo;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.HeaderVo;
import tr.com.sysabex.data.ui.RecentlyActivitiesVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import tr.com.sysabex.akillidepo.R;

public class ActivityTimelineFragment extends BaseMvpFragment implements ActivityTimelineView, EndlessRecyclerView.EndlessScrollListener {

    @InjectPresenter
    ActivityTimelinePresenter presenter;

    private ActivityTimelineBinding binding;

    private int pageIndex = 0;
    /**
     * Number of activities requested per page, both on the first load and on each load-more.
     */
    private final int PAGE_SIZE = 50;
    /**
     * Day-of-year of the last header written; -1 means no header yet, so the first activity always
     * gets one.
     */
    protected int lastDay = -1;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
    private final List<BaseFileItemVo> items = new ArrayList<>();
    /**
     * Reused for every activity rather than allocated per row; addDateHeader overwrites its time
     * before each use.
     */
    private final Date date = new Date();
    private long lastTimestamp = -1;
    private String lastAction = "";
    /**
     * Timeline row of the current group; addActivity increments its file count while later
     * activities still match the group.
     */
    private ActionTimelineVo currentTimeline;

    private void addActivity(@NonNull RecentlyActivitiesVo activity) {
        // An activity joins the group only when it has the same type and lies within one minute of
        // the group's first activity, since lastTimestamp is set only when a group starts.
        // Example: a group starts at 0 ms, an activity at 50 000 ms joins it, and one at 70 000 ms
        // starts a new group, because 70 000 > 60 000.
        if (Math.abs(lastTimestamp - activity.getCreatedDate()) <= TimeUnit.MINUTES.toMillis(1) && lastAction.equals(activity.getActivityType())) {
            currentTimeline.setCountFiles(currentTimeline.getCountFiles() + 1);
            items.add(activity.getFileItemVo());
        } else {
            lastTimestamp = activity.getCreatedDate();
            lastAction = activity.getActivityType();
            currentTimeline = new ActionTimelineVo(activity.getCreatedDate(), activity.getActivityType());
            items.add(currentTimeline);
            // A group that starts with a WELCOME activity gets only its timeline row, with no file
            // row under it.
            if (!"WELCOME".equals(lastAction)) {
                items.add(activity.getFileItemVo());
            }
        }
    }

    /**
     * Only the day-of-year is compared, not the year. A new header also clears lastTimestamp and
     * lastAction, so a group never spans two days.
     */
    private void addDateHeader(@NonNull RecentlyActivitiesVo activity) {
        date.setTime(activity.getCreatedDate());
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        if (lastDay != instance.get(Calendar.DAY_OF_YEAR)) {
            lastDay = instance.get(Calendar.DAY_OF_YEAR);
            items.add(new HeaderVo(dateFormat.format(date)));
            lastTimestamp = -1;
            lastAction = "";
        }
    }

    public static Fragment newInstance() {
        return new ActivityTimelineFragment();
    }

    private void setupList() {
        BaseFileAdapter<BaseFileItemVo> adapter = new ActivityTimelineAdapter();
        adapter.setItems(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void goBack(Object event) throws Exception {
        requireActivity().onBackPressed();
    }

    /**
     * Resets the paging and grouping state, then asks for page 0. The presenter's firstPage flag
     * is what clears the old rows.
     */
    private void reload() {
        pageIndex = 0;
        lastDay = -1;
        lastTimestamp = -1;
        presenter.loadActivities(0, PAGE_SIZE);
    }

    @Nullable
    @Override
    protected String getScreenName() {
        return "ijd";
    }

    @Override
    public void onLoadMore() {
        // -1 is set once the last page has arrived, so later scroll events ask for nothing.
        if (pageIndex == -1) {
            return;
        }
        presenter.loadActivities(pageIndex, PAGE_SIZE);
    }

    @Override
    public void onActivitiesLoaded(List<RecentlyActivitiesVo> activities, boolean firstPage, boolean hasNextPage) {
        if (hasNextPage) {
            pageIndex++;
        } else {
            pageIndex = -1;
            binding.recyclerView.setEndlessScrollEnable(false);
        }
        // Endless scrolling ends up matching hasNextPage, whichever branch ran above.
        binding.recyclerView.setEndlessScrollEnable(hasNextPage);
        if (firstPage) {
            items.clear();
        }
        for (RecentlyActivitiesVo activity : activities) {
            // Activities without a file item are dropped before grouping, so they neither add a
            // header nor break a group.
            if (activity.getFileItemVo() != null) {
                addDateHeader(activity);
                addActivity(activity);
            }
        }
        Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void showRefreshing(boolean visible) {
        binding.swipeRefreshLayout.setRefreshing(visible);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_timeline, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        getAnalytics().getTracker().trackScreen("Activitiy Timeline");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the binding already has a view model, the list setup and the first load are
        // skipped.
        if (binding.getViewModel() != null) {
            return;
        }

        setupList();
        presenter.loadActivities(pageIndex, PAGE_SIZE);
        addDisposable(RxView.clicks(binding.toolbar.backButton).subscribe(this::goBack));
        binding.swipeRefreshLayout.setOnRefreshListener(this::reload);
        binding.recyclerView.setEndlessScrollListener(this);
        // Paging stays off until the first page reports that more pages exist.
        binding.recyclerView.setEndlessScrollEnable(false);
    }
}
