/*
 * Holds the arguments of a deferred view-model lookup and performs it when invoked, serving as the
 * initializer of the Lazy built by SharedViewModels.getActivityViewModel. The fields are set once
 * in the constructor; invoke reads the store from the owner provider, chooses creation extras,
 * looks up the fragment's scope and resolves the instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SourceDebugExtension({"SMAP\nFragmentSharedVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentSharedVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentSharedVMKt$sharedViewModel$2\n+ 2 FragmentSharedVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentSharedVMKt\n*L\n1#1,62:1\n56#2,5:63\n54#2,6:68\n*S KotlinDebug\n*F\n+ 1 FragmentSharedVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentSharedVMKt$sharedViewModel$2\n*L\n42#1:63,5\n42#1:68,6\n*E\n"})
public final class ViewModelInitializer extends Lambda implements Function0 {
	final Fragment fragment;
	final Qualifier qualifier;
	// Must not be null: invoke calls it without a check, and its result must be a
	// ViewModelStoreOwner.
	final Function0 owner;
	// May be null or may return null; in either case invoke uses the fragment's default extras.
	final Function0 extrasProvider;
	final Function0 scopeProvider;
	public ViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 owner, Function0 extrasProvider, Function0 scopeProvider) {
		this.fragment = fragment;
		this.qualifier = qualifier;
		this.owner = owner;
		this.extrasProvider = extrasProvider;
		this.scopeProvider = scopeProvider;
		super(0);
	}

	@Override
	@NotNull
	public final ViewModel invoke() {
		Fragment hostFragment = fragment;
		Qualifier qualifier = this.qualifier;
		Function0 ownerProducer = owner;
		Function0 extrasProducer = extrasProvider;
		Function0 scope = scopeProvider;
		// Each invoke asks the owner provider again; inside a Lazy this happens only until a read
		// succeeds.
		ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
		CreationExtras defaultExtras;
		if (extrasProducer == null || (defaultExtras = (CreationExtras)extrasProducer.invoke()) == null) {
			defaultExtras = hostFragment.getDefaultViewModelCreationExtras();
			Intrinsics.checkNotNullExpressionValue(defaultExtras, "<get-defaultViewModelCreationExtras>(...)");
		}
		// The scope is taken from the fragment, not from the store owner.
		Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(hostFragment);
		Intrinsics.reifiedOperationMarker(4, "T");
		// The scope provider is passed through unchanged and may be null.
		return GetViewModelKt.resolveViewModel$default(Reflection.getOrCreateKotlinClass(ViewModel.class), viewModelStore, null, defaultExtras, qualifier, koinScope, scope, 4, null);
	}

}
