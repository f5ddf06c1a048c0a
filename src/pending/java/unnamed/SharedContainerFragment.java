/*
 * Hosts a two-page ViewPager2 that is switched only through a TabLayout built from the shared_tabs
 * string array. Selection, fragment-setting and screen-type calls are forwarded to the child
 * fragment shown in the current page. The view binding (set in onCreateView) and the pager adapter
 * (set in setupViewPager from onViewCreated) are the shared state, and any method that reads them
 * earlier ends in an exception. Tab selection calls selectPage, which posts the page change and
 * then notifies the new child, and onResume replays this for the current tab. Selected-file count
 * and selection mode flow from an activity-scoped SharedStateViewModel into the binding through
 * view-lifecycle LiveData observers.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import tr.com.sysabex.data.ui.ContainerFilesVo;
import tr.com.sysabex.data.ui.ItemTabFilesVo;
import tr.com.sysabex.ui.main.MainActivity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

@SourceDebugExtension({"SMAP\nSharedContainerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SharedContainerFragment.kt\ntr/com/sysabex/ui/main/shared/SharedContainerFragment\n+ 2 FragmentViewModelLazy.kt\nandroidx/fragment/app/FragmentViewModelLazyKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,176:1\n172#2,9:177\n11158#3:186\n11493#3,3:187\n*S KotlinDebug\n*F\n+ 1 SharedContainerFragment.kt\ntr/com/sysabex/ui/main/shared/SharedContainerFragment\n*L\n32#1:177,9\n110#1:186\n110#1:187,3\n*E\n"})
public final class SharedContainerFragment extends BaseMvpFragment implements TabLayout.OnTabSelectedListener, FragmentSetter, SelectionModeListener, ContainerSelectable {

    // Argument key written by Factory.newInstance and read in onViewCreated; true opens the
    // fragment on page 1 instead of page 0.
    @NotNull
    public static final String ARG_SHARED_BY_ME_TAB = "ARG_SHARED_BY_ME_TAB";

    // Page count handed to ContainerPagerAdapter; the argument above can select page index 1, so
    // this must stay at least 2.
    private static final int TABS_COUNT = 2;

    // Resolves SharedStateViewModel on the first getValue, using the activity's store, extras and
    // factory, so this fragment reads the same instance as its activity.
    @NotNull
    private final Lazy sharedViewModelDelegate;

    // Set in setupViewPager; reading the current page's fragment before that ends in an exception.
    private ContainerPagerAdapter pagerAdapter;

    // Assigned in onCreateView. Each access checks for null, and a null here always ends in an
    // exception, thrown either by the check or by the dereference that follows it.
    private SharedContainerBinding binding;

    @NotNull
    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Fills in the default for newInstance: when bit 0 of the mask is set, the flag is
         * replaced by false. So newInstance$default(f, true, 1, null) builds a fragment with
         * false, and the last argument is ignored.
         */
        public static /* synthetic */ Fragment newInstance$default(Factory factory, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = false;
            }
            return factory.newInstance(z);
        }

        /**
         * Stores the flag in a one-entry Bundle; onViewCreated reads it with requireArguments,
         * which throws if the fragment was built without arguments.
         */
        @NotNull
        public final Fragment newInstance(boolean showSharedByMeTab) {
            Fragment fragment = new SharedContainerFragment();
            Bundle bundle = new Bundle(1);
            bundle.putBoolean("ARG_SHARED_BY_ME_TAB", showSharedByMeTab);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public SharedContainerFragment() {
        Function0<ViewModelStore> function0 = new ViewModelStoreProvider(this);
        this.sharedViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedStateViewModel.class), function0, new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));
    }

    private final SharedStateViewModel getSharedViewModel() {
        // The first call builds or fetches the ViewModel through the activity-backed providers,
        // which throw if the fragment is not attached to an activity.
        return (SharedStateViewModel) this.sharedViewModelDelegate.getValue();
    }

    // Runs after setupTabs in onViewCreated, so the tabs already exist when this fragment is
    // registered as their listener, and building them triggers no selectPage call.
    private final void setupViewPager() {
        this.pagerAdapter = new ContainerPagerAdapter(this, TABS_COUNT);
        SharedContainerBinding sharedContainerBinding = this.binding;
        ContainerPagerAdapter containerPagerAdapter = null;
        if (sharedContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharedContainerBinding = null;
        }
        ViewPager2 vpContainer = sharedContainerBinding.viewPager;
        Intrinsics.checkNotNullExpressionValue(vpContainer, "vpContainer");
        ContainerPagerAdapter containerPagerAdapter2 = this.pagerAdapter;
        if (containerPagerAdapter2 != null) {
            containerPagerAdapter = containerPagerAdapter2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        }
        vpContainer.setAdapter(containerPagerAdapter);
        // Swiping is disabled, so pages change only through the setCurrentItem calls in selectPage
        // and onViewCreated.
        vpContainer.setUserInputEnabled(false);
        SharedContainerBinding sharedContainerBinding2 = this.binding;
        if (sharedContainerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharedContainerBinding2 = null;
        }
        sharedContainerBinding2.tabLayout.addOnTabSelectedListener(this);
    }

    private final void setupTabs() {
        // Builds one ItemTabFilesVo per title in the string array, carrying only that title.
        String[] stringArray = getResources().getStringArray(R.array.shared_tabs);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        ArrayList arrayList = new ArrayList(stringArray.length);
        for (String str : stringArray) {
            arrayList.add(new ItemTabFilesVo(str, null, null, null, 8, null));
        }
        SharedContainerBinding sharedContainerBinding = this.binding;
        if (sharedContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharedContainerBinding = null;
        }
        // Leaves the tabs unchanged when the layout already has any, so tabs are never added
        // twice.
        if (sharedContainerBinding.tabLayout.getTabCount() > 0) {
            return;
        }
        ArrayList arrayList2 = arrayList;
        for (Object obj : arrayList2) {
            SharedContainerBinding sharedContainerBinding2 = this.binding;
            if (sharedContainerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sharedContainerBinding2 = null;
            }
            TabLayout.Tab tabNewTab = sharedContainerBinding2.tabLayout.newTab();
            Intrinsics.checkNotNullExpressionValue(tabNewTab, "newTab(...)");
            LayoutInflater layoutInflater = getLayoutInflater();
            SharedContainerBinding sharedContainerBinding4 = this.binding;
            if (sharedContainerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sharedContainerBinding4 = null;
            }
            // Inflated with the tab layout as parent only for layout parameters; the tab attaches
            // the view itself through setCustomView.
            ItemTabFilesBinding itemTabFilesBinding = (ItemTabFilesBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_tab_files, sharedContainerBinding4.tabLayout, false);
            itemTabFilesBinding.setItem((ItemTabFilesVo) obj);
            tabNewTab.setCustomView(itemTabFilesBinding.getRoot());
            SharedContainerBinding sharedContainerBinding3 = this.binding;
            if (sharedContainerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sharedContainerBinding3 = null;
            }
            // Tabs are added in array order, and onTabSelected passes a tab's position straight
            // through as the page index.
            sharedContainerBinding3.tabLayout.addTab(tabNewTab);
        }
    }

    // Goes from the current page index to the adapter's fragment for it, then to that fragment's
    // current child when it is a ChildFragmentHost. It calls refresh only if that child is a
    // RefreshableFragment, and any missing link makes it a no-op.
    private final void refreshCurrentFragment() {
        SharedContainerBinding sharedContainerBinding = this.binding;
        Object obj = null;
        if (sharedContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharedContainerBinding = null;
        }
        int currentItem = sharedContainerBinding.viewPager.getCurrentItem();
        ContainerPagerAdapter containerPagerAdapter = this.pagerAdapter;
        if (containerPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            containerPagerAdapter = null;
        }
        Fragment fragment = containerPagerAdapter.getFragment(currentItem);
        ChildFragmentHost childFragmentHost = fragment instanceof ChildFragmentHost ? (ChildFragmentHost) fragment : null;
        Fragment currentFragment = childFragmentHost != null ? childFragmentHost.getCurrentFragment() : null;
        if (currentFragment instanceof RefreshableFragment) {
            obj = currentFragment;
        }
        RefreshableFragment refreshableFragment = (RefreshableFragment) obj;
        if (refreshableFragment != null) {
            refreshableFragment.refresh();
        }
    }

    // Observer body: writes each emitted count into the binding as is, including null.
    private static final Unit updateSelectedCount$lambda$3$lambda$2(SharedContainerFragment sharedContainerFragment, Integer num) {
        SharedContainerBinding sharedContainerBinding = sharedContainerFragment.binding;
        if (sharedContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharedContainerBinding = null;
        }
        sharedContainerBinding.setSelectedFilesCount(num);
        return Unit.INSTANCE;
    }

    // Same as above, for the selection-mode flag.
    private static final Unit updateSelectionMode$lambda$5$lambda$4(SharedContainerFragment sharedContainerFragment, Boolean bool) {
        SharedContainerBinding sharedContainerBinding = sharedContainerFragment.binding;
        if (sharedContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharedContainerBinding = null;
        }
        sharedContainerBinding.setSelectionMode(bool);
        return Unit.INSTANCE;
    }

    // Clears the selection of the active child when it is a BaseSelectableItemsFragment; the
    // clicked view is not used.
    private static final void _set_actionClickListener_$lambda$7$lambda$6(SharedContainerFragment sharedContainerFragment, View view) {
        BaseSelectableItemsFragment baseSelectableItemsFragment;
        Fragment activeFragment = sharedContainerFragment.getActiveFragment();
        Object obj = null;
        if (activeFragment instanceof BaseSelectableItemsFragment) {
            baseSelectableItemsFragment = (BaseSelectableItemsFragment) activeFragment;
        } else {
            baseSelectableItemsFragment = null;
        }
        if (baseSelectableItemsFragment != null) {
            obj = baseSelectableItemsFragment;
        }
        BaseSelectableItemsFragment baseSelectableItemsFragment2 = (BaseSelectableItemsFragment) obj;
        if (baseSelectableItemsFragment2 != null) {
            baseSelectableItemsFragment2.clearSelection();
        }
    }

    private final void selectPage(final int position) {
        SharedContainerBinding sharedContainerBinding = this.binding;
        if (sharedContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharedContainerBinding = null;
        }
        final ViewPager2 viewPager = sharedContainerBinding.viewPager;
        // Posting runs the switch later on the UI thread, after the current tab callback returns;
        // position and this are captured for that run.
        viewPager.post(new Runnable() {
            @Override
            public final void run() {
                SharedContainerFragment.selectPage$lambda$9$lambda$8(viewPager, position, SharedContainerFragment.this);
            }
        });
    }

    private static final void selectPage$lambda$9$lambda$8(ViewPager2 viewPager2, int i, SharedContainerFragment sharedContainerFragment) {
        DisplayAwareFragment displayAwareFragment;
        // Jumps without animation, so getCurrentItem already reports the new page.
        // getActiveFragment below then returns that page's child, which gets onDisplayed if it is
        // a DisplayAwareFragment.
        viewPager2.setCurrentItem(i, false);
        Fragment activeFragment = sharedContainerFragment.getActiveFragment();
        Object obj = null;
        if (activeFragment instanceof DisplayAwareFragment) {
            displayAwareFragment = (DisplayAwareFragment) activeFragment;
        } else {
            displayAwareFragment = null;
        }
        if (displayAwareFragment != null) {
            obj = displayAwareFragment;
        }
        DisplayAwareFragment displayAwareFragment2 = (DisplayAwareFragment) obj;
        if (displayAwareFragment2 != null) {
            displayAwareFragment2.onDisplayed();
        }
        // On page 0, setAllSelected(false) hides the three-dots button whatever the screen type,
        // since both of its branches then pass false.
        if (i == 0) {
            sharedContainerFragment.setAllSelected(false);
        }
    }

    @Override
    public void setFragment(@NotNull Fragment fragment, boolean z, @Nullable String str) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Fragment activeFragment = getActiveFragment();
        // Forwarded only when the active child is itself a FragmentSetter; otherwise the call is
        // dropped.
        if (activeFragment instanceof FragmentSetter) {
            ((FragmentSetter) activeFragment).setFragment(fragment, z, str);
        }
    }

    @Override
    public void setAllSelected(boolean selected) {
        SharedContainerBinding sharedContainerBinding2 = null;
        // With screen type 15, the three-dots flag follows selected; any other type forces it to
        // false, including 0 when no child is a SelectionModeListener. Example: type 15 with true
        // shows the button, while type 0 with true hides it.
        if (getScreenType() == 15) {
            SharedContainerBinding sharedContainerBinding3 = this.binding;
            if (sharedContainerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                sharedContainerBinding2 = sharedContainerBinding3;
            }
            ContainerFilesVo containerVo = sharedContainerBinding2.getContainerVo();
            // containerVo is set in onViewCreated; before that it is null and nothing changes.
            if (containerVo != null) {
                containerVo.setThreeDotsButtonVisible(selected);
            }
        } else {
            SharedContainerBinding sharedContainerBinding4 = this.binding;
            if (sharedContainerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                sharedContainerBinding2 = sharedContainerBinding4;
            }
            ContainerFilesVo containerVo2 = sharedContainerBinding2.getContainerVo();
            if (containerVo2 != null) {
                containerVo2.setThreeDotsButtonVisible(false);
            }
        }
    }

    // Child fragment shown inside the currently selected page, if any.
    @Nullable
    public final Fragment getActiveFragment() {
        // Returns null when the adapter's fragment for the current page is not a ChildPageHolder.
        // Calling this before setupViewPager ends in an exception because pagerAdapter is still
        // unset.
        SharedContainerBinding sharedContainerBinding = this.binding;
        ContainerPagerAdapter containerPagerAdapter = null;
        if (sharedContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharedContainerBinding = null;
        }
        int currentItem = sharedContainerBinding.viewPager.getCurrentItem();
        ContainerPagerAdapter containerPagerAdapter2 = this.pagerAdapter;
        if (containerPagerAdapter2 != null) {
            containerPagerAdapter = containerPagerAdapter2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        }
        Fragment fragment = containerPagerAdapter.getFragment(currentItem);
        ChildPageHolder childPageHolder = fragment instanceof ChildPageHolder ? (ChildPageHolder) fragment : null;
        if (childPageHolder != null) {
            return childPageHolder.getCurrentFragment();
        }
        return null;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated unattached; the fragment framework adds the returned root to container.
        SharedContainerBinding sharedContainerBinding = (SharedContainerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shared_container, container, false);
        this.binding = sharedContainerBinding;
        if (sharedContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharedContainerBinding = null;
        }
        View root = sharedContainerBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedContainerBinding sharedContainerBinding = this.binding;
        SharedContainerBinding sharedContainerBinding2 = null;
        if (sharedContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharedContainerBinding = null;
        }
        TabLayout tabLayout = sharedContainerBinding.tabLayout;
        SharedContainerBinding sharedContainerBinding3 = this.binding;
        if (sharedContainerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sharedContainerBinding2 = sharedContainerBinding3;
        }
        // Looks up the tab matching the pager's current page. getTabAt gives null for an index
        // outside the tab range, and then only the refresh runs.
        TabLayout.Tab tabAt = tabLayout.getTabAt(sharedContainerBinding2.viewPager.getCurrentItem());
        if (tabAt != null) {
            tabAt.select();
            // Calling select() on a tab that is already selected reports a reselect, which this
            // class ignores. So onTabSelected is called directly, which reruns selectPage on every
            // resume.
            onTabSelected(tabAt);
        }
        // Runs while selectPage is still only posted, so it refreshes the child of the page that
        // is current at this moment.
        refreshCurrentFragment();
    }

    @Override
    public void onTabReselected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabSelected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        selectPage(tab.getPosition());
    }

    @Override
    public void onTabUnselected(@NotNull TabLayout.Tab tab) {
        MainActivity.ScrollToTopListener scrollToTopListener;
        MainActivity.ScrollToTopListener scrollToTopListener2;
        Intrinsics.checkNotNullParameter(tab, "tab");
        // selectPage changes the page only in a posted task, so at this point the current page is
        // still the one being left, and its child is the one told to scroll to top.
        Fragment activeFragment = getActiveFragment();
        if (activeFragment instanceof MainActivity.ScrollToTopListener) {
            scrollToTopListener = (MainActivity.ScrollToTopListener) activeFragment;
        } else {
            scrollToTopListener = null;
        }
        if (scrollToTopListener != null) {
            scrollToTopListener2 = scrollToTopListener;
        } else {
            scrollToTopListener2 = null;
        }
        if (scrollToTopListener2 != null) {
            scrollToTopListener2.onScrollToTop();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: setupViewPager assigns pagerAdapter, which getActiveFragment and
        // refreshCurrentFragment need, and the ContainerFilesVo must exist before setAllSelected
        // can toggle it.
        setupTabs();
        setupViewPager();
        SharedContainerBinding sharedContainerBinding = this.binding;
        SharedContainerBinding sharedContainerBinding2 = null;
        if (sharedContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharedContainerBinding = null;
        }
        sharedContainerBinding.setContainerVo(new ContainerFilesVo());
        // When the flag is set, the pager moves to page 1 directly. onResume later selects the tab
        // at the pager's current item, which brings the tab bar in line.
        if (requireArguments().getBoolean("ARG_SHARED_BY_ME_TAB")) {
            SharedContainerBinding sharedContainerBinding3 = this.binding;
            if (sharedContainerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sharedContainerBinding3 = null;
            }
            // Uses the pager's default smooth scroll, unlike the jump made in selectPage.
            sharedContainerBinding3.viewPager.setCurrentItem(1);
        }
        // The observers are bound to the view lifecycle, so they stop with the view and are added
        // again for each new view.
        LiveData<Integer> selectedFilesCount = getSharedViewModel().getSelectedFilesCount();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final Function1 function1 = new Function1() {
            @Override
            public final Object invoke(Object p0) {
                Unit updateSelectedCount$lambda$3$lambda$2;
                updateSelectedCount$lambda$3$lambda$2 = SharedContainerFragment.updateSelectedCount$lambda$3$lambda$2(SharedContainerFragment.this, (Integer) p0);
                return updateSelectedCount$lambda$3$lambda$2;
            }
        };
        selectedFilesCount.observe(viewLifecycleOwner, new FunctionObserver(function1));
        LiveData<Boolean> selectionMode = getSharedViewModel().getSelectionMode();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        final Function1 function12 = new Function1() {
            @Override
            public final Object invoke(Object p0) {
                Unit updateSelectionMode$lambda$5$lambda$4;
                updateSelectionMode$lambda$5$lambda$4 = SharedContainerFragment.updateSelectionMode$lambda$5$lambda$4(SharedContainerFragment.this, (Boolean) p0);
                return updateSelectionMode$lambda$5$lambda$4;
            }
        };
        selectionMode.observe(viewLifecycleOwner2, new FunctionObserver(function12));
        SharedContainerBinding sharedContainerBinding4 = this.binding;
        if (sharedContainerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sharedContainerBinding2 = sharedContainerBinding4;
        }
        sharedContainerBinding2.setActionClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SharedContainerFragment._set_actionClickListener_$lambda$7$lambda$6(SharedContainerFragment.this, view2);
            }
        });
    }

    // Reports the active child's screen type when it is a SelectionModeListener, and 0 otherwise,
    // including when the current page has no child; setAllSelected branches on this value.
    @Override
    public int getScreenType() {
        SelectionModeListener selectionModeListener;
        SelectionModeListener selectionModeListener2;
        Fragment activeFragment = getActiveFragment();
        if (activeFragment instanceof SelectionModeListener) {
            selectionModeListener = (SelectionModeListener) activeFragment;
        } else {
            selectionModeListener = null;
        }
        if (selectionModeListener != null) {
            selectionModeListener2 = selectionModeListener;
        } else {
            selectionModeListener2 = null;
        }
        if (selectionModeListener2 != null) {
            return selectionModeListener2.getScreenType();
        }
        return 0;
    }
}
