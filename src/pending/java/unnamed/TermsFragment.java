/*
 * Shows the license terms on a sign-up or sign-in screen, lets the user tick an agreement box and
 * optional consent boxes, and sends the choice through TermsPresenter either as a license approval
 * or as a sign-up SMS request. Arguments set by the Companion factories pick the branch:
 * ARG_APPROVE_EULA true means approval, otherwise the reference token and the parcelled
 * LoginNeedEntity feed the SMS request. onViewCreated builds one TermsVo, binds it, asks the
 * presenter to load terms and subscribes to the checkbox and button, and presenter callbacks such
 * as showEula, setApproveEtk and setMarketingApproved then change that same TermsVo through the
 * binding. After success, onNextScreen and navigateNext route by ARG_NEXT_SCREEN_TAG to the host
 * navigator or to another activity.
 */
package unnamed;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import org.parceler.Parcels;

import android.app.AlertDialog;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.arellomobile.mvp.presenter.InjectPresenter;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.analytics.obsalio.events.SignupObsalioEvent;
import tr.com.sysabex.data.network.LoginNeedEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.network.SignUpSendSmsEntity;
import tr.com.sysabex.data.ui.TermsVo;
import tr.com.sysabex.ui.authentication.etk.EtkActionActivity;
import tr.com.sysabex.ui.autosync.AutoSyncActivity;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter;
import tr.com.sysabex.ui.authentication.terms.TermsPresenter;
import io.reactivex.disposables.Disposable;

/**
 * Implements both TermsView and AutoSyncView, so one screen receives callbacks from the terms
 * presenter and the auto-sync presenter; the binding and both presenters are fields whose getters
 * throw until injection or onCreateView has set them.
 */
@SourceDebugExtension({"SMAP\nTermsFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TermsFragment.kt\ntr/com/sysabex/ui/authentication/terms/TermsFragment\n+ 2 BundleExtensions.kt\ntr/com/sysabex/util/extensions/BundleExtensionsKt\n*L\n1#1,316:1\n10#2,4:317\n*S KotlinDebug\n*F\n+ 1 TermsFragment.kt\ntr/com/sysabex/ui/authentication/terms/TermsFragment\n*L\n98#1:317,4\n*E\n"})
public final class TermsFragment extends BaseMvpFragment implements TermsView, AutoSyncView {

   // Keys for the arguments Bundle; the factories and readers below spell the same strings as
   // literals, so a renamed key must change in both places.
   @NotNull
   private static final String argApproveEula = "ARG_APPROVE_EULA";
   @NotNull
   private static final String argNextScreenTag = "ARG_NEXT_SCREEN_TAG";
   @NotNull
   private static final String argLoginEntity = "ARG_LOGIN_ENTITY";
   @NotNull
   private static final String argReferenceToken = "ARG_REFERENCE_TOKEN";
   // Singleton holder of the factory methods that fill the arguments this fragment reads.
   @NotNull
   public static final TermsFragment.Companion Companion = new TermsFragment.Companion((DefaultConstructorMarker)null);
   // Filled by the presenter injection; getPresenter throws if it is read while still null.
   @InjectPresenter
   public TermsPresenter presenter;
   @InjectPresenter
   public AutoSyncFeaturePresenter autoSyncFeaturePresenter;
   // Set in onCreateView, so getBinding throws if called before the view exists.
   public TermsScreenBinding binding;
   // The hosting activity cast in onAttach; every navigation path that uses it checks it for null
   // first.
   @Nullable
   private AuthNavigator host;
   // Null when the context is not a ToolbarActivity, and configureToolbar then does nothing.
   @Nullable
   private ToolbarActivity callback;
   // Returned as the screen event code until setObsalioScreenEventCode replaces it, and that call
   // may set it to null.
   @Nullable
   private String tag = "keg";


   // Runs on every onStart, so the title follows the ARG_APPROVE_EULA flag each time the screen
   // becomes visible.
   private final void configureToolbar() {
      ToolbarActivity toolbarActivity = this.callback;
      if(toolbarActivity != null) {
         toolbarActivity.setToolbarVisible(true);
         String title;
         if(this.requireArguments().getBoolean("ARG_APPROVE_EULA", false)) {
            title = this.getString(2131953138);
         } else {
            title = this.getString(2131954511);
         }

         Intrinsics.checkNotNull(title);
         toolbarActivity.setToolbarTitle(title);
         toolbarActivity.setBackButtonVisible(false);
         toolbarActivity.setCloseButtonVisible(false);
         // 17 == Gravity.CENTER
         toolbarActivity.setTitleGravity(17);
      }

   }

   // Stores the latest checkbox state in the shared TermsVo; submitTerms reads it later at click
   // time. It returns Unit so it fits Function1.
   private static final Unit applyApprove$lambda$8(TermsVo terms, Boolean it) {
      terms.setApprove(it);
      return Unit.INSTANCE;
   }

   // Adapts the Function1 to the lambda form that subscribe takes.
   private static final void invokeCallback(Function1 callback, Object value) {
      callback.invoke(value);
   }

   // Runs on each click of the start-use view. Without agreement it only shows a dialog. The ETK
   // value is TRUE only when its box is both visible and checked, and null otherwise, never FALSE,
   // while the global value is TRUE or FALSE when its box is visible and null when hidden.
   // Example: ETK visible but unchecked and global visible but unchecked give null and
   // Boolean.FALSE.
   private static final void submitTerms(TermsVo terms, TermsFragment fragment, Object it) {
      if(terms.isApprove()) {
         boolean isApproveEula = fragment.requireArguments().getBoolean("ARG_APPROVE_EULA", false);
         boolean isApproveGlobal = terms.getApproveGlobalVisible();
         boolean globalPermission = fragment.getBinding().checkBoxGlobalPermission.isChecked();
         Boolean etkPermission = fragment.getBinding().checkBoxEtkPermission.isChecked()?Boolean.valueOf(true):null;
         etkPermission = terms.getApproveEtkVisible()? etkPermission: null;
         Boolean globalApproval = isApproveGlobal?Boolean.valueOf(globalPermission):null;
         Boolean etkConsent = terms.getApproveEtkVisible()? etkPermission: null;
         Integer eulaId;
         // The approval branch needs eulaId from showEula; a click before the terms arrive makes
         // checkNotNull throw.
         if(isApproveEula) {
            TermsPresenter termsPresenter = fragment.getPresenter();
            eulaId = terms.getEulaId();
            Intrinsics.checkNotNull(eulaId);
            termsPresenter.submitEulaApproval(eulaId, etkPermission, globalApproval, etkConsent);
         } else {
            // The sign-up branch writes the id as a decimal string into the shared
            // LoginNeedEntity, which onSignUpSuccess and onNextScreen read later. It needs
            // ARG_REFERENCE_TOKEN, which only createWithLoginEntity sets.
            eulaId = terms.getEulaId();
            Intrinsics.checkNotNull(eulaId);
            String eulaIdText = String.valueOf(eulaId.intValue());
            LoginNeedEntity loginNeedEntity = terms.getLoginNeedEntity();
            Intrinsics.checkNotNull(loginNeedEntity);
            loginNeedEntity.setEulaId(eulaIdText);
            String referenceToken = fragment.requireArguments().getString("ARG_REFERENCE_TOKEN");
            Intrinsics.checkNotNull(referenceToken);
            TermsPresenter termsPresenter = fragment.getPresenter();
            // 4 and null: Kotlin default-argument mask and marker
            SignUpSendSmsEntity entity = new SignUpSendSmsEntity(referenceToken, eulaIdText, false, etkPermission, globalApproval, etkConsent, 4, null);
            termsPresenter.sendSignUpSms(entity);
         }
      } else {
         (new AlertDialog.Builder(fragment.requireContext())).setMessage(2131952354).setPositiveButton(2131953626, null).show();
      }

   }

   // When approving, this opens passcode setup whatever the tag is. "ACTIVITY_MAIN" starts the
   // main activity without finishing this one. Any other tag, including null, starts the auto-sync
   // flow. The presenter is told once the navigation has started, in every case.
   private final void navigateNext(boolean isApproveEula, String nextScreenTag) {
      if(isApproveEula) {
         this.openPasscodeSetup();
      } else if(Intrinsics.areEqual("ACTIVITY_MAIN", nextScreenTag)) {
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         this.startActivity(MainActivity.Companion.newIntent(context));
      } else {
         this.startAutoSyncFlow();
      }

      this.getPresenter().onNavigationCompleted();
   }

   @Override
   @Nullable
   protected String getObsalioScreenEventCode() {
      return this.tag;
   }

   // Ignores the tag and pops the activity's back stack.
   @Override
   public void onDismiss(@Nullable String tag) {
      this.requireActivity().getSupportFragmentManager().popBackStack();
   }

   // Closes the keyboard, reads whether permission is granted and the access level, and passes
   // both to the auto-sync presenter with a first argument of true.
   @Override
   public void startAutoSyncFlow() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      ActivityUtils.closeKeyboard(activity);
      PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      boolean isGranted = permissionHelper.isGranted(context);
      context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      ResourceHelper resourceHelper = permissionHelper.getAccessLevel(context);
      this.getAutoSyncFeaturePresenter().onAutoSyncCheck(true, isGranted, resourceHelper);
   }

   // Controls whether the global box is shown; submitTerms sends a global value only while this is
   // true.
   @Override
   public void setMarketingApproved(boolean isApproved) {
      TermsVo terms = this.getBinding().getTerms();
      Intrinsics.checkNotNull(terms);
      terms.setApproveGlobalVisible(isApproved);
   }

   // Stores the id that submitTerms needs and marks it as available, together with the text to
   // display.
   @Override
   public void showEula(@NotNull String text, int eulaId) {
      Intrinsics.checkNotNullParameter(text, "text");
      TermsVo terms = this.getBinding().getTerms();
      Intrinsics.checkNotNull(terms);
      terms.setEulaId(eulaId);
      terms.setTerms(text);
      terms.setEulaIdAvailable(true);
   }

   @Override
   protected void setObsalioScreenEventCode(@Nullable String eventCode) {
      this.tag = eventCode;
   }

   // Finishes the host activity after starting the main one, unlike the main-activity branch in
   // navigateNext.
   @Override
   public void openMainScreen() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      activity.startActivity(MainActivity.Companion.newIntent(activity));
      activity.finish();
   }

   @Override
   public void openAutoSync(boolean isMasterAccount) {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      activity.startActivity(AutoSyncActivity.Companion.newIntent(activity, isMasterAccount));
      activity.finish();
   }

   // Starts passcode setup with flag true and leaves the current activity running.
   @Override
   public void openPasscodeSetup() {
      this.startActivity(PasscodeAndTouchIdActivity.newIntent(this.requireActivity(), true));
   }

   // These getters throw the uninitialized-property exception instead of returning null; the
   // return after the throw is never reached.
   @NotNull
   public final AutoSyncFeaturePresenter getAutoSyncFeaturePresenter() {
      AutoSyncFeaturePresenter current = this.autoSyncFeaturePresenter;
      if(current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("autoSyncFeaturePresenter");
         return null;
      }
   }

   @NotNull
   public final TermsScreenBinding getBinding() {
      TermsScreenBinding current = this.binding;
      if(current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   @NotNull
   public final TermsPresenter getPresenter() {
      TermsPresenter current = this.presenter;
      if(current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   public final void setAutoSyncFeaturePresenter(@NotNull AutoSyncFeaturePresenter autoSyncFeaturePresenter) {
      Intrinsics.checkNotNullParameter(autoSyncFeaturePresenter, "<set-?>");
      this.autoSyncFeaturePresenter = autoSyncFeaturePresenter;
   }

   // Runs the base error handling, then records a failed sign-up both as an analytics event and in
   // the event tracker.
   @Override
   public void handleError(@NotNull Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      super.handleError(throwable);
      this.getAnalytics().getObsalioTracker().sendEvent(new SignupObsalioEvent(false, throwable));
      this.getAnalytics().getEventTracker().trackSignUpResult(false, throwable);
   }

   public final void setBinding(@NotNull TermsScreenBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   public final void setPresenter(@NotNull TermsPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "<set-?>");
      this.presenter = presenter;
   }

   @Override
   public void onAttach(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // The activity is cast without a check, so a host that is not an AuthNavigator fails here at
      // attach time.
      this.host = (AuthNavigator)this.getActivity();
      this.callback = context instanceof ToolbarActivity? (ToolbarActivity)context: null;
   }

   @Override
   @NotNull
   public View onCreateView(@NotNull LayoutInflater inflate, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflate, "inflater");
      this.setHasOptionsMenu(true);
      // attachToParent is false because the fragment manager attaches the returned root itself.
      this.setBinding((TermsScreenBinding)DataBindingUtil.inflate(inflate, 2131558702, container, false));
      return this.getBinding().getRoot();
   }

   @Override
   public void onStart() {
      super.onStart();
      this.configureToolbar();
      // Each start reconfigures the toolbar and logs a screen view.
      this.getAnalytics().getEventTracker().trackScreen("Eula");
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      TermsVo terms = new TermsVo();
      Bundle it = this.getArguments();
      if(it != null) {
         String key = "ARG_LOGIN_ENTITY";
         Object parcelable;
         // On API 33 and above the typed getParcelable overload is used, and older versions fall
         // back to the untyped one. Without arguments the entity stays null and the phone number
         // below is passed as null.
         if(Build.VERSION.SDK_INT >= 33) {
            parcelable = it.getParcelable(key, Parcelable.class);
         } else {
            parcelable = it.getParcelable(key);
         }

         terms.setLoginNeedEntity((LoginNeedEntity)Parcels.unwrap((Parcelable)parcelable));
      }

      this.getBinding().setTerms(terms);
      TermsPresenter termsPresenter = this.getPresenter();
      // The two-letter language code of the device locale, for example "en", selects which terms
      // text to load.
      String language = Locale.getDefault().getLanguage();
      Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
      LoginNeedEntity loginNeedEntity = terms.getLoginNeedEntity();
      termsPresenter.loadTerms(language, loginNeedEntity != null ? loginNeedEntity.getPhoneNumber() : null);
      // checkedChanges emits the current state on subscribe, so isApprove starts with the box's
      // initial state rather than waiting for the first toggle.
      Observable approveChanges = RxCompoundButton.checkedChanges(this.getBinding().checkBoxAgree);
      Function1<Boolean, Unit> approveCallback = approved -> applyApprove$lambda$8(terms, approved);
      Disposable approveDisposable = approveChanges.subscribe(value -> invokeCallback(approveCallback, value));
      Intrinsics.checkNotNullExpressionValue(approveDisposable, "subscribe(...)");
      // Hands each subscription to addDisposable so it is held with the fragment's other
      // subscriptions.
      this.addDisposable(approveDisposable);
      Disposable startUseDisposable = RxView.clicks(this.getBinding().textViewStartUse).subscribe(value -> submitTerms(terms, this, value));
      Intrinsics.checkNotNullExpressionValue(startUseDisposable, "subscribe(...)");
      this.addDisposable(startUseDisposable);
      // This span opens EtkActionActivity on "FRAGMENT_GLOBAL_OPERATORS", and the Kvkk span below
      // opens it on "FRAGMENT_PRIVACY_POLICY".
      this.getBinding().setPrivacyPolicySpan(new ClickableSpan() {
         @Override
         public void onClick(@NotNull View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            Fragment fragment = TermsFragment.this;
            EtkActionActivity.EtkActionIntentFactory factory = EtkActionActivity.Factory;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            fragment.startActivity(factory.createIntent(context, "FRAGMENT_GLOBAL_OPERATORS"));
         }
      });
      this.getBinding().setKvkkSpan(new ClickableSpan() {
         @Override
         public void onClick(@NotNull View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            Fragment fragment = TermsFragment.this;
            EtkActionActivity.EtkActionIntentFactory factory = EtkActionActivity.Factory;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            fragment.startActivity(factory.createIntent(context, "FRAGMENT_PRIVACY_POLICY"));
         }
      });
   }

   // Stores whether the ETK box is shown and its text; submitTerms sends an ETK value only while
   // it is visible.
   @Override
   public void setApproveEtk(boolean isVisible, @NotNull String etkTermsText) {
      Intrinsics.checkNotNullParameter(etkTermsText, "text");
      TermsVo terms = this.getBinding().getTerms();
      Intrinsics.checkNotNull(terms);
      terms.setApproveEtkVisible(isVisible);
      terms.setEtkPermissionText(etkTermsText);
   }

   // Opens the verify screen only when a LoginNeedEntity was passed in, and then requires a
   // non-null host.
   @Override
   public void onSignUpSuccess(@NotNull SignUpResultEntity signUpResultEntity) {
      Intrinsics.checkNotNullParameter(signUpResultEntity, "signUpResultEntity");
      TermsVo terms = this.getBinding().getTerms();
      Intrinsics.checkNotNull(terms);
      LoginNeedEntity entity = terms.getLoginNeedEntity();
      if(entity != null) {
         AuthNavigator navigator = this.host;
         Intrinsics.checkNotNull(navigator);
         AuthNavigator.showVerifyScreenDefaults$default(navigator, signUpResultEntity, entity, null, null, true, false, false, null, false, 448, null);
      }

   }

   // A null tag goes to navigateNext, "FRAGMENT_EMAIL_ENTRY_AFTER_LOGIN" goes to SMS verification,
   // "FRAGMENT_MSISDN_ENTRY" goes to the login-need screen and needs the entity, and any other tag
   // goes to navigateNext. Example: tag "ACTIVITY_MAIN" with isApproveEula false leads to
   // MainActivity, but with true it leads to passcode setup.
   @Override
   public void onNextScreen(boolean isApproveEula) {
      String nextScreenTag = this.requireArguments().getString("ARG_NEXT_SCREEN_TAG", (String)null);
      if(nextScreenTag == null) {
         this.navigateNext(isApproveEula, (String)null);
      } else if(Intrinsics.areEqual(nextScreenTag, "FRAGMENT_EMAIL_ENTRY_AFTER_LOGIN")) {
         AuthNavigator navigator = this.host;
         Intrinsics.checkNotNull(navigator);
         navigator.showSmsVerification();
      } else if(Intrinsics.areEqual(nextScreenTag, "FRAGMENT_MSISDN_ENTRY")) {
         AuthNavigator navigator = this.host;
         Intrinsics.checkNotNull(navigator);
         TermsVo terms = this.getBinding().getTerms();
         Intrinsics.checkNotNull(terms);
         LoginNeedEntity loginNeedEntity = terms.getLoginNeedEntity();
         Intrinsics.checkNotNull(loginNeedEntity);
         navigator.showLoginNeedScreen(loginNeedEntity);
      } else {
         this.navigateNext(isApproveEula, nextScreenTag);
      }

   }

   // Factories for the three entry modes. createWithLoginEntity leaves out ARG_APPROVE_EULA, so
   // the default false sends it down the sign-up branch. The Bundle sizes are only capacity hints.
   public static final class Companion {

      private Companion() {
      }

      /**
       * Delegates to the private constructor; the marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final Fragment createApproveEula() {
         TermsFragment fragment = new TermsFragment();
         Bundle bundle = new Bundle(1);
         bundle.putBoolean("ARG_APPROVE_EULA", true);
         fragment.setArguments(bundle);
         return (Fragment)fragment;
      }

      @NotNull
      public final Fragment createWithNextScreen(@NotNull String nextScreen) {
         Intrinsics.checkNotNullParameter(nextScreen, "nextScreen");
         TermsFragment fragment = new TermsFragment();
         Bundle bundle = new Bundle(2);
         bundle.putString("ARG_NEXT_SCREEN_TAG", nextScreen);
         bundle.putBoolean("ARG_APPROVE_EULA", true);
         fragment.setArguments(bundle);
         return (Fragment)fragment;
      }

      @NotNull
      public final Fragment createWithLoginEntity(@NotNull String referenceToken, @NotNull LoginNeedEntity loginNeedEntity) {
         Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
         Intrinsics.checkNotNullParameter(loginNeedEntity, "loginNeedEntity");
         TermsFragment fragment = new TermsFragment();
         Bundle bundle = new Bundle(2);
         bundle.putString("ARG_REFERENCE_TOKEN", referenceToken);
         bundle.putParcelable("ARG_LOGIN_ENTITY", Parcels.wrap(loginNeedEntity));
         fragment.setArguments(bundle);
         return (Fragment)fragment;
      }
   }
}
