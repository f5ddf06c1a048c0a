/*
 * Drives a file-browser screen where the user picks files to upload. It lists a folder's contents
 * off the UI thread, keeps the adapter's set of selected paths in step with the action bar, and
 * turns the chosen paths into metadata-table ids. refreshList starts GetFilesForFolderAsyncTask,
 * whose background step calls populateListView and whose UI step hands the sorted list to the
 * adapter and then calls selectedItemsChanged. Selection goes through selectItem, which refuses
 * files that already have a metadata row, and each change to the selection is followed by
 * notifyDataSetChanged and selectedItemsChanged. The adapter is shared by all of these and must be
 * set with setListAdapter before any listing or selection method runs.
 */
package com.gallavio.android.source.media.file;

import android.os.AsyncTask;
import androidx.fragment.app.FragmentActivity;

import com.gallavio.android.AndroidSourcePlugin;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.SourceSelectiveUploadViewController;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.GallavioFileSyncSource;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.SelectiveUploadScreen;
import com.gallavio.client.ui.view.ActionBarAction;
import com.gallavio.client.ui.view.FullSourceView;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

public class FileSelectiveUploadViewController extends SourceSelectiveUploadViewController {

	/**
	 * Holds both the listed files and the selected paths; it stays null until setListAdapter is
	 * called.
	 */
	private FileSelectiveUploadView.FileBaseAdapter listAdapter = null;
	private Vector<String> excludedExtensions = new Vector<String>(); // Here we store extensions handled by other sources and excluded by this source
	/**
	 * Index of the first plain file in the list being built; entries before it are directories.
	 */
	private int firstFilePosition;
	/**
	 * Also used as the Screen for messages and dialogs, so the casts below require the activity to
	 * implement Screen.
	 */
	private FragmentActivity activity;


	public FileSelectiveUploadViewController(FullSourceView view, SourcePlugin sourcePlugin, Localization localization,
			Customization customization, DisplayManager displayManager,
			Controller controller, FragmentActivity fragmentActivity) {
		super(view, sourcePlugin, localization, customization, displayManager, controller);
		this.activity = fragmentActivity;
		// Computed once here, so sources that start working later do not change the filter.
		fillExcludedExtensions();
	}

	public void setListAdapter(FileSelectiveUploadView.FileBaseAdapter listAdapter) {
		this.listAdapter = listAdapter;
	}

	public void configureActionBar() {
		setActionBarCancelAction();
		getActionBarController().setTitle(localization.getLanguage("actionbar_select_items"));
	}

	private void setActionBarCancelAction() {
		ActionBarAction cancelSelection = new ActionBarAction() {

			@Override
			public String getText() {
				return localization.getLanguage("actionbar_action_cancel");
			}

			@Override
			public Bitmap getActionBitmap() {
				return null;
			}

			@Override
			public int getActionId() {
				return 3;
			}

			@Override
			public void executeAction() {
				// Cancelling closes the whole activity rather than only clearing the selection.
				activity.finish();
			}
		};
		getActionBarController().setAction(cancelSelection, 1);
	}

	@Override
	public void selectAllItems() {

		// Only plain files count, and each one ends up too large, newly selected, or refused by
		// selectItem because it already has a metadata row.
		List<File> allItems = listAdapter.getItems();
		int numberOfFilesSelected = 0;
		int totalNumberOfFiles = 0;
		int numberOfFilesExceedingLimit = 0;

		for (File f : allItems) {
			if(!f.isDirectory()) {
				totalNumberOfFiles++;
				if (!isFileSizeBelowMaxAllowed(f)) {
					numberOfFilesExceedingLimit++;
				} else if (selectItem(f)) {
					numberOfFilesSelected++;
				}
			}
		}

		// Reached when nothing was selected and nothing was too large, that is every file was
		// already added or no plain file is listed; the list is not refreshed then.
		if(numberOfFilesSelected <= 0 && numberOfFilesExceedingLimit <= 0) {
			displayManager.showMessage((Screen) activity, localization.getLanguage("share_error_files_already_added"));
		} else {
			// Example: 5 files, 1 too large and 2 selected gives 1 + 2 != 5 with 2 > 0, so the
			// other 2 were already added and the partial message shows.
			if(numberOfFilesExceedingLimit + numberOfFilesSelected != totalNumberOfFiles &&
					numberOfFilesSelected > 0) {
				displayManager.showMessage((Screen) activity, 
						localization.getLanguage("share_error_some_files_already_added"));
			}
			listAdapter.notifyDataSetChanged();
			selectedItemsChanged();	
		}

	}

	@Override
	public void unselectAllItems() {
		List<File> allItems = listAdapter.getItems();

		int removedSelectedFiles = 0;

		for (File f : allItems) {
			if(!f.isDirectory()) {
				// removeItemFromSelectedFiles reports whether the path was selected, so the
				// refresh below runs only when something changed.
				if (listAdapter.removeItemFromSelectedFiles(f.getPath())) {
					removedSelectedFiles++;
				}	
			}
		}

		if (removedSelectedFiles > 0) {
			listAdapter.notifyDataSetChanged();
			selectedItemsChanged();
		}

	}

	@Override
	public void selectedItemsChanged() {

		//Updating ActionBar Title
		SelectiveUploadScreen screen = (SelectiveUploadScreen)view.getContainerUiScreen();
		screen.setUploadEnabled(!listAdapter.getSelectedItems().isEmpty());

		locallyUpdateActionBarTitle(listAdapter.getSelectedItems().size());

		// Updating ActionBar action to (Un)SelectAll
		int numberOfSelectedItemsInScreen = numberOfSelectedItemsInScreen();
		if (numberOfSelectedItemsInScreen > 0) {
			screen.getController().setActionBarUnselectAllAction();
			getActionBarController().setActionEnabled(2, true);
		} else {
			screen.getController().setActionBarSelectAllAction();
			getActionBarController().setActionEnabled(1, true);
			if (numberOfSelectedItemsInScreen == 0) {
				getActionBarController().setActionEnabled(1, false);
			}
		}

	}

	private void locallyUpdateActionBarTitle(int size) {
		if (size > 0) {
			// Example: for size 3 the ${N} placeholder in the template is replaced with 3.
			getActionBarController().setTitle(StringUtil.replaceAll(localization.getLanguage("actionbar_items_selected"),
					"${N}", String.valueOf(size)));
		} else {
			getActionBarController().setTitle(localization.getLanguage("actionbar_select_items"));
		}
	}

	/**
	 * Counts listed plain files within the size limit, returning -1 at the first one whose path is
	 * not selected; too-large files are skipped since they cannot be selected.
	 */
	private int numberOfSelectedItemsInScreen() {

		List<File> allItems = listAdapter.getItems();
		int numberOfFilesInTheScreen = 0;

		for (File f : allItems) {
			if(!f.isDirectory() && isFileSizeBelowMaxAllowed(f)) {
				if (!listAdapter.getSelectedItems().contains(f.getPath())) {
					return -1;
				} else {
					numberOfFilesInTheScreen++;
				}
			}
		}	

		return numberOfFilesInTheScreen;
	}

	@Override
	public Vector<Long> getSelectedItemsIds() {
		Vector<Long> ids = new Vector<Long>();

		// The casts require the plugin to be both a FileSourcePlugin and an AndroidSourcePlugin.
		FileSourcePlugin fileSourcePlugin = (FileSourcePlugin)sourcePlugin;

		for (String filename : listAdapter.getSelectedItems()) {
			File file = new File(filename);
			// Each file is first saved to the metadata table, then looked up again by path to read
			// its id; a file whose lookup returns null adds no id, so the result can be shorter
			// than the selection.
			fileSourcePlugin.saveOnTable((AndroidSourcePlugin)sourcePlugin, file, (Screen) activity);
			Tuple insertedTuple = getTupleForFileFromMetadataTable(file);
			if (insertedTuple != null) {
				ids.add((Long) insertedTuple.getField(sourcePlugin.getMetadataTable().getColIndexOrThrow("id")));
			}
		}

		return ids;
	}

	public Tuple getTupleForFileFromMetadataTable(File file) {

		Tuple tuple = null;
		Table table = sourcePlugin.getMetadataTable();

		try {
			table.open();
			QueryFilter filter = table.createQueryFilter();
			filter.setValueFilter(table.getColIndexOrThrow("item_path"),
					true, 0, "file://" + file.getPath());
			QueryResult res = table.query(filter);

			if (res != null) {
				tuple = res.nextElement();
				res.close();
			} 

		} catch (IOException e) {
			Log.error("Metadata Table could not be opened or select file by path could not be performed");
		} finally {
			try {
				// Closed in finally so a failed query still releases the table.
				table.close();
			} catch (IOException e) {
				Log.error("Metadata Table could not be closed");
			}
		}
		return tuple;
	}

	public void itemSelected(File file) {
		// First of all check if the file can be selected (ex. video files must have a size
		// below the max allowed for videos).
		if (!isFileSizeBelowMaxAllowed(file)) {
			String errorMsg = localization.getLanguageWithSource("multiselect_cannot_select_for_size", sourcePlugin.getTag());
			// Formats the customization's video size limit in MB or GB units for the ${MAX_SIZE}
			// placeholder.
			String maxFileSizeFormatted = StringUtil.getFormattedSize(
					customization.getMaxAllowedFileSizeForVideos(),
					localization.getLanguage("accountsettings_unitsMB"),
					localization.getLanguage("accountsettings_unitsGB"));
			errorMsg = StringUtil.replaceAll(errorMsg, "${MAX_SIZE}", maxFileSizeFormatted);
			displayManager.showMessage((Screen) activity, errorMsg);
		} else {
			// Acts as a toggle: a selected path is unselected; otherwise selection is tried, and a
			// false result means the file already has a metadata row.
			if (listAdapter.removeItemFromSelectedFiles(file.getPath())) {
				listAdapter.notifyDataSetChanged();
				selectedItemsChanged();
			} else if (selectItem(file)) {
				listAdapter.notifyDataSetChanged();
				selectedItemsChanged();
			} else {
				displayManager.showMessage((Screen) activity, localization.getLanguage("share_error_file_already_added"));
			}
		}

	}

	/**
	 * Leaves the selection unchanged and returns false when the file already has a metadata row;
	 * size is not checked here, so callers check it first.
	 */
	private boolean selectItem(File file) {
		boolean selected = true;
		if (this.getTupleForFileFromMetadataTable(file) != null) {
			selected = false;
		} else {
			listAdapter.addItemToSelectedFiles(file.getPath());
		}
		return selected;
	}

	public void refreshList(File parentFile) {
		// A new task is created per call because an AsyncTask instance can be executed only once.
		new GetFilesForFolderAsyncTask().execute(parentFile);
	}

	private class GetFilesForFolderAsyncTask extends AsyncTask<File, Void, List<File>> {

		private File parentFile;
		private int progressDialogId = -1;

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before loading; the id is kept so the same dialog can be
			// dismissed afterwards.
			progressDialogId = displayManager.showProgressDialog((Screen) activity,
					localization.getLanguage("pulltorefresh_lblrefreshing"));
		}

		@Override
		protected List<File> doInBackground(File... params) {
			// Stored so onPostExecute can hand the folder to the adapter as its root.
			parentFile = params[0];
			return populateListView(parentFile);
		}

		@Override
		protected void onPostExecute(List<File> result) {
			if (progressDialogId != -1) {
				displayManager.dismissProgressDialog((Screen) activity, progressDialogId);
			}
			// Back on the UI thread, the adapter gets the new list and root before the selection
			// state is recomputed for the files now shown.
			listAdapter.setItems(result);
			listAdapter.setRootFile(parentFile);
			listAdapter.notifyDataSetChanged();
			selectedItemsChanged();
		}

	}

	public List<File> populateListView(File rootFile) {

		List<File> items = new ArrayList<File>();
		File[] files = rootFile.listFiles();

		// Reset because addFileToBrowserList needs the split point to describe only this new list.
		firstFilePosition = 0;

		for (int i = 0; i < files.length; i++) {
			if (files[i].isHidden()) {
				continue;
			}
			if (!files[i].canRead()) {
				continue;
			}
			// Directories always pass; a plain file is skipped when isSupportedExtension rejects
			// it or it already has a metadata row.
			if (!files[i].isDirectory()
					&& (files[i].isDirectory() || 
							!isSupportedExtension(files[i].getName()) ||
							getTupleForFileFromMetadataTable(files[i]) != null)) {
				continue;
			}

			boolean isDirectory = files[i].isDirectory();

			addFileToBrowserList(items, files[i], isDirectory);

		}

		return items;

	}

	/**
	 * Keeps the list as directories then files, each group sorted by name ignoring case. A
	 * directory scans [0, firstFilePosition) and moves the split up by one; a file scans
	 * [firstFilePosition, size). Example: [a/, c/, b.txt] with split 2; adding directory B stops
	 * at c/ because c > B, inserts at 1, and the split becomes 3.
	 */
	private void addFileToBrowserList(List<File> items, File file, boolean isDirectory) {

		int startPosition = isDirectory ? 0 : firstFilePosition;
		int limit = isDirectory ? firstFilePosition : items.size();
		int i;

		for (i = startPosition;	i < limit; i++) {
			File currentFile = items.get(i);
			if (currentFile.getName().compareToIgnoreCase(file.getName()) > 0) {
				break;
			}
		}

		items.add(i, file);

		if (isDirectory) {
			firstFilePosition++;
		}

	}


	private boolean isSupportedExtension(String name) {
		boolean supported = true;

		// Example: "photo.JPG" gives start 6 and extension "JPG", rejected if the excluded list
		// holds "jpg". A name with no dot gives start 0, so the whole name is the extension and
		// the equals check keeps it supported. A name whose last dot is its first character, like
		// ".profile", gives start 1 and is rejected.
		int startingPositionForExtension = name.lastIndexOf(".") + 1;
		if (startingPositionForExtension != 1) {
			String fileExtension = name.substring(startingPositionForExtension);
			if (excludedExtensions.contains(fileExtension.toLowerCase())) {
				if (!fileExtension.equals(name)) {
					supported = false;
				}
			}
		} else {
			supported = false;
		}

		return supported;
	}

	/**
	 * Gathers the extensions of every other working media source, skipping duplicates, so files
	 * they handle do not appear in this list. The cast assumes each such source's sync source is a
	 * GallavioFileSyncSource.
	 */
	private void fillExcludedExtensions() {

		Enumeration sourcesEnum = controller.getSourcePluginManager().getWorkingSources();

		while (sourcesEnum.hasMoreElements()) {
			SourcePlugin aSourcePlugin = (SourcePlugin)sourcesEnum.nextElement();
			// Tags are compared ignoring case, so this source's own extensions are not added.
			if (!aSourcePlugin.getTag().equalsIgnoreCase(sourcePlugin.getTag()) && aSourcePlugin.getIsMedia()) {
				GallavioFileSyncSource fss = (GallavioFileSyncSource)aSourcePlugin.getSyncSource();
				String[] supportedExtensions = fss.getSupportedExtensions();
				for (String extension : supportedExtensions) {
					if (!excludedExtensions.contains(extension)) {
						excludedExtensions.add(extension);
					}
				}
			}
		}

	}

	private boolean isFileSizeBelowMaxAllowed(File f) {
		// A length equal to the limit is still allowed; File.length reports 0 for a missing file,
		// which passes.
		return f.length() <= sourcePlugin.getConfig().getMaxItemSize();
	}

}
