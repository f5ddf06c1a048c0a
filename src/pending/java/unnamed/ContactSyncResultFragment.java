/*
 * Shows the outcome of a contact sync and lets the user set the automatic backup period or start a
 * backup. The screen state is a ContactsSyncResultVo held by the binding. onViewCreated fills it
 * from saved state or from the fragment arguments, onSaveInstanceState parcels it, and back
 * handling and period changes read or update it. The binding is inflated once and kept across view
 * recreation, which is why onViewCreated leaves an existing value alone. Results go back to the
 * hosting activity as an OK result with extras, and the activity then finishes.
 */
package unnamed;

import org.parceler.Parcels;

import android.app.Activity;
import com.arellomobile.mvp.presenter.InjectPresenter;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import tr.com.sysabex.data.ui.ContactsSyncResultVo;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContactSyncResultFragment extends ContactSyncFrequencyDialog implements ContactSyncResultView, SelectionModeListener, ScreenErrorHandler {
   /**
    * Bundle key for the parceled result; onSaveInstanceState and onViewCreated write and read the
    * same text literally.
    */
   @NotNullMarker
   private static final String STATE_SYNC_RESULT = "STATE_CONTACT_SYNC_RESULT";
   @NotNullMarker
   private static final String ARG_RESULT_TYPE = "ARG_RESULT_TYPE";
   @NotNullMarker
   private static final String ARG_CONTACTS_COUNT = "ARG_CONTACTS_COUNT";
   @NotNullMarker
   private static final String ARG_ERROR_TYPE = "ARG_ERROR_TYPE";
   /**
    * Extra set to true in the activity result when the user chooses to start a backup;
    * finishWithStartBackup writes this same string literally.
    */
   @NotNullMarker
   public static final String EXTRA_START_BACKUP = "EXTRA_RESULT_START_BACKUP";
   @InjectPresenter
   public ContactSyncPresenter presenter;
   /**
    * Created on the first onCreateView and reused after that; it is null before then.
    */
   private ContactsSyncBinding6 binding;
   @NotNullMarker
   public static final Companion Companion = new Companion(null);

   private static final void onBackClicked(ContactSyncResultFragment fragment, View v) {
      fragment.requireActivity().onBackPressed();
   }

   private static final void onSyncClicked(ContactSyncResultFragment fragment, View v) {
      fragment.showFrequencyDialog();
   }

   private static final void onStartBackupClicked(ContactSyncResultFragment fragment, View v) {
      fragment.finishWithStartBackup();
   }

   @Override
   public int getScreenType() {
      return 12;
   }

   @Override
   @NotNullMarker
   protected ContactSyncPresenter getViewModel() {
      return this.getPresenter();
   }

   /**
    * Throws an uninitialized-property exception instead of returning null when injection has not
    * happened.
    */
   @NotNullMarker
   public final ContactSyncPresenter getPresenter() {
      ContactSyncPresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      }
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      return null;
   }

   public final void setPresenter(@NotNullMarker ContactSyncPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "<set-?>");
      this.presenter = presenter;
   }

   /**
    * Returning true consumes the back press. Only result type 1 does so, and it returns the
    * contacts count under EXTRA_RESULT_DUPLICATES_DELETED_COUNT. Any other type, or a null one,
    * falls through to default back handling.
    */
   @Override
   public boolean handleBackPressed() {
      ContactsSyncBinding6 current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      ContactsSyncResultVo contactsSyncResultVo = current.getContactsSyncResultVo();
      // Throws if no result has been set yet, which is the case before onViewCreated.
      Intrinsics.checkNotNull(contactsSyncResultVo);
      Integer resultType = contactsSyncResultVo.getResultType();
      if (resultType != null && resultType == 1) {
         Intent intent = new Intent();
         intent.putExtra("EXTRA_RESULT_DUPLICATES_DELETED_COUNT", contactsSyncResultVo.getContactsCount());
         this.finishWithResult(intent);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Called with a new backup period; only the value object held by the binding is updated here.
    */
   @Override
   public void onBackupPeriodChanged(int backupPeriod) {
      ContactsSyncBinding6 current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      ContactsSyncResultVo contactsSyncResultVo = current.getContactsSyncResultVo();
      Intrinsics.checkNotNull(contactsSyncResultVo);
      contactsSyncResultVo.setBackupPeriod(backupPeriod);
   }

   @Override
   @NullableMarker
   public View onCreateView(@NotNullMarker LayoutInflater inflater, @NullableMarker ViewGroup container, @NullableMarker Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Reusing an existing binding keeps its result value when the view is destroyed and
      // recreated.
      if (this.binding == null) {
         // Passing container with attachToRoot false leaves attaching the view to the fragment
         // host.
         this.binding = DataBindingUtil.inflate(inflater, 2131558602, container, false);
      }

      ContactsSyncBinding6 current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      return current.getRoot();
   }

   @Override
   public void onSaveInstanceState(@NotNullMarker Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      ContactsSyncBinding6 current = this.binding;
      if (current != null) {
         // Only a result that exists is saved.
         if (current.getContactsSyncResultVo() != null) {
            outState.putParcelable("STATE_CONTACT_SYNC_RESULT", Parcels.wrap(current.getContactsSyncResultVo()));
         }
      }

      super.onSaveInstanceState(outState);
   }

   @Override
   public void onViewCreated(@NotNullMarker View view, @NullableMarker Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ContactsSyncBinding6 current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      // A result restored earlier is kept as is
      if (current.getContactsSyncResultVo() != null) {
         return;
      }

      // Saved state takes precedence over the arguments, so a recreated screen shows what it
      // showed before.
      if (savedInstanceState != null) {
         ContactsSyncResultVo vo = (ContactsSyncResultVo) Parcels.unwrap(savedInstanceState.getParcelable("STATE_CONTACT_SYNC_RESULT"));
         ContactsSyncBinding6 target = this.binding;
         if (target == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            target = null;
         }

         target.setContactsSyncResultVo(vo);
      } else {
         ContactsSyncResultVo vo = new ContactsSyncResultVo();
         // Bundle.getInt returns 0 for keys that newInstance left out because the count or error
         // type was null.
         vo.setContactsCount(this.requireArguments().getInt("ARG_CONTACTS_COUNT"));
         vo.setErrorType(this.requireArguments().getInt("ARG_ERROR_TYPE"));
         vo.setResultType(this.requireArguments().getInt("ARG_RESULT_TYPE"));
         ContactsSyncBinding6 target = this.binding;
         if (target == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            target = null;
         }

         target.setContactsSyncResultVo(vo);
      }

      ContactSyncResultFragment fragment = this;
      ContactsSyncBinding6 toolbarOwner = this.binding;
      if (toolbarOwner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         toolbarOwner = null;
      }

      toolbarOwner.includeToolbar.toolbarBack.setOnClickListener(v -> onBackClicked(fragment, v));
      ContactsSyncBinding6 autoBackupOwner = this.binding;
      if (autoBackupOwner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         autoBackupOwner = null;
      }

      // The auto backup card opens the frequency dialog; the backup card finishes with the
      // start-backup extra.
      autoBackupOwner.includeContactCardAutoBackUp.cardLayout.setOnClickListener(v -> onSyncClicked(fragment, v));
      ContactsSyncBinding6 backupOwner = this.binding;
      if (backupOwner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         backupOwner = null;
      }

      backupOwner.includeContactCardBackupContacts.cardLayout.setOnClickListener(v -> onStartBackupClicked(fragment, v));
      // The presenter starts only after the result and the click listeners are in place.
      this.getPresenter().start();
   }

   private final void finishWithResult(Intent intent) {
      Activity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      // -1 is Activity.RESULT_OK.
      activity.setResult(-1, intent);
      activity.finish();
   }

   private final void finishWithStartBackup() {
      Intent intent = (new Intent()).putExtra("EXTRA_RESULT_START_BACKUP", true);
      Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
      this.finishWithResult(intent);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * A null count or error type leaves that key out of the arguments, and onViewCreated then
       * reads 0 for it.
       */
      @NotNullMarker
      public final Fragment newInstance(@SyncResultType int resultType, @NullableMarker Integer contactsCount, @NullableMarker Integer errorType) {
         Fragment fragment = (Fragment)(new ContactSyncResultFragment());
         Bundle args = new Bundle();
         args.putInt(ContactSyncResultFragment.ARG_RESULT_TYPE, resultType);
         if (contactsCount != null) {
            args.putInt(ContactSyncResultFragment.ARG_CONTACTS_COUNT, contactsCount);
         }

         if (errorType != null) {
            args.putInt(ContactSyncResultFragment.ARG_ERROR_TYPE, errorType);
         }

         fragment.setArguments(args);
         return fragment;
      }

      /**
       * Each set bit in mask marks a parameter for its default: bit 2 for contactsCount and bit 4
       * for errorType. Example: mask 6 passes null for both, whatever values were given.
       */
      public static Fragment newInstance$default(Companion companion, int resultType, Integer contactsCount, Integer errorType, int mask, Object marker) {
         if ((mask & 2) != 0) {
            contactsCount = null;
         }

         if ((mask & 4) != 0) {
            errorType = null;
         }

         return companion.newInstance(resultType, contactsCount, errorType);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
