/*
 * Base for MVP bottom-sheet dialog fragments: it builds a themed BottomSheetDialog, inflates the
 * data-binding layout named by the subclass's getLayoutId, and exposes that binding through
 * getBinding. The error handler, analytics and snack-bar manager come from Koin lazily, on first
 * use. onAttach creates the CommonFragmentDelegate that onStart, onDestroy and addDisposable rely
 * on, so those must run after attach. On each start the delegate is told the subclass name, and
 * analytics sends a screen event when an event code is set. Errors and progress requests arriving
 * through BaseFragmentView go to the error handler and the preload dialog.
 */
package unnamed;

import tr.com.sysabex.util.ErrorHandler;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import tr.com.sysabex.analytics.Analytics;
import tr.com.sysabex.util.SnackBarManager;
import tr.com.sysabex.common.CommonFragmentDelegate;
import io.reactivex.disposables.Disposable;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension({"SMAP\nBaseMvpBottomSheetDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseMvpBottomSheetDialogFragment.kt\ntr/com/sysabex/common/mvp/BaseMvpBottomSheetDialogFragment\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n*L\n1#1,97:1\n40#2,5:98\n40#2,5:103\n40#2,5:108\n*S KotlinDebug\n*F\n+ 1 BaseMvpBottomSheetDialogFragment.kt\ntr/com/sysabex/common/mvp/BaseMvpBottomSheetDialogFragment\n*L\n29#1:98,5\n31#1:103,5\n32#1:108,5\n*E\n"})
public abstract class BaseMvpBottomSheetDialogFragment<VDB extends ViewDataBinding> extends MvpAppCompatDialogFragment implements BaseFragmentView {
    // Non-null only between onCreateView and onDestroyView. Clearing it in onDestroyView keeps the
    // fragment from holding views after they are torn down.
    @Nullable
    private VDB _binding;
    // Set in onAttach. onStart, onDestroy and addDisposable throw an uninitialized-property
    // exception if it is still null.
    private CommonFragmentDelegate commonFragmentDelegate;
    // Null means onStart sends no screen event.
    @Nullable
    private String obsalioScreenEventCode;

    // SYNCHRONIZED lazy: the Koin lookup runs once, on first access from any thread, and later
    // calls reuse that instance.
    @NotNull
    private final Lazy errorHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ErrorHandlerInjection(this, null, null));

    @NotNull
    private final Lazy analytics = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsInjection(this, null, null));

    @NotNull
    private final Lazy snackBarManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SnackBarManagerInjection(this, null, null));

    public void setUserVisible(boolean isVisible) {
        setUserVisibleHint(isVisible);
    }

    // Back closes the sheet; subclasses override this to change that.
    public void onBackPressed() {
        dismiss();
    }

    public void showError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        getErrorHandler().handleError(throwable, null);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Calling getErrorHandler and getAnalytics here forces both Koin lookups at attach time.
        // requireActivity succeeds because the fragment is now attached.
        this.commonFragmentDelegate = new CommonFragmentDelegate(requireActivity(), getErrorHandler(), getAnalytics());
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // fixed bottom sheet theme style resource
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager inserts the returned root view
        // itself.
        this._binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Lets LiveData-bound expressions in the layout update with this fragment's lifecycle.
        getBinding().setLifecycleOwner(this);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        CommonFragmentDelegate commonFragmentDelegate = this.commonFragmentDelegate;
        if (commonFragmentDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonFragmentDelegate");
            commonFragmentDelegate = null;
        }
        // Delegate cleanup runs before the superclass finishes destroying the fragment.
        commonFragmentDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        CommonFragmentDelegate commonFragmentDelegate = this.commonFragmentDelegate;
        if (commonFragmentDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonFragmentDelegate");
            commonFragmentDelegate = null;
        }
        // The delegate receives the runtime subclass's simple name, e.g. "FooSheet" for a subclass
        // named FooSheet, not the name of this base class.
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        commonFragmentDelegate.onStart(simpleName);
        // Read through the getter so subclasses can override it instead of calling the setter.
        String obsalioScreenEventCode = getObsalioScreenEventCode();
        if (obsalioScreenEventCode != null) {
            getAnalytics().getObsalioAnalytics().sendScreenEvent(obsalioScreenEventCode);
        }
    }

    @NotNull
    protected final Analytics getAnalytics() {
        return (Analytics) this.analytics.getValue();
    }

    @NotNull
    public final VDB getBinding() {
        VDB vdb = this._binding;
        // Throws NullPointerException when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(vdb);
        return vdb;
    }

    @NotNull
    protected final ErrorHandler getErrorHandler() {
        return (ErrorHandler) this.errorHandler.getValue();
    }

    public abstract int getLayoutId();

    @Nullable
    protected String getObsalioScreenEventCode() {
        return this.obsalioScreenEventCode;
    }

    @NotNull
    protected final SnackBarManager getSnackBarManager() {
        return (SnackBarManager) this.snackBarManager.getValue();
    }

    public final void addDisposable(@NotNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        CommonFragmentDelegate commonFragmentDelegate = this.commonFragmentDelegate;
        if (commonFragmentDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonFragmentDelegate");
            commonFragmentDelegate = null;
        }
        // Needs onAttach to have run; otherwise the lateinit check above throws.
        commonFragmentDelegate.registerDisposable(disposable);
    }

    protected void setObsalioScreenEventCode(@Nullable String str) {
        this.obsalioScreenEventCode = str;
    }

    /**
     * BaseFragmentView: progress is the app's preload dialog over the hosting activity, as the MVP
     * fragments show it; errors go to the error handler.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        // requireActivity throws IllegalStateException if the fragment is detached when progress
        // changes.
        if (visible) {
            tr.com.sysabex.util.DialogManager.Companion.getInstance().showPreloadDialog(requireActivity());
        } else {
            tr.com.sysabex.util.DialogManager.Companion.getInstance().dismissPreloadDialog(requireActivity());
        }
    }

    @Override
    public void onFragmentReady() {
        // Readiness only hides the progress dialog.
        setProgressVisible(false);
    }

    @Override
    public void handleError(@NotNull Throwable throwable) {
        showError(throwable);
    }
}
