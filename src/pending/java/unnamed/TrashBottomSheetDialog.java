/*
 * Shows a bottom sheet that asks the user to confirm moving a list of file items to trash.
 * newInstance packs the items and a TrashType into the fragment arguments, and onViewCreated reads
 * them back to fill in the title, the description and the button handlers. OK records two
 * analytics events and reports the items to the parent fragment if it implements
 * DeleteConfirmListener. Cancel records one event. Both buttons dismiss the sheet. The view model
 * comes from Koin through a lazy ViewModelInitializer.
 */
package unnamed;

import android.os.Build;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.SourceDebugExtension;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.ui.main.info.BottomSheetBinding;
import org.parceler.Parcels;

@SourceDebugExtension("SMAP\nTrashBottomSheetDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TrashBottomSheetDialog.kt\ntr/com/sysabex/ui/dialogs/TrashBottomSheetDialog\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n+ 3 BundleExtensions.kt\ntr/com/sysabex/util/extensions/BundleExtensionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,102:1\n43#2,7:103\n10#3,4:110\n10#3,4:114\n1#4:118\n*S KotlinDebug\n*F\n+ 1 TrashBottomSheetDialog.kt\ntr/com/sysabex/ui/dialogs/TrashBottomSheetDialog\n*L\n20#1:103,7\n29#1:110,4\n30#1:114,4\n*E\n")
public final class TrashBottomSheetDialog
        extends BaseBottomSheetDialogFragment<DialogViewModel, BottomSheetBinding> {
    @NotNull
    private final Lazy viewModel$delegate;
    /**
     * Layout resource id returned by getLayoutId for the base class to inflate.
     */
    private final int layoutId = 2131558460;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private static final String ARG_FILE_ITEMS = "ARG_FILE_ITEMS";

    @NotNull
    private static final String ARG_TYPE = "ARG_TYPE";

    /**
     * The lazy delegate runs ViewModelInitializer on the first getViewModel call. Mode NONE adds
     * no locking, so that first call must not race across threads.
     */
    public TrashBottomSheetDialog() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, fragmentProvider, null, null));
    }

    /**
     * Returns a title only for ALBUM; any other type gives null, and onViewCreated then leaves the
     * layout's own title text in place.
     */
    private final String titleFor(TrashType type) {
        switch (type) {
            case ALBUM -> {
                return getString(2131952087);
            }
            default -> {
                return null;
            }
        }
    }

    /**
     * Same rule as titleFor: ALBUM gets a description string, and every other type keeps the
     * layout's default text.
     */
    private final String descriptionFor(TrashType type) {
        switch (type) {
            case ALBUM -> {
                return getString(2131954048);
            }
            default -> {
                return null;
            }
        }
    }

    /**
     * Analytics are tracked before the callback, and dismiss runs even when there is no listener.
     * If the parent fragment is missing or does not implement DeleteConfirmListener, the
     * confirmation is dropped without error.
     */
    private static final void onOkClick(TrashBottomSheetDialog trashBottomSheetDialog, List<? extends BaseFileItemVo> list, TrashType type, View view) {
        trashBottomSheetDialog.getViewModel().getAnalytics().getEventTracker().trackEvent("POP UP", "Delete Pop up", "OK");
        trashBottomSheetDialog.getViewModel().getAnalytics().trackFileAction(list, "Trash");
        DeleteConfirmListener deleteConfirmListener;
        Fragment parentFragment = trashBottomSheetDialog.getParentFragment();
        if (parentFragment instanceof TrashBottomSheetDialog.DeleteConfirmListener) {
            deleteConfirmListener = (TrashBottomSheetDialog.DeleteConfirmListener) parentFragment;
        } else {
            deleteConfirmListener = null;
        }
        if (deleteConfirmListener != null) {
            deleteConfirmListener.onTrashConfirmed(list, type);
        }
        trashBottomSheetDialog.dismiss();
    }

    private static final void onCancelClick(TrashBottomSheetDialog trashBottomSheetDialog, View view) {
        trashBottomSheetDialog.getViewModel().getAnalytics().getEventTracker().trackEvent("POP UP", "Delete Pop up", "Cancel");
        trashBottomSheetDialog.dismiss();
    }

    @Override
    @NotNull
    protected DialogViewModel getViewModel() {
        return (DialogViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Arguments must have been set by newInstance; requireArguments throws if the fragment has
     * none.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.p(view, "view");
        super.onViewCreated(view, bundle);
        Bundle requireArguments = requireArguments();
        Intrinsics.o(requireArguments, "requireArguments(...)");
        int sdkInt = Build.VERSION.SDK_INT;
        // API 33 added the class-typed getParcelable overload
        Object parcelable = Parcels.unwrap((Parcelable) (sdkInt >= 33
                ? requireArguments.getParcelable("ARG_FILE_ITEMS", Parcelable.class)
                : requireArguments.getParcelable("ARG_FILE_ITEMS")));
        Intrinsics.o(parcelable, "unwrap(...)");
        // The unwrapped value is the ArrayList stored by newInstance, cast back to a list of file
        // items.
        final List<? extends BaseFileItemVo> list = (List) parcelable;
        Object parcelable2;
        if (sdkInt >= 33) {
            parcelable2 = requireArguments.getParcelable("ARG_TYPE", TrashType.class);
        } else {
            parcelable2 = requireArguments.getParcelable("ARG_TYPE");
        }
        Intrinsics.m(parcelable2);
        // ARG_TYPE must hold a TrashType, as newInstance stores it; another value fails this cast.
        final TrashType type = (TrashType) parcelable2;
        BottomSheetBinding b = getBinding();
        String titleFor = titleFor(type);
        if (titleFor != null) {
            b.titleText.setText(titleFor);
        }
        String descriptionFor = descriptionFor(type);
        if (descriptionFor != null) {
            b.descriptionText.setText(descriptionFor);
        }
        // Both handlers capture the list and type read here, so a click acts on the arguments as
        // they were when the view was created.
        b.okButton.setOnClickListener(view2 -> onOkClick(this, list, type, view2));
        b.cancelButton.setOnClickListener(view2 -> onCancelClick(this, view2));
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Implemented by the parent fragment to carry out the trash action once the user taps OK.
     */
    public interface DeleteConfirmListener {
        void onTrashConfirmed(@NotNull List<? extends BaseFileItemVo> items, @NotNull TrashType type);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Copies fileItems into a new ArrayList before wrapping it with Parceler, so later changes
         * to the caller's list do not reach the stored argument. Storing the values in arguments
         * lets them be read again when the framework recreates the fragment.
         */
        @NotNull
        public final TrashBottomSheetDialog newInstance(@NotNull List<? extends BaseFileItemVo> fileItems, @NotNull TrashType type) {
            Intrinsics.p(fileItems, "fileItems");
            Intrinsics.p(type, "type");
            TrashBottomSheetDialog trashBottomSheetDialog = new TrashBottomSheetDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ARG_FILE_ITEMS", Parcels.wrap(new ArrayList<>(fileItems)));
            bundle.putParcelable("ARG_TYPE", type);
            trashBottomSheetDialog.setArguments(bundle);
            return trashBottomSheetDialog;
        }

        /**
         * Delegates to the private constructor; the static Companion field is built through this
         * overload with a null marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
