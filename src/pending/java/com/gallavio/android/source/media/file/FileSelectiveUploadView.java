/*
 * Fragment that lets the user browse external storage folder by folder and pick files for upload.
 * On view creation it builds a path label, a list and an empty-state label inside the full-source
 * layout, passes the list's FileBaseAdapter to FileSelectiveUploadViewController, and asks the
 * controller to list the storage root. A tap on a folder appends its name to the path label and
 * lists that folder, a tap on a file goes to the controller's itemSelected, and back either moves
 * up one level or finishes the activity at the root. The adapter holds the current folder, its
 * files and the selected paths, and draws each row with a cached, downsampled icon. The fragment
 * also listens on the bus for scan messages from its own source plugin.
 */
package com.gallavio.android.source.media.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.BasicFragment;
import com.gallavio.android.source.media.MediaDirectoryScanner.ScanMessage;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.FullSourceViewController;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.view.SourceSelectiveUploadView;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;
import com.gallavio.util.bus.BusService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileSelectiveUploadView extends BasicFragment implements SourceSelectiveUploadView, BusMessageHandler, OnItemClickListener {

    protected static final String TAG_LOG = FileSelectiveUploadView.class.getSimpleName();

    protected Customization customization;
    protected Localization localization;
    protected Controller globalController;
    protected DisplayManager displayManager;
    
    protected FrameLayout mainContainer;
    protected SourcePlugin sourcePlugin;
    protected FileSelectiveUploadViewController controller;

    protected ListView listView;
    protected TextView textViewFilePath;

    /**
     * Cleared by scanCompleted when a scan message with code 1 arrives for this plugin; isScanning
     * reports it.
     */
    private boolean scanning;
    private FileBaseAdapter listViewAdapter;

    private FrameLayout mainView;
    /**
     * Keyed by drawable resource id, so every file that shares an icon shares one decoded bitmap
     * for the life of the fragment.
     */
    private final SparseArray<Bitmap> cachedFilePreviews = new SparseArray<Bitmap>();
    /**
     * Browsing starts here, and backPressed compares the adapter's folder with this path to decide
     * whether to finish instead of moving up.
     */
    private File sdCardRoot;

    public FileSelectiveUploadView() {
        // Registered in the constructor so scan messages are delivered even before a view exists;
        // onDestroy removes the registration.
        BusService.registerMessageHandler(ScanMessage.class, this);
        sdCardRoot = Environment.getExternalStorageDirectory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps the controller, adapter and bitmap cache across
        // configuration changes instead of rebuilding them.
        setRetainInstance(true);

        AppInitializer appInitializer = AppInitializer.i(getContainerActivity());
        globalController = appInitializer.getController();
        this.displayManager = appInitializer.getDisplayManager();
        this.customization = appInitializer.getCustomization();
        this.localization = appInitializer.getLocalization();

        // Create controller
        int sourceId = 256;
        // Id 256 matches the file source id used by the navigation button and chronological view.
        sourcePlugin = globalController.getSourcePluginManager().getSource(sourceId);
        // The controller must exist here because onCreateView calls configureActionBar and
        // refreshList on it.
        controller = new FileSelectiveUploadViewController(this, sourcePlugin,
                                                          localization, customization,
                                                          this.displayManager, globalController,
                                                          getActivity());
    }

    public void onDestroy() {
        super.onDestroy();
        // Pairs with the constructor registration; without it the bus would keep delivering to a
        // destroyed fragment.
        BusService.unregisterMessageHandler(ScanMessage.class, this);
        System.gc();
        Runtime.getRuntime().gc();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mainView = (FrameLayout)inflater.inflate(R.layout.frafullsource, container, false);
        FrameLayout searchBarContainer = (FrameLayout) mainView.findViewById(R.id.fullsource_searchbarcontainer);
        // Hidden because this view has no search, and searchPressed always returns false.
        searchBarContainer.setVisibility(View.GONE);
        mainContainer = (FrameLayout) mainView.findViewById(R.id.fullsource_maincontainer);
        // The adapter is created and handed to the controller here, so this must run before
        // refreshList fills it.
        populateMainController();
        controller.configureActionBar();
        controller.refreshList(sdCardRoot);
        return mainView;
    }

    /**
     * Create the layout for the main controller.
     */
    private void populateMainController() {
        createTextViewPath();
        createListView();
        
        //create the listviewAdapter
        listViewAdapter = new FileBaseAdapter(sdCardRoot, getActivity().getLayoutInflater(), new ArrayList<File>());
        listView.setAdapter(listViewAdapter);
        controller.setListAdapter(listViewAdapter);


        //used to separate the path text (current folder) from the files list
        View horizontalLine = new View(getContainerActivity());
        // A full-width divider one pixel high.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        horizontalLine.setLayoutParams(lp);
        horizontalLine.setBackgroundColor(getResources().getColor(R.color.darkGray1));

        TextView emptyView = new TextView(getContainerActivity());
        emptyView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView.setText(localization.getLanguage("source_placeholder_selective_upload_text_files_empty"));
        emptyView.setTextSize(17);
        emptyView.setGravity(Gravity.CENTER);


        LinearLayout ll = new LinearLayout(getContainerActivity());
        ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.addView(textViewFilePath);
        ll.addView(horizontalLine);
        ll.addView(listView);
        ll.addView(emptyView);

        // ListView shows emptyView only while the adapter count is 0 and hides it once files are
        // listed.
        listView.setEmptyView(emptyView);

        mainContainer.addView(ll);
    }

    private void createTextViewPath(){
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textViewFilePath = new TextView(getContainerActivity());
        textViewFilePath.setLayoutParams(lp);
        textViewFilePath.setPadding(7, 5, 7, 5);
        textViewFilePath.setTextSize(17);
        textViewFilePath.setTextAppearance(getActivity().getApplicationContext(), R.style.text_italic);
        textViewFilePath.setSingleLine();
        // Middle ellipsis keeps both the root name and the current folder name visible when the
        // path is long.
        textViewFilePath.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        // The label starts as the root name plus a slash, for example "sdcard/"; folder taps
        // append segments and backPressed removes them.
        textViewFilePath.setText(sdCardRoot.getName() + "/");
    }


    private void createListView() {
        // Detaches the old adapter if the list is being rebuilt.
        if (listView != null) {
            listView.setAdapter(null);
        }

        listView = new ListView(getContainerActivity());
        listView.setFocusableInTouchMode(false);
        listView.setSelected(false);
        listView.setFocusable(false);
        listView.setClickable(false);
        listView.setCacheColorHint(0);
        listView.setFastScrollEnabled(true);
        // Row taps are handled by onItemClick below.
        listView.setOnItemClickListener(this);
    }

    public void receiveMessage(BusMessage message) {
        if (message instanceof ScanMessage) {
            ScanMessage sm = (ScanMessage)message;
            // Compared by identity, so scan messages from other plugins are ignored; only code 1
            // ends the scan.
            if (sm.getSourcePlugin() == sourcePlugin) {
                if (sm.getCode() == 1) {
                    scanCompleted();
                }
            }
        }
    }

    public boolean runOnSeparateThread() {
        return false;
    }

    public void dataChanged() {
    }

    public void runOnUIThread(Runnable runnable) {
    }

    public void initialize() {
    }

    public void refreshStarted() {
    }

    public void refreshEnded() {
    }

    /**
     * At the root the activity finishes; otherwise the last path segment is removed and the parent
     * is listed. Example: label "sdcard/DCIM/Camera/" with folder Camera becomes "sdcard/DCIM/",
     * and DCIM is listed. It always returns true, so the back press is consumed.
     */
    public boolean backPressed() {
        if(listViewAdapter.getRootFile().getPath().equals(sdCardRoot.getPath()) ){
            getActivity().finish();
        } else{
            // Drop only the last folder segment from the displayed path
            String path = textViewFilePath.getText().toString();
            String lastSegment = listViewAdapter.getRootFile().getName() + "/";
            // If the label does not end with the folder's segment, it is left unchanged and only
            // the list moves up.
            if (path.endsWith(lastSegment)) {
                path = path.substring(0, path.length() - lastSegment.length());
            }
            textViewFilePath.setText(path);
            controller.refreshList(listViewAdapter.getRootFile().getParentFile());
        }
        return true;
    }

    public boolean searchPressed() {
        return false;
    }

    public void setEnabled(boolean b) {
    }

    public void setSearchBarVisible(boolean visible) {
    }

    public void setSearchBarActive(boolean active) {
    }

    public String getSearchBarConstraint() {
        return null;
    }

    public SourcePlugin getSourcePlugin() {
        return null;
    }

    public FullSourceViewController getController() {
        return this.controller;
    }

    public void viewOptionsChanged() {
    }

    public void showProgressDialog() {
    }

    public void showProgressDialog(String message) {
    }

    public void hideProgressDialog() {
    }

    public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
        // The list's adapter is always the FileBaseAdapter set in populateMainController, so the
        // cast holds.
        File file = ((FileBaseAdapter)listView.getAdapter()).getItem(position);

        if(file.isDirectory()){
            // Appending here keeps the label in step with the folder, so backPressed can strip the
            // same segment later.
            textViewFilePath.setText(textViewFilePath.getText().toString() + file.getName() + "/" );
            controller.refreshList(file);
        } else{
            controller.itemSelected(file);
        }

    }

    public boolean isScanning() {
        return scanning;
    }

    public void scanCompleted() {
        scanning = false;
    }

    /**
     * List adapter for the files in rootFile. Selections are kept as path strings, so they survive
     * when setItems replaces the file list.
     */
    public class FileBaseAdapter extends BaseAdapter {



        private final int FILE_TYPE_ICON_FOLDER = R.drawable.folder_white;
        private final int FILE_TYPE_ICON_GENERIC = R.drawable.openitem_imgfile_generic;
        private LayoutInflater inflater;
        private File rootFile;
        private List<File> itemFiles;
        /**
         * Paths rather than File objects; addItemToSelectedFiles keeps them free of duplicates.
         */
        private List<String> selectedItems = new ArrayList<String>();

        /**
         * Holds a row's subviews in the row's tag so recycled rows skip findViewById.
         */
        private class ViewHolder{
            TextView nameView;
            ImageView iconView;
            View highlightView;
            ImageView checkmarkView;

            ViewHolder(View row){
                nameView = (TextView)row.findViewById(R.id.file_name);
                iconView = (ImageView)row.findViewById(R.id.file_icon);
                highlightView = row.findViewById(R.id.file_highlight);
                checkmarkView = (ImageView)row.findViewById(R.id.file_checkmark);
            }
        }

        public FileBaseAdapter(File rootFile, LayoutInflater inflater, List<File> itemFiles) {
            super();
            this.inflater = inflater;
            this.itemFiles = itemFiles;
            this.rootFile = rootFile;
        }

        @Override
        public int getCount() {
            return itemFiles.size();
        }

        @Override
        public File getItem(int position) {
            return itemFiles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // A new row is inflated only when there is no recycled row; otherwise its holder is
            // read back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selective_upload_file_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            File file = getItem(position);

            holder.nameView.setText(file.getName());
            holder.iconView.setImageBitmap(getFileResource(file));
            // Both visibility states are set each time because a recycled row still shows the
            // previous file's selection state.
            if(!selectedItems.contains(file.getPath())){
                holder.highlightView.setVisibility(View.INVISIBLE);
                holder.checkmarkView.setVisibility(View.INVISIBLE);
            }else{
                holder.highlightView.setVisibility(View.VISIBLE);
                holder.checkmarkView.setVisibility(View.VISIBLE);
            }

            return convertView;
        }
        
        private Bitmap getFileResource(File file) {
			int resourceId;
			if (file.isDirectory()) {
				resourceId = FILE_TYPE_ICON_FOLDER;
			} else {
				resourceId = FILE_TYPE_ICON_GENERIC;
				// A value above 0 means the name has a dot that is not its first character. Names
				// without a dot, and names such as ".nomedia", keep the generic icon, while
				// "a.tar.gz" looks up the icon for "gz".
				int startingPositionForExtension = file.getName().lastIndexOf(".");

				if (startingPositionForExtension > 0) {
					String fileExtension = file.getName().substring(startingPositionForExtension + 1);
					// The customization's preview icon carries a drawable resource id as its
					// opaque descriptor, which is cast to Integer.
					resourceId = (Integer) globalController.getCustomization().getFilePreviewIcon(fileExtension).getOpaqueDescriptor();
				}
			}
            // Decode a downsampled bitmap once per resource id and cache it
			if (cachedFilePreviews.get(resourceId) == null) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // A sample size of 4 decodes at a quarter of the width and height, one sixteenth
                // of the pixels.
                opts.inSampleSize = 4;
                cachedFilePreviews.put(resourceId,
                                        BitmapFactory.decodeResource(getResources(), resourceId, opts));
			}
			return cachedFilePreviews.get(resourceId);
		}

        /**
         * Return the itemFiles
         */
        public List<File> getItems() {
            return itemFiles;
        }

        /**
         * Set the itemFiles value
         *
         * @param newItems
         */
        public void setItems(List<File> newItems) {
            // Only swaps the reference; the caller must call notifyDataSetChanged for the list to
            // redraw.
            this.itemFiles = newItems;
        }

        /**
         * Return the rootFile
         */
        public File getRootFile() {
            return rootFile;
        }

        /**
         * Set the rootFile value
         *
         * @param rootFile
         */
        public void setRootFile(File rootFile) {
            // backPressed reads this to test for the storage root and to find the parent folder to
            // list.
            this.rootFile = rootFile;
        }

        /**
         * Returns true only when the path was not already selected.
         */
        public boolean addItemToSelectedFiles(String path){
            boolean added =false;
            if(!selectedItems.contains(path)){
                selectedItems.add(path);
                added = true;
            }          
            return added;
        }

        public boolean removeItemFromSelectedFiles(String path){
            // Returns false when the path was not selected.
            return selectedItems.remove(path);
        }

        /**
         * Returns the live list, not a copy, so changes to it affect which rows are highlighted.
         */
        public List<String> getSelectedItems() {
            return selectedItems;
        }
    }
}
