/*
 * Fragment that shows informational content of a type passed in its arguments, backed by a view
 * model resolved lazily through Koin. Companion.newInstance stores the type as an int under
 * "ARG_ETK_INFO_TYPE". onCreate reads it and asks the view model to load content unless a title is
 * already present. onCreateView inflates the binding once and attaches the view model and the
 * current view lifecycle owner; onViewCreated wires the toolbar back button to the activity's back
 * handling. The binding outlives individual views, so later onCreateView calls only refresh its
 * lifecycle owner.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import tr.com.sysabex.util.constants.EtkInfoType;
import tr.com.sysabex.ui.common.etkinfo.EtkInfoViewModel;
import tr.com.sysabex.common.viewmodel.BaseFragment;

@SourceDebugExtension({"SMAP\nEtkInfoFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EtkInfoFragment.kt\ntr/com/sysabex/ui/common/etkinfo/EtkInfoFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,62:1\n43#2,7:63\n*S KotlinDebug\n*F\n+ 1 EtkInfoFragment.kt\ntr/com/sysabex/ui/common/etkinfo/EtkInfoFragment\n*L\n16#1:63,7\n*E\n"})
public final class EtkInfoFragment extends BaseFragment<EtkInfoViewModel> {
   @NotNull
   public static final EtkInfoFragment.Companion Companion = new EtkInfoFragment.Companion((DefaultConstructorMarker)null);
   @NotNull
   private static final String argEtkInfoType = "ARG_ETK_INFO_TYPE";
   private EtkInfoBinding binding;
   @NotNull
   private final Lazy viewModel$delegate;

   public EtkInfoFragment() {
      // Nothing is resolved here: the factory runs on the first getViewModel call, and
      // FragmentProvider is passed in as the store-owner supplier. NONE mode means no locking, so
      // the view model must be read from one thread only.
      FragmentProvider provider = new FragmentProvider(this);
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, provider, null, null));
   }

   // Target of the back button listener; it forwards the click to the activity's back handling.
   private static final void goBack$lambda$1(EtkInfoFragment this$0, View view) {
      this$0.requireActivity().onBackPressed();
   }

   @Override
   @NotNull
   protected EtkInfoViewModel getViewModel() {
      // Each call goes through the Lazy, so the factory runs only on the first call and later
      // calls return the cached instance.
      return (EtkInfoViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Content is loaded only while the view model holds none; a retained view model already
      // holds it.
      if (this.getViewModel().getTitle().getValue() == null) {
         // Throws if the fragment has no arguments; if the key is missing, getInt yields 0.
         this.getViewModel().loadContent(this.requireArguments().getInt("ARG_ETK_INFO_TYPE"));
      }

   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      EtkInfoBinding currentBinding = this.binding;
      EtkInfoBinding result = null;
      // Inflation and view model wiring run only for the first view; a recreated view reuses this
      // binding.
      if (currentBinding == null) {
         currentBinding = (EtkInfoBinding)DataBindingUtil.inflate(inflater, 2131558612, container, false);
         this.binding = currentBinding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         // Tying the binding to the view lifecycle owner stops LiveData updates once that view is
         // destroyed.
         currentBinding.setLifecycleOwner(this.getViewLifecycleOwner());
         EtkInfoBinding boundBinding = this.binding;
         if (boundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            boundBinding = null;
         }

         EtkInfoViewModel viewModel = this.getViewModel();
         boundBinding.setViewModel(viewModel);
      }

      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         result = currentBinding;
         // Set again on every call because each new view has its own lifecycle owner, while the
         // binding outlives the first view.
         result.setLifecycleOwner(this.getViewLifecycleOwner());
      }

      return result.getRoot();
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      EtkInfoBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // Runs after onCreateView, so the binding is set here; otherwise the Kotlin helper above
      // throws.
      currentBinding.toolbarLayout.backButton.setOnClickListener(clickedView -> goBack$lambda$1(this, clickedView));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @NotNull
      public final EtkInfoFragment newInstance(@EtkInfoType int etkInfoType) {
         EtkInfoFragment eTKInfoFragment = new EtkInfoFragment();
         Bundle bundle = new Bundle();
         // This is the same key that onCreate reads back.
         bundle.putInt("ARG_ETK_INFO_TYPE", etkInfoType);
         eTKInfoFragment.setArguments(bundle);
         return eTKInfoFragment;
      }
   }
}
