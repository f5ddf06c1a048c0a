/*
 * Entry activity that either finishes at once, forwards to the authentication support screen, or
 * shows the startup fragment. onCreate reads the navigation extra. The value support_form_login or
 * support_form_signup starts the support activity for a result. Any other value, or none, shows
 * the startup fragment at once. When that activity returns with request code 1000,
 * onActivityResult shows the same fragment. The nested SplashIntents builds the plain, launcher
 * and navigation intents that carry this extra.
 */
package tr.com.sysabex.ui.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import tr.com.sysabex.ui.authentication.support.AuthenticationSupportActivity;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;


public final class SplashActivity extends BaseMvpActivity {
   @NotNull
   public static final String STARTUP_FRAGMENT_TAG = "startup";
   @NotNull
   private static final String NAVIGATION_ACTION_EXTRA = "EXTRA_NAVIGATION_ACTION";
   /**
    * The code below uses the literal 1000 both when starting the support screen and when matching
    * its result, so this value must stay equal to it.
    */
   private static final int REQUEST_CODE = 1000;
   @NotNull
   public static final SplashActivity.SplashIntents intents = new SplashActivity.SplashIntents((DefaultConstructorMarker)null);

   private final void showStartupFragment() {
      this.setContentView(R.layout.activity_special_campaign);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      SplashFragment startupFragment = new SplashFragment();
      // Replace rather than add, so a second call after the support screen returns swaps out
      // whatever sits in that container instead of stacking another fragment.
      FragmentTransaction replaceTransaction = transaction.replace(16908290, (Fragment)startupFragment, "startup");
      replaceTransaction.commit();
   }

   @Override
   protected boolean shouldShowPasscodeOnResume() {
      return false;
   }

   protected boolean shouldTrackScreen() {
      return false;
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // The result code and data are ignored, so a cancelled support form also ends on the startup
      // fragment.
      if (requestCode == 1000) {
         this.showStartupFragment();
      }

   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // FLAG_LAYOUT_NO_LIMITS
      this.getWindow().setFlags(512, 512);
      // Activity was only brought to front of an existing task.
      if ((this.getIntent().getFlags() & 4194304) != 0) {
         // Finishing returns the user to the task already running instead of running the splash
         // flow again on top of it.
         this.finish();
      } else {
         String navigationAction = this.getIntent().getStringExtra("EXTRA_NAVIGATION_ACTION");
         if (navigationAction != null && (Intrinsics.areEqual(navigationAction, "support_form_login") || Intrinsics.areEqual(navigationAction, "support_form_signup"))) {
            Context context = (Context)this;
            // Only the two support values reach this branch: true opens the login form, false the
            // signup form.
            boolean isLogin = Intrinsics.areEqual(navigationAction, "support_form_login");
            Intent intent = AuthenticationSupportActivity.Companion.createIntent(context, isLogin);
            this.startActivityForResult(intent, 1000);
         } else {
            this.showStartupFragment();
         }
      }
   }

   public static final class SplashIntents {
      private SplashIntents() {
      }

      public SplashIntents(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final Intent createIntent(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         return new Intent(context, SplashActivity.class);
      }

      @NotNull
      public final Intent createLauncherIntent(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = this.createIntent(context).setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
         Intrinsics.checkNotNullExpressionValue(intent, "addCategory(...)");
         return intent;
      }

      @NotNull
      public final Intent createNavigationIntent(@NotNull Context context, @Nullable String navigationAction) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = this.createLauncherIntent(context);
         // NEW_TASK with CLEAR_TASK drops the existing task, so the splash becomes the root of a
         // fresh one. A null action is stored as a null extra and leads to the startup fragment.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         intent = intent.putExtra("EXTRA_NAVIGATION_ACTION", navigationAction);
         Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
         return intent;
      }
   }
}
