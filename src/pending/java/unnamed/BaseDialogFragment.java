/*
 * Abstract DialogFragment base that hands its shared screen work to a CommonFragmentDelegate,
 * which onAttach builds from the host activity and two lazily resolved dependencies. In
 * onViewCreated it observes the subclass view model's loading and error LiveData and routes each
 * value through setLoading and showError to the delegate. onStart logs the screen, and
 * onSaveInstanceState and onDestroy forward to the delegate before calling the superclass. Every
 * method that reads the delegate needs onAttach to have run first.
 */
package unnamed;

import tr.com.sysabex.util.ErrorHandler;

import android.content.Context;
import org.koin.core.qualifier.Qualifier;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import io.reactivex.disposables.Disposable;
import tr.com.sysabex.analytics.Analytics;
import tr.com.sysabex.common.viewmodel.BaseViewModel;

@SourceDebugExtension({
	"SMAP\nBaseDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseDialogFragment.kt\ntr/com/sysabex/common/viewmodel/BaseDialogFragment\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n*L\n1#1,79:1\n40#2,5:80\n40#2,5:85\n*S KotlinDebug\n*F\n+ 1 BaseDialogFragment.kt\ntr/com/sysabex/common/viewmodel/BaseDialogFragment\n*L\n19#1:80,5\n21#1:85,5\n*E\n"
})
public abstract class BaseDialogFragment<T extends BaseViewModel> extends DialogFragment {
	// Null until onAttach; each reader checks it and throws UninitializedPropertyAccessException
	// when it is still unset, so calling any of those methods before attach fails rather than
	// acting silently.
	private CommonFragmentDelegate commonFragmentDelegate;
	// Both dependencies are resolved on first access under a lock, so the first lookup happens in
	// onAttach at the latest.
	@NotNull
	private final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BaseDialogFragmentViewModelLazy(this, (Qualifier)null, (Function0)null));
	@NotNull
	private final Lazy delegateLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BaseDialogFragmentDelegateLazy(this, (Qualifier)null, (Function0)null));

	// The first call resolves through viewModelLazy and caches the result, so later calls return
	// that same ErrorHandler instance.
	private final ErrorHandler getFragmentViewModel() {
		Lazy lazy = this.viewModelLazy;
		return (ErrorHandler)lazy.getValue();
	}

	// Adapts a loading value to the Unit-returning function the observer expects; it goes through
	// setLoading, so it needs the delegate to be set.
	private static final Unit handleLoading(BaseDialogFragment fragment, boolean loading) {
		fragment.setLoading(loading);
		return Unit.INSTANCE;
	}

	// A null posted to the error LiveData fails on this check and never reaches showError.
	private static final Unit handleError(BaseDialogFragment fragment, Throwable throwable) {
		Intrinsics.checkNotNullParameter(throwable, "it");
		fragment.showError(throwable);
		return Unit.INSTANCE;
	}

	// Resolved through delegateLazy on first call and cached; onAttach calls it, so it is resolved
	// by then at the latest.
	@NotNull
	protected final Analytics getRouter() {
		Lazy lazy = this.delegateLazy;
		return (Analytics)lazy.getValue();
	}

	// Called again for each observer in onViewCreated, so both observers are registered on
	// whatever instance it returns at that point.
	@NotNull
	protected abstract T getViewModel();

	@Override
	public void onAttach(@NotNull Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		super.onAttach(context);
		FragmentActivity activity = this.requireActivity();
		// The delegate needs a host activity, so it cannot be built earlier than attach; a new one
		// replaces the old on each attach.
		this.commonFragmentDelegate = new CommonFragmentDelegate(activity, this.getFragmentViewModel(), this.getRouter());
	}

	@Override
	public void onSaveInstanceState(@NotNull Bundle outState) {
		Intrinsics.checkNotNullParameter(outState, "outState");
		CommonFragmentDelegate delegate = this.commonFragmentDelegate;
		// Same lateinit guard as in the other methods: if onAttach has not run, this throws and
		// the superclass never saves state.
		if (delegate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("commonFragmentDelegate");
			delegate = null;
		}

		// The delegate writes its state before the superclass saves, so both reach the same
		// bundle.
		delegate.onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		CommonFragmentDelegate delegate = this.commonFragmentDelegate;
		if (delegate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("commonFragmentDelegate");
			delegate = null;
		}

		// The runtime subclass name is used, so each concrete dialog is logged under its own name
		// and not under this base class.
		String simpleName = this.getClass().getSimpleName();
		Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
		// The screen is logged under the runtime subclass's simple name, once for every onStart.
		delegate.logScreen(simpleName);
	}

	@Override
	public void onDestroy() {
		// If onAttach never ran, the throw here also skips super.onDestroy.
		CommonFragmentDelegate delegate = this.commonFragmentDelegate;
		if (delegate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("commonFragmentDelegate");
			delegate = null;
		}

		// The delegate is torn down before the superclass destroy.
		delegate.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		BaseDialogFragment fragment = this;
		T viewModel = this.getViewModel();
		LifecycleOwner owner = this.getViewLifecycleOwner();
		// The observers are bound to the view lifecycle, so they stop when the view is destroyed
		// even if the fragment lives on, and a new view registers them again.
		viewModel.getLoadingLiveData().observe(owner, new LambdaObserver<>(loading -> handleLoading(fragment, (boolean) loading)));
		// The view model and view lifecycle owner are fetched again for the error observer, which
		// therefore follows the same view lifecycle as the loading observer.
		viewModel = this.getViewModel();
		owner = this.getViewLifecycleOwner();
		viewModel.getErrorLiveData().observe(owner, new LambdaObserver<>(throwable -> handleError(fragment, throwable)));
	}

	// An empty permissions array passes on to the delegate as an empty copy; no check is made
	// here.
	protected final void requestPermissions(@NotNull String... permissions) {
		Intrinsics.checkNotNullParameter(permissions, "permissions");
		CommonFragmentDelegate delegate = this.commonFragmentDelegate;
		if (delegate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("commonFragmentDelegate");
			delegate = null;
		}

		// The varargs are copied before being handed to the delegate.
		delegate.requestPermissions(Arrays.copyOf(permissions, permissions.length));
	}

	// Forwards only; like the other forwarders it throws if called before onAttach.
	protected final void notifyDelegateReady() {
		CommonFragmentDelegate delegate = this.commonFragmentDelegate;
		if (delegate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("commonFragmentDelegate");
			delegate = null;
		}

		delegate.notifyReady();
	}

	// Final and public; the loading observer calls it, so each LiveData change reaches the
	// delegate through here.
	public final void setLoading(boolean loading) {
		CommonFragmentDelegate delegate = this.commonFragmentDelegate;
		if (delegate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("commonFragmentDelegate");
			delegate = null;
		}

		delegate.setLoading(loading);
	}

	// Not final, unlike setLoading: a subclass may override it, and the error observer then calls
	// the override in its place.
	public void showError(@NotNull Throwable throwable) {
		Intrinsics.checkNotNullParameter(throwable, "throwable");
		CommonFragmentDelegate delegate = this.commonFragmentDelegate;
		if (delegate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("commonFragmentDelegate");
			delegate = null;
		}

		delegate.showError(throwable);
	}

	@NotNull
	protected final FragmentResources getFragmentResources() {
		CommonFragmentDelegate delegate = this.commonFragmentDelegate;
		if (delegate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("commonFragmentDelegate");
			delegate = null;
		}

		return delegate.getFragmentResources();
	}

	// The delegate receives the disposable; its later handling, including in onDestroy, belongs to
	// the delegate.
	public final void addDisposable(@NotNull Disposable disposable) {
		Intrinsics.checkNotNullParameter(disposable, "disposable");
		CommonFragmentDelegate delegate = this.commonFragmentDelegate;
		if (delegate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("commonFragmentDelegate");
			delegate = null;
		}

		delegate.addDisposable(disposable);
	}
}
