/*
 * Shows collage templates in four horizontal rows, grouped by how many shapes each template has:
 * two, three, four, or more than four. After the view exists, setupListeners wires the toolbar
 * back button, each row's see-all text and an observer on the view model's collage list, and only
 * then is loadCollages requested. Every list the observer receives is split by distributeCollages
 * and passed to populateCollage, which hides empty rows and fills the rest with a PreviewAdapter.
 * A see-all tap filters the view model's current list again and opens a detail screen through the
 * activity, while a preview tap opens a CollageFragment in the parent fragment manager's
 * container.
 */
package tr.com.sysabex.ui.main.collage;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import tr.com.sysabex.data.network.CollageEntity;

import tr.com.sysabex.common.viewmodel.BaseFragment;
import unnamed.ViewExtensionsKt;
import unnamed.CollageEntityExtensionsKt;
import unnamed.CollageFragment;
import unnamed.CollageScreenUiState;
import unnamed.CollageTemplatesBinding;
import unnamed.CollageViewModel;
import kotlin.LazyKt;
import unnamed.FragmentSetter;
import org.jetbrains.annotations.Nullable;
import unnamed.IncludeCollageBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

/**
 * Acts as the PreviewClickListener for every row's PreviewAdapter, so a tap in any row ends up in
 * onPreviewClick.
 */
@SourceDebugExtension("SMAP\nCollageTemplatesFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CollageTemplatesFragment.kt\ntr/com/sysabex/ui/main/collage/CollageTemplatesFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n+ 4 FragmentManager.kt\nandroidx/fragment/app/FragmentManagerKt\n+ 5 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,182:1\n43#2,7:183\n257#3,2:190\n28#4,12:192\n774#5:204\n865#5,2:205\n774#5:207\n865#5,2:208\n774#5:210\n865#5,2:211\n774#5:213\n865#5,2:214\n774#5:216\n865#5,2:217\n774#5:219\n865#5,2:220\n774#5:222\n865#5,2:223\n774#5:225\n865#5,2:226\n*S KotlinDebug\n*F\n+ 1 CollageTemplatesFragment.kt\ntr/com/sysabex/ui/main/collage/CollageTemplatesFragment\n*L\n28#1:183,7\n125#1:190,2\n152#1:192,12\n62#1:204\n62#1:205,2\n73#1:207\n73#1:208,2\n84#1:210\n84#1:211,2\n95#1:213\n95#1:214,2\n107#1:216\n107#1:217,2\n109#1:219\n109#1:220,2\n111#1:222\n111#1:223,2\n113#1:225\n113#1:226,2\n*E\n")
public final class CollageTemplatesFragment extends BaseFragment<CollageViewModel> implements PreviewAdapter.PreviewClickListener {
    /**
     * Built on the first getViewModel call, not in the constructor; LazyThreadSafetyMode.NONE
     * skips locking, so concurrent first reads could each build a value.
     */
    @NotNull
    private final Lazy viewModel;

    @NotNull
    public static final Factory Companion = new Factory(null);
    /**
     * Assigned in onCreateView and read through getBinding, which throws while it is still unset.
     */
    public CollageTemplatesBinding binding;

    /**
     * Names the four rows: getIncludeBinding maps each constant to its included section, and
     * distributeCollages gives each its shape-count filter.
     */
    private enum CollageType {
        COLLAGE_2,
        COLLAGE_3,
        COLLAGE_4,
        COLLAGE_MORE;

        /**
         * Cached list of the four constants, returned by getEntries.
         */
        private static final EnumEntries<CollageType> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<CollageType> getEntries() {
            return $ENTRIES;
        }
    }

    public CollageTemplatesFragment() {
        // The producer returns this fragment, so the view model is scoped to this fragment.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Qualifier, extras producer and parameter producer are all null, so the unqualified
        // CollageViewModel definition is used with no parameters.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, fragmentProvider, null, null));
    }

    // Splits the templates by shape count into the four sections.
    private static final Unit distributeCollages(CollageTemplatesFragment fragment, List list) {
        // A null emission fails this check, so the view model has to post a list, which may be
        // empty, and never null.
        Intrinsics.checkNotNull(list);
        // The list is scanned four times, once per row. For shape counts 2, 5, 3, 2, 1: the
        // two-shape row gets two templates, the three-shape row one, the four-shape row none and
        // is hidden, the last row gets the 5, and the template with one shape appears in no row.
        ArrayList<CollageEntity> collage2List = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            CollageEntity collageEntity = (CollageEntity) iterator.next();
            if (collageEntity.getShapeCount() == 2) {
                collage2List.add(collageEntity);
            }
        }
        fragment.populateCollage(CollageType.COLLAGE_2, collage2List);
        ArrayList<CollageEntity> collage3List = new ArrayList<>();
        Iterator iterator1 = list.iterator();
        while (iterator1.hasNext()) {
            CollageEntity collageEntity = (CollageEntity) iterator1.next();
            if (collageEntity.getShapeCount() == 3) {
                collage3List.add(collageEntity);
            }
        }
        fragment.populateCollage(CollageType.COLLAGE_3, collage3List);
        ArrayList<CollageEntity> collage4List = new ArrayList<>();
        Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            CollageEntity collageEntity = (CollageEntity) iterator2.next();
            if (collageEntity.getShapeCount() == 4) {
                collage4List.add(collageEntity);
            }
        }
        fragment.populateCollage(CollageType.COLLAGE_4, collage4List);
        ArrayList<CollageEntity> collageMoreList = new ArrayList<>();
        Iterator iterator3 = list.iterator();
        while (iterator3.hasNext()) {
            CollageEntity collageEntity = (CollageEntity) iterator3.next();
            // Strictly greater than four, so a count of four lands only in COLLAGE_4.
            if (collageEntity.getShapeCount() > 4) {
                collageMoreList.add(collageEntity);
            }
        }
        fragment.populateCollage(CollageType.COLLAGE_MORE, collageMoreList);
        return Unit.INSTANCE;
    }

    /**
     * Reads each section through getBinding, so calling it before onCreateView throws. Each of the
     * four constants has a case; the default throwing NoWhenBranchMatchedException is reached only
     * by a value outside them.
     */
    private final IncludeCollageBinding getIncludeBinding(CollageType collageType) {
        switch (collageType) {
            case COLLAGE_2:
                IncludeCollageBinding includeCollage2 = getBinding().includeCollage2;
                Intrinsics.checkNotNullExpressionValue(includeCollage2, "includeCollage2");
                return includeCollage2;
            case COLLAGE_3:
                IncludeCollageBinding includeCollage3 = getBinding().includeCollage3;
                Intrinsics.checkNotNullExpressionValue(includeCollage3, "includeCollage3");
                return includeCollage3;
            case COLLAGE_4:
                IncludeCollageBinding includeCollage4 = getBinding().includeCollage4;
                Intrinsics.checkNotNullExpressionValue(includeCollage4, "includeCollage4");
                return includeCollage4;
            case COLLAGE_MORE:
                IncludeCollageBinding includeCollageMore = getBinding().includeCollageMore;
                Intrinsics.checkNotNullExpressionValue(includeCollageMore, "includeCollageMore");
                return includeCollageMore;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final Unit goBack(CollageTemplatesFragment fragment) {
        // Hands the tap to the activity's back handling, so what happens depends on the activity
        // and its back stack.
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    /**
     * Opens a screen only when the hosting activity implements FragmentSetter; in any other
     * activity the call does nothing and the tap is dropped.
     */
    private final void openFragmentInActivity(Fragment fragment) {
        FragmentSetter fragmentSetter;
        FragmentActivity activity = requireActivity();
        if (activity instanceof FragmentSetter) {
            fragmentSetter = (FragmentSetter) activity;
        } else {
            fragmentSetter = null;
        }
        if (fragmentSetter != null) {
            FragmentSetter.setFragmentWithDefaults(fragmentSetter, fragment, true, (String) null, 4, (Object) null);
        }
    }

    private static final Unit openCollage2List(CollageTemplatesFragment fragment) {
        // Reads the view model's latest posted list, not the list the row was built from. While
        // nothing has been posted the value is null, and the tap opens nothing.
        Iterable<CollageEntity> iterable = (List) fragment.getViewModel().getCollages().getValue();
        if (iterable != null) {
            ArrayList<CollageEntity> arrayList = new ArrayList<>();
            for (CollageEntity collageEntity : iterable) {
                // Same filter as the COLLAGE_2 pass in distributeCollages; change both together,
                // or the detail screen will list different templates than the row.
                if (collageEntity.getShapeCount() == 2) {
                    arrayList.add(collageEntity);
                }
            }
            CollageDetailFragment.CollageDetailFragmentFactory detailFactory = CollageDetailFragment.Companion;
            String string = fragment.getString(2131952005);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            fragment.openFragmentInActivity(detailFactory.newInstance(string, arrayList));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as openCollage2List, with the three-shape filter and its own title.
     */
    private static final Unit openCollage3List(CollageTemplatesFragment fragment) {
        Iterable<CollageEntity> iterable = (List) fragment.getViewModel().getCollages().getValue();
        if (iterable != null) {
            ArrayList<CollageEntity> arrayList = new ArrayList<>();
            for (CollageEntity collageEntity : iterable) {
                if (collageEntity.getShapeCount() == 3) {
                    arrayList.add(collageEntity);
                }
            }
            CollageDetailFragment.CollageDetailFragmentFactory detailFactory = CollageDetailFragment.Companion;
            String string = fragment.getString(2131952006);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            fragment.openFragmentInActivity(detailFactory.newInstance(string, arrayList));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as openCollage2List, with the four-shape filter and its own title.
     */
    private static final Unit openCollage4List(CollageTemplatesFragment fragment) {
        Iterable<CollageEntity> iterable = (List) fragment.getViewModel().getCollages().getValue();
        if (iterable != null) {
            ArrayList<CollageEntity> arrayList = new ArrayList<>();
            for (CollageEntity collageEntity : iterable) {
                if (collageEntity.getShapeCount() == 4) {
                    arrayList.add(collageEntity);
                }
            }
            CollageDetailFragment.CollageDetailFragmentFactory detailFactory = CollageDetailFragment.Companion;
            String string = fragment.getString(2131952007);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            fragment.openFragmentInActivity(detailFactory.newInstance(string, arrayList));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as openCollage2List for templates with more than four shapes.
     */
    private static final Unit openMoreCollages(CollageTemplatesFragment fragment) {
        Iterable<CollageEntity> iterable = (List) fragment.getViewModel().getCollages().getValue();
        if (iterable != null) {
            ArrayList<CollageEntity> arrayList = new ArrayList<>();
            for (CollageEntity collageEntity : iterable) {
                // Strictly above four, matching the COLLAGE_MORE pass.
                if (collageEntity.getShapeCount() > 4) {
                    arrayList.add(collageEntity);
                }
            }
            CollageDetailFragment.CollageDetailFragmentFactory detailFactory = CollageDetailFragment.Companion;
            String string = fragment.getString(2131952008);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            fragment.openFragmentInActivity(detailFactory.newInstance(string, arrayList));
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs once per row for every list the observer receives, so each emission installs a new
     * layout manager and adapter instead of updating the old adapter.
     */
    private final void populateCollage(CollageType collageType, List<CollageEntity> list) {
        IncludeCollageBinding includeBinding = getIncludeBinding(collageType);
        View root = includeBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // A non-empty list shows the row with View.VISIBLE (0). An empty list sets View.GONE (8),
        // so the row takes no space.
        root.setVisibility(list.isEmpty() ^ true ? 0 : 8);
        RecyclerView recyclerView = includeBinding.recyclerView;
        // Orientation 0 is horizontal and not reversed, so the row scrolls sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        // Passing this fragment as the listener routes preview taps back to onPreviewClick.
        recyclerView.setAdapter(new PreviewAdapter(list, this));
    }

    /**
     * Must run after onCreateView, since it reads every view through getBinding.
     */
    private final void setupListeners() {
        CollageTemplatesBinding viewBinding = getBinding();
        ImageView ivToolbarBack = viewBinding.toolbar.ivToolbarBack;
        Intrinsics.checkNotNullExpressionValue(ivToolbarBack, "ivToolbarBack");
        CollageTemplatesFragment fragment = this;
        // All five click handlers go through setDebouncedClickListener with the same 600L value.
        ViewExtensionsKt.setDebouncedClickListener(ivToolbarBack, 600L, () -> goBack(fragment));
        TextView seeAllCollage2 = viewBinding.includeCollage2.txtViewSeeAll;
        Intrinsics.checkNotNullExpressionValue(seeAllCollage2, "txtViewSeeAll");
        ViewExtensionsKt.setDebouncedClickListener(seeAllCollage2, 600L, () -> openCollage2List(fragment));
        TextView seeAllCollage3 = viewBinding.includeCollage3.txtViewSeeAll;
        Intrinsics.checkNotNullExpressionValue(seeAllCollage3, "txtViewSeeAll");
        ViewExtensionsKt.setDebouncedClickListener(seeAllCollage3, 600L, () -> openCollage3List(fragment));
        TextView seeAllCollage4 = viewBinding.includeCollage4.txtViewSeeAll;
        Intrinsics.checkNotNullExpressionValue(seeAllCollage4, "txtViewSeeAll");
        ViewExtensionsKt.setDebouncedClickListener(seeAllCollage4, 600L, () -> openCollage4List(fragment));
        TextView seeAllCollageMore = viewBinding.includeCollageMore.txtViewSeeAll;
        Intrinsics.checkNotNullExpressionValue(seeAllCollageMore, "txtViewSeeAll");
        ViewExtensionsKt.setDebouncedClickListener(seeAllCollageMore, 600L, () -> openMoreCollages(fragment));
        // The observer is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed, and the next onViewCreated adds a fresh one without stacking duplicates.
        getViewModel().getCollages().observe(getViewLifecycleOwner(), new FunctionObserver((Function1<List, Unit>) list -> distributeCollages(fragment, list)));
    }

    @NotNull
    public final CollageTemplatesBinding getBinding() {
        // Reading the binding before onCreateView assigns it goes through Intrinsics.S instead of
        // returning a value.
        CollageTemplatesBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Called from onCreateView; a null binding is rejected by the parameter check.
     */
    public final void setBinding(@NotNull CollageTemplatesBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    @NotNull
    protected CollageViewModel getViewModel() {
        // The first call creates the view model through ViewModelCreator; later calls return the
        // same instance.
        return (CollageViewModel) this.viewModel.getValue();
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        setBinding((CollageTemplatesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_collage_templates, group, false));
        // Ties data binding to the view lifecycle rather than the fragment's, so bindings stop
        // observing once the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onPreviewClick(@NotNull CollageEntity collageEntity) {
        Intrinsics.checkNotNullParameter(collageEntity, "collageEntity");
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Screen width comes from the system display metrics converted with pxToDp, while the
        // metrics passed to toCollageItem come from this fragment's resources.
        int screenWidth = ViewExtensionsKt.pxToDp(Resources.getSystem().getDisplayMetrics().widthPixels);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        // The item is laid out 32 narrower than the screen: a width of 360 from pxToDp gives 328.
        CollageScreenUiState collageItem = CollageEntityExtensionsKt.toCollageItem(collageEntity, screenWidth - 32.0F, displayMetrics);
        CollageFragment.Companion collageFragmentFactory = CollageFragment.Companion;
        int imageWidth = collageEntity.getImageWidth();
        int imageHeight = collageEntity.getImageHeight();
        // Seven texts for the collage screen are read here and passed to newInstance by position,
        // so their order must match its parameters.
        String string = getString(R.string.collage_templates_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(2131952003);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(2131952001);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = getString(2131952292);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String string5 = getString(R.string.saved_text_inside);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        String string6 = getString(2131951935);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        String string7 = getString(2131952255);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        CollageFragment collageFragment = collageFragmentFactory.newInstance(collageItem, imageWidth, imageHeight, string, string2, string3, string4, string5, string6, string7);
        // Adding to the back stack makes back return to this template list instead of leaving it.
        transaction.addToBackStack((String) null);
        // Replaces the content of fl_container in the parent fragment manager. The see-all taps go
        // through the activity's FragmentSetter instead.
        transaction.replace(R.id.fl_container, collageFragment);
        transaction.commit();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // BaseFragment's own handling runs before this screen's listeners are attached.
        super.onViewCreated(view, bundle);
        setupListeners();
        // The load is requested only after the observer is attached, and again every time the view
        // is recreated; results reach distributeCollages through the observer.
        getViewModel().loadCollages();
    }

    /**
     * Creates the screen with no arguments; its templates come from the view model, not from a
     * Bundle.
     */
    public static final class Factory {
        private Factory() {
        }

        @NotNull
        public final Fragment newInstance() {
            return new CollageTemplatesFragment();
        }

        /**
         * The marker is ignored; Companion is built through this constructor with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
