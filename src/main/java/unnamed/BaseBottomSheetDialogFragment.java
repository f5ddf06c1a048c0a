/*
 * Bottom-sheet dialog fragment base that inflates a data-bound layout, sends its view model's
 * loading flag and errors to a shared delegate, and reports a screen event through analytics. The
 * analytics, error handler and snack bar manager come lazily from Koin through the provider
 * classes. Call order matters: onAttach creates the delegate that onStart, onDestroy and the
 * loading, error and disposable methods all use. The binding exists only between onCreateView and
 * onDestroyView.
 */
package unnamed;

import tr.com.sysabex.util.ErrorHandler;

import android.app.Dialog;
import org.koin.core.qualifier.Qualifier;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import io.reactivex.disposables.Disposable;
import tr.com.sysabex.analytics.Analytics;
import tr.com.sysabex.util.SnackBarManager;
import tr.com.sysabex.common.viewmodel.BaseViewModel;
import tr.com.sysabex.common.CommonFragmentDelegate;
import tr.com.sysabex.akillidepo.R;

public abstract class BaseBottomSheetDialogFragment<T extends BaseViewModel, VDB extends ViewDataBinding> extends BottomSheetDialogFragment {
    private VDB _binding;
    private CommonFragmentDelegate commonFragmentDelegate;
    
    /**
     * Null by default; onStart sends a screen event only once a subclass has set it.
     */
    private String obsalioScreenEventCode;
    
    /**
     * SYNCHRONIZED mode runs each Koin lookup at most once per fragment, even when several threads
     * reach it first at the same time; the two delegates below work the same way.
     */
    private final Lazy errorHandlerDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0)new ErrorHandlerProvider((ComponentCallbacks)this, (Qualifier)null, (Function0)null));
    
    private final Lazy analyticsDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0)new AnalyticsProvider((ComponentCallbacks)this, (Qualifier)null, (Function0)null));
    
    private final Lazy snackBarManagerDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0)new SnackBarManagerProvider((ComponentCallbacks)this, (Qualifier)null, (Function0)null));
    
    public BaseBottomSheetDialogFragment() {
        super();
    }
    
    public abstract int getLayoutId();
    
    protected String getObsalioScreenEventCode() {
        return obsalioScreenEventCode;
    }
    
    protected void setObsalioScreenEventCode(java.lang.String obsalioScreenEventCode) {
        this.obsalioScreenEventCode = obsalioScreenEventCode;
    }
    
    protected final Analytics getAnalytics() {
        return (Analytics)this.analyticsDelegate.getValue();
    }
    
    protected final ErrorHandler getErrorHandler() {
        return (ErrorHandler)this.errorHandlerDelegate.getValue();
    }
    
    protected final SnackBarManager getSnackBarManager() {
        return (SnackBarManager)this.snackBarManagerDelegate.getValue();
    }
    
    protected abstract T getViewModel();
    
    @Override()
    public void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    
    @Override()
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // Reading getErrorHandler and getAnalytics here performs their lazy lookups; the delegate
        // must exist before onStart and before any loading, error or disposable call.
        commonFragmentDelegate = new CommonFragmentDelegate(requireActivity(), getErrorHandler(), getAnalytics());
    }
    
    /**
     * Null before onCreateView and after onDestroyView, so callers must stay within the view's
     * lifetime.
     */
    public final VDB getBinding() {
        VDB binding = _binding;
        return binding;
    }
    
    @Override()
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned root view itself.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Lets LiveData used in layout expressions update with this fragment's lifecycle.
        getBinding().setLifecycleOwner(this);
        return getBinding().getRoot();
    }
    
    @Override()
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // avoids duplicate observers when the view is recreated.
        getViewModel().getShowPreloadDialog().observe(getViewLifecycleOwner(), new LambdaObserver<Boolean>(loading -> {
            setLoading(loading);
            return Unit.INSTANCE;
        }));
        getViewModel().getError().observe(getViewLifecycleOwner(), new LambdaObserver<Throwable>(error -> {
            handleError(error);
            return Unit.INSTANCE;
        }));
    }
    
    @Override()
    public void onStart() {
        super.onStart();
        commonFragmentDelegate.onStart(getClass().getSimpleName());
        // Read at every start, so a value a subclass sets before onStart takes effect.
        String screenEventCode = getObsalioScreenEventCode();
        if (screenEventCode != null) {
            getAnalytics().getObsalioAnalytics().sendScreenEvent(screenEventCode);
        }
    }
    
    @Override()
    public void onDestroy() {
        commonFragmentDelegate.onDestroy();
        super.onDestroy();
    }
    
    @Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null;
    }
    
    @Override()
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the app's bottom sheet theme instead of the default dialog style.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }
    
    /**
     * Equivalent to setLoading(false).
     */
    public final void hideLoading() {
        commonFragmentDelegate.showPreloadDialog(false);
    }
    
    public final void setLoading(boolean loading) {
        commonFragmentDelegate.showPreloadDialog(loading);
    }
    
    public final void addDisposable(Disposable disposable) {
        commonFragmentDelegate.registerDisposable(disposable);
    }
    
    public void handleError(Throwable it) {
        commonFragmentDelegate.showError(it);
    }
}
