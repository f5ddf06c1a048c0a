/*
 * Hands back the fragment it was built with as a zero-argument function, so view model lookup can
 * use that fragment as the owner of its ViewModelStore.
 */
package tr.com.sysabex.ui.draw_campaign_appy;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment $this_viewModel;

   public FragmentProvider(Fragment $receiver) {
      super(0);
      this.$this_viewModel = $receiver;
   }

   @Override
   @NotNull
   public final Fragment invoke() {
      return this.$this_viewModel;
   }
}
