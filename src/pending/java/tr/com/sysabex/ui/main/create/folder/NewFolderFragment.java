/*
 * Collects a new folder's details through a data-bound form and returns the created folder to the
 * hosting activity. A NewFolderVo holds the form state. On first creation it is seeded from the
 * folder id and project id arguments, and after recreation it is restored from the saved state
 * bundle. The binding receives both the view object and the injected presenter, which calls back
 * through the NewFolderView methods. Those either show an alert for a generic, duplicate-name or
 * invalid-name error, or handle onFolderCreated, which logs an analytics event, sets an OK result
 * with the folder id and name, and finishes the activity.
 */
package tr.com.sysabex.ui.main.create.folder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import tr.com.sysabex.data.ui.NewFolderVo;

import unnamed.ViewClickExtensions;
import org.jetbrains.annotations.Nullable;
import unnamed.BundleParcelUtils;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import unnamed.Intrinsics;
import tr.com.sysabex.common.viewmodel.BaseFragment;
import unnamed.NewFolderBinding;
import unnamed.NewFolderPresenter;
import unnamed.NewFolderView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.AlertHelper;
import com.arellomobile.mvp.presenter.InjectPresenter;
import tr.com.sysabex.util.android.activity.ActivityUtils;

public final class NewFolderFragment extends BaseFragment implements NewFolderView {
    private static final String argFolderIdKey = "ARG_CURRENT_FOLDER_ID";
    private static final String argProjectIdKey = "ARG_CURRENT_PROJECT_ID";
    private static final String stateKey = "STATE_NEW_FOLDER";

    public static final Companion Companion = new Companion(null);

    /**
     * Filled in by the presenter injection this annotation marks. getPresenter throws an
     * uninitialized-property exception while it is still null.
     */
    @InjectPresenter
    public NewFolderPresenter presenter;
    /**
     * getBinding throws if this is read before onCreateView sets it.
     */
    public NewFolderBinding binding;

    /**
     * Returns Unit so it fits the Kotlin-style click callback set up in onViewCreated.
     */
    private static final Unit navigateBack(NewFolderFragment newFolderFragment) {
        newFolderFragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    @Override
    public void showGenericError() {
        // All three error alerts share the same title resource and differ only in the message
        // resource; the remaining arguments are passed as given.
        AlertHelper.showAlert(this, 2131952516, 2131954462, null, 4, null);
    }

    @Override
    public void showDuplicateNameError() {
        AlertHelper.showAlert(this, 2131952516, 2131953101, null, 4, null);
    }

    @NotNull
    public final NewFolderBinding getBinding() {
        NewFolderBinding newFolderBinding = this.binding;
        if (newFolderBinding != null) {
            return newFolderBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the call above always throws; the return only gives the method a
        // value to return.
        return null;
    }

    @Override
    public void onFolderCreated(@NotNull String str, @Nullable String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "folderId");
        // The flag marks a shared folder and selects which analytics category and action are
        // logged.
        if (z) {
            getAnalytics().getEventTracker().trackEvent("Shared Folder", "Create New Folder");
        } else {
            getAnalytics().getEventTracker().trackEvent("Functions", "New Folder");
        }
        Intent intent = new Intent();
        intent.putExtra(NewFolderActivity.folderIdExtraKey, str);
        intent.putExtra(NewFolderActivity.folderNameExtraKey, str2);
        Activity activityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
        // -1 is Activity.RESULT_OK. The caller reads the folder id and name from the result intent
        // through the activity's public extra keys.
        activityRequireActivity.setResult(-1, intent);
        activityRequireActivity.finish();
    }

    @NotNull
    public final NewFolderPresenter getPresenter() {
        NewFolderPresenter newFolderPresenter = this.presenter;
        if (newFolderPresenter != null) {
            return newFolderPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final void setBinding(@NotNull NewFolderBinding newFolderBinding) {
        Intrinsics.checkNotNullParameter(newFolderBinding, "<set-?>");
        this.binding = newFolderBinding;
    }

    @Override
    public void showInvalidNameError() {
        AlertHelper.showAlert(this, 2131952516, 2131953100, null, 4, null);
    }

    public final void setPresenter(@NotNull NewFolderPresenter newFolderPresenter) {
        Intrinsics.checkNotNullParameter(newFolderPresenter, "<set-?>");
        this.presenter = newFolderPresenter;
    }

    @Override // androidx.fragment.app.Fragment
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        setHasOptionsMenu(true);

        // Inflated once per fragment instance. When the view is recreated while the fragment lives
        // on, the existing binding's root view is returned again.
        if (this.binding == null) {
            setBinding((NewFolderBinding)DataBindingUtil.inflate(layoutInflater, 2131558646, viewGroup, false));
        }

        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        FragmentActivity activityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
        // Closes the soft keyboard before the view is torn down, so it does not stay on screen
        // once the form is gone.
        ActivityUtils.closeKeyboard(activityRequireActivity);
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == 16908332) {
            // Sends a back press for the matching menu item, the same path the toolbar icon takes,
            // and reports the event as handled.
            requireActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");

        // Saves only when both the binding and its view object exist. BundleParcelUtils wraps the
        // view object into a Parcelable, and onViewCreated unwraps it.
        if (this.binding != null && getBinding().getNewFolderVo() != null) {
            bundle.putParcelable(stateKey, BundleParcelUtils.wrap(getBinding().getNewFolderVo()));
        }

        super.onSaveInstanceState(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        NewFolderVo newFolderVo;
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        if (bundle == null) {
            // A null saved state means a fresh start, so a new view object is built holding the
            // ids from the arguments; absent ids come back as null.
            String string = requireArguments().getString(argFolderIdKey, null);
            String string2 = requireArguments().getString(argProjectIdKey, null);
            newFolderVo = new NewFolderVo();
            newFolderVo.setCurrentFolderId(string);
            newFolderVo.setCurrentProjectId(string2);
        }
        else {
            // After recreation, the view object saved in onSaveInstanceState is restored instead
            // of being reseeded from the arguments.
            Parcelable parcelable = bundle.getParcelable(stateKey);

            newFolderVo = (NewFolderVo) BundleParcelUtils.unwrap(parcelable);
        }

        getBinding().setNewFolderVo(newFolderVo);
        // getPresenter throws if presenter injection has not happened by this point.
        getBinding().setPresenter(getPresenter());

        ImageView ivToolbarBack = getBinding().toolbar.ivToolbarBack;

        Intrinsics.checkNotNullExpressionValue(ivToolbarBack, "ivToolbarBack");

        // Uses the same back path as the home menu item.
        ViewClickExtensions.setClickAction(ivToolbarBack, 0L, () -> {
            navigateBack(this);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Fragment newInstance(@Nullable String str, @Nullable String str2) {
            Fragment newFolderFragment = new NewFolderFragment();
            // The capacity of 2 matches the two ids. Both are stored even when null, so
            // onViewCreated reads null back for them.
            Bundle bundle = new Bundle(2);
            bundle.putString(NewFolderFragment.argFolderIdKey, str);
            bundle.putString(NewFolderFragment.argProjectIdKey, str2);
            newFolderFragment.setArguments(bundle);
            return newFolderFragment;
        }
    }
}
