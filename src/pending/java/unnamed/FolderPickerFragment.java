/*
 * A folder-picking screen built on ActivityFilesFragment that starts at the root folder and, when
 * a directory is tapped, asks the host activity to show a new ActivityFilesFragment for that
 * folder. The listing is refreshed on resume, when a folder-created event arrives, and after a
 * successful folder result comes back. It always reports search mode, replaces the inherited sort
 * list with five file-type filters, and hides the included layout once its view exists.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import tr.com.sysabex.data.bus.NewFolderCreatedEvent;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.files.SortListVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class FolderPickerFragment extends ActivityFilesFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Holder for the factory; the DefaultConstructorMarker constructor only forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final FolderPickerFragment newInstance() {
            FolderPickerFragment folderPickerFragment = new FolderPickerFragment();
            // Root serves as both folder and parent id and the name is null, so a new picker
            // always opens at the top level.
            Bundle bundle = new Bundle(3);
            bundle.putString("ARG_FOLDER_ID", "ROOT_FOLDER");
            bundle.putString("ARG_FOLDER_NAME", null);
            bundle.putString("ARG_PARENT_FOLDER_ID", "ROOT_FOLDER");
            folderPickerFragment.setArguments(bundle);
            return folderPickerFragment;
        }
    }

    private void openFolder(String folderId, String folderName) {
        FragmentActivity activity = requireActivity();
        // If the host activity does not implement FragmentSetter, the tap has no effect.
        FragmentSetter fragmentSetter = activity instanceof FragmentSetter ? (FragmentSetter) activity : null;
        if (fragmentSetter != null) {
            // The folder id is passed both as the folder and as the third argument, and true is
            // passed to setFragmentDefault.
            FragmentSetter.setFragmentDefault(fragmentSetter, ActivityFilesFragment.Companion.newInstanceDefault(ActivityFilesFragment.Companion, folderId, folderName, folderId, 0, 8, null), true, null, 4, null);
        }
    }

    @Override
    public boolean onItemClick(@NotNull FileItemVo fileItemVo) {
        Intrinsics.checkNotNullParameter(fileItemVo, "item");
        // While an action mode is active, returning false leaves the tap unhandled instead of
        // navigating or opening anything.
        if (getActionMode() != null) {
            return false;
        }
        // Directories navigate within the picker; every other item falls through to the inherited
        // handling.
        if (fileItemVo.isDirectory()) {
            openFolder(fileItemVo.getUuid(), fileItemVo.getName());
            return true;
        }
        return super.onItemClick(fileItemVo);
    }

    @Override
    public boolean isSearchMode() {
        return true;
    }

    @Override
    @NotNull
    protected List<SortListVo> createSortList() {
        // Filters are added in a fixed order: all, PDF, word, cell, slide, each with its own icon,
        // label and OFFICE option type.
        ArrayList arrayList = new ArrayList();
        String string = getString(R.string.search_type_file_filter_all);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        arrayList.add(new SortListVo(R.drawable.ic_office_all, string, SortOptionsAdapter.OptionAction.OFFICE_ALL.getType(), false, 8, null));
        String string2 = getString(R.string.search_type_file_filter_pdf);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        arrayList.add(new SortListVo(R.drawable.ic_office_pdf, string2, SortOptionsAdapter.OptionAction.OFFICE_PDF.getType(), false, 8, null));
        String string3 = getString(R.string.search_type_file_filter_word);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        arrayList.add(new SortListVo(R.drawable.ic_office_word, string3, SortOptionsAdapter.OptionAction.OFFICE_WORD.getType(), false, 8, null));
        String string4 = getString(R.string.search_type_file_filter_cell);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        arrayList.add(new SortListVo(R.drawable.ic_office_cell, string4, SortOptionsAdapter.OptionAction.OFFICE_CELL.getType(), false, 8, null));
        String string5 = getString(R.string.search_type_file_filter_slide);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        arrayList.add(new SortListVo(R.drawable.ic_office_slide, string5, SortOptionsAdapter.OptionAction.OFFICE_SLIDE.getType(), false, 8, null));
        return arrayList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Request code 3 with resultCode -1 (Activity.RESULT_OK) opens the returned folder;
        // checkNotNull makes a missing intent throw rather than continue. Any other result goes to
        // the inherited handler.
        if (requestCode == 3 && resultCode == -1) {
            Intrinsics.checkNotNull(intent);
            openFolder(intent.getStringExtra("EXTRA_CURRENT_FOLDER_ID"), intent.getStringExtra("EXTRA_CURRENT_FOLDER_NAME"));
            refreshList();
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onFolderCreated(@NotNull NewFolderCreatedEvent newFolderCreatedEvent) {
        Intrinsics.checkNotNullParameter(newFolderCreatedEvent, "event");
        // The sticky event is removed once handled so a later registration does not receive it
        // again and refresh a second time.
        EventBus.getDefault().removeStickyEvent(newFolderCreatedEvent);
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the presenter's data on every resume, passing false as its flag.
        FileActionPresenter.refreshDefault(getPresenter(), false, 1, null);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // 8 is View.GONE, so the included layout is hidden and takes no space.
        getBinding().includedLayout.getRoot().setVisibility(8);
    }
}
