/*
 * Resolves a StickerViewModel through Koin when invoked. It takes the ViewModelStore from whatever
 * owner the producer returns, so the view model lives in that owner's store, and it uses the
 * fragment's Koin scope together with the given qualifier and parameters producer.
 */
package tr.com.sysabex.ui.sticker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.FragmentOwnerHelper;
import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;
import unnamed.Reflection;
import unnamed.StickerViewModel;
import unnamed.ViewModelResolver;

public final class ViewModelProvider2 extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    public ViewModelProvider2(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parametersProducer) {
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
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // Falls back to the fragment's default creation extras when there is no extras producer,
        // or when that producer returns null.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        }
        Scope scope = FragmentOwnerHelper.getKoinScope(fragment);
        // No key is passed, so the view model is looked up by its class (and qualifier), and
        // repeated calls on the same store get the same instance.
        return ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(StickerViewModel.class), viewModelStore, null, extras, qualifier, scope, parametersProducer, 4, null);
    }
}
