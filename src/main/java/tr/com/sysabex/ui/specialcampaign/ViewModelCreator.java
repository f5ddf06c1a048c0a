/*
 * Builds the PlaceholderHolder2 view model through Koin when invoked. invoke first asks
 * ownerProducer for a ViewModelStoreOwner and takes its store, then picks creation extras. It then
 * hands the store, extras, qualifier, root scope and parameter producer to ViewModelResolver.
 * SpecialCampaignFragment wraps an instance in a lazy, so this runs on the first read of its view
 * model.
 */
package tr.com.sysabex.ui.specialcampaign;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import unnamed.PlaceholderHolder2;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import unnamed.ViewModelResolver;

public final class ViewModelCreator extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    /**
     * Must return a ViewModelStoreOwner; invoke casts the result without a check, so any other
     * type throws ClassCastException there.
     */
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    /**
     * SpecialCampaignFragment passes null here and for the qualifier and extras producer, so
     * resolution runs with no qualifier and no parameters.
     */
    final Function0 parametersProducer;

    public ViewModelCreator(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        // The store comes from the owner rather than from fragment, so an owner producer returning
        // another owner would make the view model shared with that owner.
        ViewModelStore viewModelStore = owner.getViewModelStore();
        CreationExtras extras;
        // Falls back to the fragment's default extras when no producer supplies any
        if (this.extrasProducer == null || (extras = (CreationExtras) this.extrasProducer.invoke()) == null) {
            extras = this.fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }

        // Resolves from the Koin root scope of the fragment's Koin instance, not from a scope tied
        // to the fragment.
        Scope scope = ComponentCallbackExtKt.getKoin(this.fragment).getRootScope();
        return ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(PlaceholderHolder2.class), viewModelStore, null, extras, this.qualifier, scope, this.parametersProducer, 4, null);
    }
}
