/*
 * Picks and hosts the screen for a file action inside its own child fragment manager. A caller
 * builds the container through Companion.newInstance, which writes the folder, file id and action
 * arguments. On first creation onViewCreated reads them back and puts either AllFilesFragment
 * (action 5) or FileActionFragment into container_main through setFragment. Later screens call
 * setFragment on this container to replace one another, optionally on the child back stack.
 */
package tr.com.sysabex.ui.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import tr.com.sysabex.R;

import tr.com.sysabex.ui.main.home.files.AllFilesFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentSetter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Container fragment whose child manager holds the actual screen. The activity looks for that
 * child in container_main to route back presses.
 */
public final class FileActionContainerFragment extends Fragment implements FragmentSetter {
   /**
    * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them
    * back.
    */
   @NotNull
   private static final String argActionFileIds = "ARG_ACTION_FILE_IDS";
   @NotNull
   private static final String argAction = "ARG_ACTION";
   @NotNull
   private static final String argParentStartFolder = "ARG_PARENT_START_FOLDER";
   @NotNull
   private static final String argFolderName = "ARG_FOLDER_NAME";
   @NotNull
   private static final String argFolderId = "ARG_FOLDER_ID";
   /**
    * Single Companion instance; all callers create the container through its newInstance.
    */
   @NotNull
   public static final FileActionContainerFragment.Companion Companion = new FileActionContainerFragment.Companion(null);

   /**
    * Child fragments swap screens through this method. When a back stack entry is added it is
    * named by the fragment class, so popping by name goes back to that class.
    */
   @Override
   public void setFragment(@NotNull Fragment fragment, boolean addToBackStack, @Nullable String tag) {
      // Throws at once on a null fragment instead of failing later inside the transaction.
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
      // Replace removes whatever child is currently in container_main, so at most one screen sits
      // there at a time.
      transaction.replace(R.id.container_main, fragment, tag);
      if (addToBackStack) {
         transaction.addToBackStack(fragment.getClass().getName());
      }

      // The commit runs asynchronously, and it throws if it is called after the fragment's state
      // has been saved.
      transaction.commit();
   }

   /**
    * The layout supplies container_main, which every child transaction targets.
    */
   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Not attached here; the fragment manager adds the returned view to the container itself.
      return inflater.inflate(R.layout.fragment_file_action_container, container, false);
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The child is only created on first creation. After a restore the child manager brings back
      // the existing child, and adding another here would duplicate it.
      if (savedInstanceState == null) {
         Bundle bundle = this.requireArguments();
         Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments(...)");
         ArrayList<String> fileIds = bundle.getStringArrayList(argActionFileIds);
         // A missing action key reads as 0, which takes the FileActionFragment branch.
         int action = bundle.getInt(argAction);
         String parentStartFolder = bundle.getString(argParentStartFolder, null);
         String folderId = bundle.getString(argFolderId, null);
         String folderName = bundle.getString(argFolderName, null);
         Fragment fragment;
         // Action 5 opens the folder screen instead of the file action screen
         if (action == 5) {
            // The folder screen gets no file ids; only the folder and the action are passed on.
            fragment = AllFilesFragment.Companion.getInstance(folderId, folderName, parentStartFolder, action);
         } else {
            // Any action other than 5 needs the id list. Both newInstance paths always put a
            // non-null list, so a null here means the arguments were built some other way.
            Intrinsics.checkNotNull(fileIds);
            fragment = FileActionFragment.Companion.getInstance(folderId, folderName, parentStartFolder, fileIds, action);
         }

         // The first screen is not put on the back stack, so back from it leaves the container
         // instead of showing it empty.
         FragmentSetter.setFragmentWithDefaults(this, fragment, false, null, 4, null);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Bridge constructor that only delegates to the private one.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Bit 1 clears folderId and bit 2 clears folderName. The picker path passes mask 3, so both
       * are null.
       */
      public static Fragment newInstanceWithDefaults(FileActionContainerFragment.Companion companion, String folderId, String folderName, ArrayList fileIds, String actionStartParentFolder, int action, int mask, Object marker) {
         if ((mask & 1) != 0) {
            folderId = null;
         }

         if ((mask & 2) != 0) {
            folderName = null;
         }

         // With mask 2, for example, folderId is passed through and folderName becomes null; with
         // mask 0 both are passed unchanged.
         return companion.newInstance(folderId, folderName, fileIds, actionStartParentFolder, action);
      }

      @NotNull
      public final Fragment newInstance(@Nullable String folderId, @Nullable String folderName, @NotNull ArrayList<String> fileIds, @Nullable String actionStartParentFolder, int action) {
         Intrinsics.checkNotNullParameter(fileIds, "fileIds");
         // The arguments are set on the fragment, so the fragment manager restores them after
         // recreation and onViewCreated can read them again.
         Fragment f = new FileActionContainerFragment();
         // The bundle is sized for five arguments, and each key read in onViewCreated is always
         // written, including nulls.
         Bundle b = new Bundle(5);
         b.putStringArrayList(FileActionContainerFragment.argActionFileIds, fileIds);
         b.putString(FileActionContainerFragment.argParentStartFolder, actionStartParentFolder);
         b.putString(FileActionContainerFragment.argFolderId, folderId);
         b.putString(FileActionContainerFragment.argFolderName, folderName);
         b.putInt(FileActionContainerFragment.argAction, action);
         f.setArguments(b);
         return f;
      }
   }
}
