/*
 * Shows one LandingItem through a data-bound layout. The companion's newInstance stores the item
 * in the arguments bundle under EXTRA_KEY. onCreateView inflates the layout and keeps the binding
 * in a field, and onViewCreated reads the item back and hands it to the binding. getBinding throws
 * if it is called before onCreateView has set the field.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.io.Serializable;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import tr.com.sysabex.util.constants.LandingItem;

@SourceDebugExtension("SMAP\nLandingItemFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LandingItemFragment.kt\ntr/com/sysabex/ui/authentication/landing/LandingItemFragment\n+ 2 BundleExtensions.kt\ntr/com/sysabex/util/extensions/BundleExtensionsKt\n*L\n1#1,43:1\n36#2,4:44\n*S KotlinDebug\n*F\n+ 1 LandingItemFragment.kt\ntr/com/sysabex/ui/authentication/landing/LandingItemFragment\n*L\n40#1:44,4\n*E\n")
public final class LandingItemFragment extends BaseMvpFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * newInstance writes the item under this key and onViewCreated reads it back, so both must use
     * the same key.
     */
    private static final String EXTRA_KEY = "EXTRA_LANDING_ITEM";
    public FragmentLandingItemBinding binding;

    @NotNull
    public final FragmentLandingItemBinding getBinding() {
        FragmentLandingItemBinding fragmentLandingItemBinding = this.binding;
        if (fragmentLandingItemBinding != null) {
            return fragmentLandingItemBinding;
        }
        // This call throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(@NotNull FragmentLandingItemBinding fragmentLandingItemBinding) {
        Intrinsics.checkNotNullParameter(fragmentLandingItemBinding, "<set-?>");
        this.binding = fragmentLandingItemBinding;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passes false so the view is not attached to the container. The fragment's host adds the
        // returned root itself.
        setBinding((FragmentLandingItemBinding) DataBindingUtil.inflate(inflater, 2131558633, viewGroup, false));
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Serializable item;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentLandingItemBinding binding = getBinding();
        // requireArguments throws if the fragment was created without arguments, for example when
        // newInstance was bypassed.
        Bundle requireArguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments(...)");
        // From API 33 the typed getSerializable overload is used. Older versions read the value
        // untyped and check its type by hand.
        if (Build.VERSION.SDK_INT >= 33) {
            item = requireArguments.getSerializable(EXTRA_KEY, LandingItem.class);
        } else {
            Serializable serializable = requireArguments.getSerializable(EXTRA_KEY);
            // A missing or wrongly typed value becomes null, so the binding receives a null item
            // instead of a ClassCastException being thrown.
            if (!(serializable instanceof LandingItem)) {
                serializable = null;
            }
            item = (LandingItem) serializable;
        }
        binding.setItem((LandingItem) item);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final LandingItemFragment newInstance(@NotNull LandingItem screen) {
            Intrinsics.checkNotNullParameter(screen, "screen");
            LandingItemFragment landingItemFragment = new LandingItemFragment();
            // The capacity is 1 because the bundle holds only the item.
            Bundle bundle = new Bundle(1);
            bundle.putSerializable(LandingItemFragment.EXTRA_KEY, screen);
            landingItemFragment.setArguments(bundle);
            return landingItemFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
