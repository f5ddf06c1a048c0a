/*
 * A bottom sheet that lists file-type filter entries, marks the one the caller passed in, and
 * sends the tapped entry's type code back to the parent as a fragment result.
 * Companion.newInstance puts the current code into the arguments. onViewCreated reads it, sets
 * each entry's selected flag and binds the list to an adapter whose click callback is
 * onFilterSelected. That callback posts the result and dismisses the sheet, while the cancel label
 * only dismisses it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import java.util.List;

import tr.com.sysabex.data.ui.FilesFilterItemVo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@SourceMapInfo("SMAP\nFilesFilterBottomSheetDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilesFilterBottomSheetDialogFragment.kt\ntr/com/sysabex/ui/main/files/FilesFilterBottomSheetDialogFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,65:1\n43#2,7:66\n1863#3,2:73\n*S KotlinDebug\n*F\n+ 1 FilesFilterBottomSheetDialogFragment.kt\ntr/com/sysabex/ui/main/files/FilesFilterBottomSheetDialogFragment\n*L\n21#1:66,7\n42#1:73,2\n*E\n")
public final class FilesFilterBottomSheetDialogFragment extends BaseBottomSheetDialogFragment<FilesFilterViewModel, FilesFilterBinding> {
   /**
    * The parent listens under this key, but onFilterSelected and newInstance repeat the same
    * string literals, so a rename must change all of them together.
    */
   @NotNull
   public static final String REQUEST_KEY_SELECTED_FILTER = "REQUEST_KEY_SELECTED_FILTER";
   @NotNull
   public static final String ARG_SELECTED_ITEM = "ARG_SELECTED_ITEM";
   @NotNull
   public static final FilesFilterBottomSheetDialogFragment.Companion Companion = new FilesFilterBottomSheetDialogFragment.Companion((DefaultConstructorMarker)null);
   @NotNull
   private final LazyValue viewModel$delegate;
   private final int layoutId;
   @NotNull
   private final List<FilesFilterItemVo> items;

   public FilesFilterBottomSheetDialogFragment() {
      FragmentProvider ownerProvider = new FragmentProvider(this);
      this.viewModel$delegate = LazyFactory.create(LazyMode.NONE, new ViewModelInitializer(this, null, ownerProvider, null, null));
      // Resource ids for the layout and style are fixed at build time.
      this.layoutId = 2131558454;
      // Filter entries in display order; the type codes are not ascending, with 3 shown last.
      this.items = ListUtils.listOf(new FilesFilterItemVo[]{new FilesFilterItemVo(0, false, 2, null), new FilesFilterItemVo(1, false, 2, null), new FilesFilterItemVo(2, false, 2, null), new FilesFilterItemVo(4, false, 2, null), new FilesFilterItemVo(5, false, 2, null), new FilesFilterItemVo(3, false, 2, null)});
   }

   /**
    * Returns the chosen type code to the parent under REQUEST_KEY_SELECTED_FILTER and
    * ARG_SELECTED_ITEM, then closes the sheet.
    */
   private static final VoidResult onFilterSelected(FilesFilterBottomSheetDialogFragment fragment, FilesFilterItemVo it) {
      // The result carries the entry's type code, not its row position: tapping the last row sends
      // 3, not 5. A listener must be registered on the same parent fragment manager to receive it.
      fragment.getParentFragmentManager().setFragmentResult("REQUEST_KEY_SELECTED_FILTER", BundleKt.bundleOf(Pairs.of("ARG_SELECTED_ITEM", Integer.valueOf(it.getFragmentTypeCode()))));
      fragment.dismiss();
      return VoidResult.INSTANCE;
   }

   /**
    * No fragment result is set here, so the parent's listener is not called on cancel.
    */
   private static final VoidResult onCancelClicked(FilesFilterBottomSheetDialogFragment fragment) {
      fragment.dismiss();
      return VoidResult.INSTANCE;
   }

   @Override
   @NotNull
   protected FilesFilterViewModel getViewModel() {
      // The first call creates the view model through the delegate, and later calls return that
      // same instance.
      return (FilesFilterViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public void onCreate(@NullableValue Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The style has to be set before the dialog is built, so it is applied here in onCreate
      // rather than in onViewCreated.
      this.setStyle(0, 2132017461);
   }

   @Override
   public void onViewCreated(@NotNull View view, @NullableValue Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // getInt gives 0 when the argument is missing, so the item with code 0 is then marked as
      // selected.
      int selectedItem = this.requireArguments().getInt("ARG_SELECTED_ITEM");

      // Marks exactly the entries whose code matches, clearing any earlier selection on the shared
      // list.
      for (FilesFilterItemVo item : this.items) {
         item.setSelected(item.getFragmentTypeCode() == selectedItem);
      }

      FilesFilterBottomSheetDialogFragment fragment = this;
      // The adapter gets the shared list itself, so the selected flags it displays are the ones
      // set just above.
      FilesFilterAdapter filesFilterAdapter = new FilesFilterAdapter(this.items, item -> onFilterSelected(fragment, item));
      ((FilesFilterBinding)this.getBinding()).rvFilters.setAdapter(filesFilterAdapter);
      TextView tvCancel = ((FilesFilterBinding)this.getBinding()).tvCancel;
      ViewClicks.setOnClick(tvCancel, 0L, () -> onCancelClicked(fragment), 1, null);
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      @NotNull
      public final FilesFilterBottomSheetDialogFragment newInstance(@FilterType int selectedItem) {
         FilesFilterBottomSheetDialogFragment fragment = new FilesFilterBottomSheetDialogFragment();
         fragment.setArguments(BundleKt.bundleOf(Pairs.of("ARG_SELECTED_ITEM", Integer.valueOf(selectedItem))));
         return fragment;
      }
   }
}
