/*
 * Shows the security check as a single fragment in a plain activity. onCreate sets the content
 * layout, then places SecurityCheckFragment through FragmentSetter's default-argument helper with
 * no back-stack entry. setFragment replaces whatever sits in android.R.id.content and adds a
 * back-stack entry named by the fragment's class only when asked. The Companion's newIntent gives
 * an explicit intent with no extras.
 */
package tr.com.sysabex.ui.main.securitycheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentSetter;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SecurityCheckActivity extends BaseMvpActivity implements FragmentSetter {
   @NotNull
   public static final SecurityCheckActivity.Companion Companion = new SecurityCheckActivity.Companion(null);

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558552);
      // addToBackStack is false, so this first fragment has no back-stack entry to pop.
      FragmentSetter.setFragment$default(this, SecurityCheckFragment.Companion.newInstance(), false, null, 4, null);
   }

   @Override
   public void setFragment(@NotNull Fragment fragment, boolean addToBackStack, @Nullable String tag) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
      // android.R.id.content is the window's content root, so the fragment's view is added to that
      // container rather than to a view inside the layout set in onCreate.
      transaction.replace(android.R.id.content, fragment, tag);
      if (addToBackStack) {
         transaction.addToBackStack(fragment.getClass().getName());
      }

      transaction.commit();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final Intent newIntent(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         return new Intent(context, SecurityCheckActivity.class);
      }
   }
}
