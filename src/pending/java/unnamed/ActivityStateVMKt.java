/*
 * Gives a ComponentActivity two ways to obtain a view model from Koin with saved-state extras.
 * viewModelWithState resolves one immediately, while stateViewModel returns a Lazy that resolves
 * on first access through StateViewModelLambda. Both paths build CreationExtras from the supplied
 * Bundle via ExtrasProvider.extrasFrom and fall back to the activity's default creation extras
 * when that returns null. They then pass the activity's ViewModelStore and Koin scope to
 * ViewModelResolver. The $default variants fill omitted arguments from a bitmask before running
 * the same steps.
 */
package unnamed;

import android.os.Bundle;
import org.koin.core.qualifier.Qualifier;

import androidx.activity.ComponentActivity;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Deprecated;

public final class ActivityStateVMKt {

    /**
     * Calls the Bundle supplier right away, so the bundle reflects the moment of this call.
     * qualifier and extrasProducer may be null and are passed through unchanged.
     */
    @MainThread
    @Deprecated(message = "Use ComponentActivity.getViewModel() with extras: CreationExtras")
    public static final <T extends ViewModel> T viewModelWithState(ComponentActivity componentActivity, Qualifier qualifier, Function0<Bundle> state, Function0<? extends ExtrasHolder> extrasProducer) {
        Intrinsics.checkNotNullParameter(componentActivity, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        CreationExtras extras = ExtrasProvider.extrasFrom(state.invoke(), componentActivity);
        // When no extras can be built from the bundle, the activity's default creation extras are
        // used, so the resolver always receives a non-null value.
        if (extras == null) {
            extras = componentActivity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        return (T) ViewModelResolver.resolveViewModelDefaults$default(Reflection.getOrCreateKotlinClass(ViewModel.class), viewModelStore, null, extras, qualifier, FragmentOwnerHelper.getKoinScope(componentActivity), extrasProducer, 4, null);
    }

    /**
     * Fills omitted arguments from mask, then repeats the body of viewModelWithState inline. Bit 1
     * gives a null qualifier, bit 2 replaces state with BundleDefaults.emptyState(), and bit 4
     * gives a null extras producer. Example: mask 5 keeps the caller's state supplier while
     * nulling the qualifier and the producer. marker is not read.
     */
    public static ViewModel viewModelWithState$default(ComponentActivity componentActivity, Qualifier qualifier, Function0 state, Function0 extrasProducer, int mask, Object marker) {
        Qualifier qualifierOrNull = (mask & 1) != 0 ? null : qualifier;
        if ((mask & 2) != 0) {
            state = BundleDefaults.emptyState();
        }
        Function0 extrasProducerOrNull = (mask & 4) != 0 ? null : extrasProducer;
        Intrinsics.checkNotNullParameter(componentActivity, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        CreationExtras extras = ExtrasProvider.extrasFrom((Bundle) state.invoke(), componentActivity);
        if (extras == null) {
            extras = componentActivity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        return ViewModelResolver.resolveViewModelDefaults$default(Reflection.getOrCreateKotlinClass(ViewModel.class), viewModelStore, null, extras, qualifierOrNull, FragmentOwnerHelper.getKoinScope(componentActivity), extrasProducerOrNull, 4, null);
    }

    /**
     * Nothing is resolved here. The returned Lazy runs StateViewModelLambda on first access, so
     * the Bundle supplier is called then rather than now. LazyThreadSafetyMode.NONE does no
     * locking, so the Lazy must be read from a single thread.
     */
    @MainThread
    @Deprecated(message = "Use ComponentActivity.viewModel() with extras: CreationExtras")
    public static final <T extends ViewModel> Lazy<T> stateViewModel(ComponentActivity componentActivity, Qualifier qualifier, Function0<Bundle> state, Function0<? extends ExtrasHolder> extrasProducer) {
        Intrinsics.checkNotNullParameter(componentActivity, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new StateViewModelLambda(componentActivity, qualifier, state, extrasProducer));
    }

    /**
     * Uses the same mask bits as viewModelWithState$default, but only builds the Lazy; resolution
     * still waits for first access.
     */
    public static Lazy stateViewModel$default(ComponentActivity componentActivity, Qualifier qualifier, Function0 state, Function0 extrasProducer, int mask, Object marker) {
        if ((mask & 1) != 0) {
            qualifier = null;
        }
        if ((mask & 2) != 0) {
            state = BundleDefaults.emptyState();
        }
        Function0 extrasProducerOrNull = (mask & 4) != 0 ? null : extrasProducer;
        Intrinsics.checkNotNullParameter(componentActivity, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, new StateViewModelLambda(componentActivity, qualifier, state, extrasProducerOrNull));
    }
}
