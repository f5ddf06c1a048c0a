/*
 * Hosts a file-action screen that builds its content fragment from the launching intent and keeps
 * a small view-state object across recreation. onCreate inflates the data-binding layout, restores
 * or creates the FileActionActivityVo, binds it together with the presenter, and then places a
 * FileActionContainerFragment in container_main unless state is being restored. Picker intents
 * (GET_CONTENT, OPEN_DOCUMENT, PICK) get a fixed setup, while any other launch reads the action,
 * file ids and folder extras written by the Companion intent builders. The options bar is driven
 * through OptionsBarListener by swapping the bar's adapter and toggling the view-state flag, and
 * back presses are first offered to the container's visible child.
 */
package tr.com.sysabex.ui.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tr.com.sysabex.R;
import tr.com.sysabex.data.ui.FileActionActivityVo;

import com.arellomobile.mvp.presenter.InjectPresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.ui.main.common.BackPressedListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MusicPlayerBaseActivity;
import tr.com.sysabex.ui.common.music.BaseMusicPresenter;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.ui.common.OptionsBarListener;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;

public final class FileActionActivity extends MusicPlayerBaseActivity implements OptionsBarListener {
   @NotNull
   private static final String stateFileActionActivityVo = "STATE_FILE_ACTION_ACTIVITY_VO";
   @NotNull
   private static final String actionFileIdsExtra = "EXTRA_ACTION_FILE_IDS";
   @NotNull
   private static final String actionExtra = "EXTRA_ACTION";
   @NotNull
   private static final String actionStartParentFolderExtra = "EXTRA_ACTION_START_PARENT_FOLDER";
   /**
    * Tag given to the container fragment; onBackPressed looks the fragment up by container id
    * rather than by this tag.
    */
   @NotNull
   private static final String fragmentParentTag = "FRAGMENT_PARENT";
   @NotNull
   private static final String folderNameExtra = "EXTRA_FOLDER_NAME";
   @NotNull
   private static final String folderIdExtra = "EXTRA_FOLDER_ID";
   /**
    * Singleton holder for the intent builders; the static newIntent overloads forward to it.
    */
   @NotNull
   public static final FileActionActivity.Companion Companion = new FileActionActivity.Companion(null);
   /**
    * Assigned once in onCreate; every other method that reads it throws an uninitialized-property
    * exception if called before that.
    */
   private FileActionActivityBinding binding;
   @InjectPresenter
   public BaseMusicPresenter presenter;

   /**
    * Must run after binding is set, because it is called from onCreate; on restore it only adjusts
    * the intent type and leaves fragments to the fragment manager.
    */
   private final void setupFragment(@Nullable Bundle savedInstanceState) {
      String action = this.getIntent().getAction();
      Uri data = this.getIntent().getData();
      if (data != null && Intrinsics.areEqual(data, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
         this.getIntent().setType("image/*");
      }

      // A restore keeps the restored parent fragment and its state.
      if (savedInstanceState != null) {
         return;
      }

      Fragment fragment;
      // Non-picker launches must carry extras; checkNotNull throws when the intent has none.
      if (!Intrinsics.areEqual("android.intent.action.GET_CONTENT", action) && !Intrinsics.areEqual("android.intent.action.OPEN_DOCUMENT", action) && !Intrinsics.areEqual("android.intent.action.PICK", action)) {
         Bundle extras = this.getIntent().getExtras();
         Intrinsics.checkNotNull(extras);
         ArrayList<String> stringArrayList = extras.getStringArrayList("EXTRA_ACTION_FILE_IDS");
         ArrayList<String> fileIds;
         // A missing file-id list becomes an empty list, so the fragment never receives null ids.
         if (stringArrayList == null) {
            fileIds = new ArrayList<>();
         } else {
            fileIds = stringArrayList;
         }

         // Extras left out by the caller fall back to 0 for the action and null for each string.
         int actionType = extras.getInt("EXTRA_ACTION");
         String parentStartFolder = extras.getString("EXTRA_ACTION_START_PARENT_FOLDER", null);
         String folderId = extras.getString("EXTRA_FOLDER_ID", null);
         String folderName = extras.getString("EXTRA_FOLDER_NAME", null);
         fragment = FileActionContainerFragment.Companion.newInstance(folderId, folderName, fileIds, parentStartFolder, actionType);
      } else {
         // Picker requests start with action 4, no file ids and no folder
         fragment = FileActionContainerFragment.Companion.newInstanceWithDefaults(FileActionContainerFragment.Companion, null, null, new ArrayList<>(), null, 4, 3, null);
      }

      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // Replace rather than add, so only one parent fragment sits in container_main.
      transaction.replace(R.id.container_main, fragment, fragmentParentTag);
      transaction.commit();
   }

   /**
    * Returns the view state bound in onCreate; checkNotNull throws if the binding holds no state
    * object.
    */
   @Override
   @NotNull
   public FileActionActivityVo getMusicCardVo() {
      FileActionActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      FileActionActivityVo vo = currentBinding.getFileActionActivityVo();
      Intrinsics.checkNotNull(vo);
      return vo;
   }

   /**
    * Throws rather than returning null when injection has not happened yet.
    */
   @NotNull
   public final BaseMusicPresenter getPresenter() {
      BaseMusicPresenter currentPresenter = this.presenter;
      if (currentPresenter != null) {
         return currentPresenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   public final void setPresenter(@NotNull BaseMusicPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "<set-?>");
      this.presenter = presenter;
   }

   /**
    * Detaching the adapter first empties the bar, then clearing the flag lets the layout hide it.
    */
   @Override
   public void hideOptionsBar() {
      FileActionActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.rvOption.setAdapter(null);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      FileActionActivityVo vo = currentBinding.getFileActionActivityVo();
      Intrinsics.checkNotNull(vo);
      vo.setShowOptionsBar(false);
   }

   @Override
   public void showOptionsBar(@NotNull RecyclerView.Adapter<?> adapter) {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      // An empty adapter is ignored entirely, so the bar keeps whatever visibility and adapter it
      // had before.
      if (adapter.getItemCount() != 0) {
         // Span count equals item count, so every option fits in one row; for example, 4 items
         // give 4 spans of one item each.
         GridLayoutManager layoutManager = new GridLayoutManager(this, adapter.getItemCount());
         FileActionActivityBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         currentBinding.rvOption.setLayoutManager(layoutManager);
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         currentBinding.rvOption.setAdapter(adapter);
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         FileActionActivityVo vo = currentBinding.getFileActionActivityVo();
         Intrinsics.checkNotNull(vo);
         // The flag is raised only after layout manager and adapter are attached, so the bar never
         // shows unpopulated.
         vo.setShowOptionsBar(true);
      }

   }

   /**
    * Looks up the child of the parent fragment in its own container_main. Only a child that
    * implements BackPressedListener and returns true stops the back press; otherwise default back
    * handling runs and pops the child back stack or finishes the activity.
    */
   @Override
   public void onBackPressed() {
      // Only a FileActionContainerFragment gets the chance to forward the press; any other
      // fragment falls straight to default handling.
      Fragment parentFragment = this.getSupportFragmentManager().findFragmentById(R.id.container_main);
      if (parentFragment instanceof FileActionContainerFragment) {
         FragmentManager childFragmentManager = ((FileActionContainerFragment)parentFragment).getChildFragmentManager();
         Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
         Fragment childFragment = childFragmentManager.findFragmentById(R.id.container_main);
         // The visible child fragment may consume the back press
         if (childFragment instanceof BackPressedListener ? ((BackPressedListener)childFragment).onBackPressed() : false) {
            return;
         }
      }

      super.onBackPressed();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must be stored before anything else, since later steps and the listener
      // methods read it.
      FileActionActivityBinding currentBinding = (FileActionActivityBinding)DataBindingUtil.setContentView(this, R.layout.activity_file_action);
      this.binding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      FileActionActivityVo localFileActionActivityVo;
      // A fresh launch gets a new view state; a recreation unwraps the copy saved in
      // onSaveInstanceState and throws if that key is absent.
      if (savedInstanceState == null) {
         localFileActionActivityVo = new FileActionActivityVo();
      } else {
         Object restored = Parcels.unwrap(savedInstanceState.getParcelable("STATE_FILE_ACTION_ACTIVITY_VO"));
         Intrinsics.checkNotNull(restored);
         localFileActionActivityVo = (FileActionActivityVo)restored;
      }

      currentBinding.setFileActionActivityVo(localFileActionActivityVo);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // The presenter is bound before setupFragment so fragments created here can rely on a fully
      // bound layout.
      currentBinding.setPresenter(this.getPresenter());
      this.setupFragment(savedInstanceState);
      this.setupSwipeDismiss();
   }

   @Override
   protected void onSaveInstanceState(@NotNull Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      FileActionActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // Saves the current view state under the key that onCreate restores from.
      outState.putParcelable("STATE_FILE_ACTION_ACTIVITY_VO", Parcels.wrap(currentBinding.getFileActionActivityVo()));
      super.onSaveInstanceState(outState);
   }

   /**
    * Exposes the included music card view from the binding; checkNotNullExpressionValue throws if
    * the layout lacks it.
    */
   @Override
   @NotNull
   public CardView getCardView() {
      FileActionActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      CardView cardView = currentBinding.includeMusicCard.cvMusic;
      Intrinsics.checkNotNullExpressionValue(cardView, "cvMusic");
      return cardView;
   }

   // Kotlin callers can't reach the Companion field (the nested class of that name hides it).
   @NotNull
   public static Intent newIntent(@NotNull Context context, @NotNull String parentStartFolder, int action) {
      return Companion.createIntent(context, parentStartFolder, action);
   }

   /**
    * Forwards every folder, file and action argument to createIntentForFolder unchanged.
    */
   @NotNull
   public static Intent newIntent(@NotNull Context context, @Nullable String folderId, @Nullable String folderName, @NotNull ArrayList<String> fileIds, @Nullable String actionStartParentFolder, int action) {
      return Companion.createIntentForFolder(context, folderId, folderName, fileIds, actionStartParentFolder, action);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Public constructor taking a marker argument, used by the Companion field initializer; it
       * just delegates to the private one.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Each set mask bit replaces one argument with its default: bit 2 nulls folderId and bit 4
       * nulls folderName; other bits are ignored. For example, mask 6 is 2 plus 4, so both become
       * null.
       */
      public static Intent createIntentWithDefaults(FileActionActivity.Companion companion, Context context, String folderId, String folderName, ArrayList fileIds, String actionStartParentFolder, int action, int mask, Object marker) {
         if ((mask & 2) != 0) {
            folderId = null;
         }

         if ((mask & 4) != 0) {
            folderName = null;
         }

         return companion.createIntentForFolder(context, folderId, folderName, fileIds, actionStartParentFolder, action);
      }

      @NotNull
      public final Intent createIntent(@NotNull Context context, @NotNull String parentStartFolder, int action) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(parentStartFolder, "parentStartFolder");
         // Mask 6 clears both folder arguments, so this intent carries only the start folder, an
         // empty file-id list and the action.
         return createIntentWithDefaults(this, context, null, null, new ArrayList<>(), parentStartFolder, action, 6, null);
      }

      @NotNull
      public final Intent createIntentForFolder(@NotNull Context context, @Nullable String folderId, @Nullable String folderName, @NotNull ArrayList<String> fileIds, @Nullable String actionStartParentFolder, int action) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(fileIds, "fileIds");
         // Every extra is written even when null, under the same keys that setupFragment reads
         // back.
         Intent intent = (new Intent(context, FileActionActivity.class)).putExtra(FileActionActivity.actionExtra, action).putExtra(FileActionActivity.actionStartParentFolderExtra, actionStartParentFolder).putExtra(FileActionActivity.actionFileIdsExtra, fileIds).putExtra(FileActionActivity.folderIdExtra, folderId).putExtra(FileActionActivity.folderNameExtra, folderName);
         Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
         return intent;
      }
   }
}
