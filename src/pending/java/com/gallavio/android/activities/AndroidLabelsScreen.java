/*
 * Lists the labels of one source plugin and returns the chosen label to the caller as an activity
 * result. onCreate reads the plugin id from the intent, with a fixed fallback when it is absent.
 * It looks the plugin up in the SourcePluginManager and hands the plugin and this screen to an
 * AndroidLabelsScreenController. Labels arrive through setLabels, which shows either the list,
 * backed by one LabelListAdapter kept across calls, or a placeholder text. Row taps go to
 * labelPressed. The screen ends through selectLabelAndClose, which returns RESULT_OK with the
 * label, or through close.
 */
package com.gallavio.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.view.AndroidActionBarView;
import com.gallavio.android.controller.AndroidLabelsScreenController;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.LabelsScreenController;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.Label;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.LabelsScreen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.client.ui.view.FullSourceView;
import com.gallavio.util.Log;

import java.util.Vector;

/**
 * This activity provides the possibility of choosing labels from the labels list.
 * In order to use this activity the application has to call the startActivityForResult method.
 * The following code explains the call of the activity:
 *
 * <code>
 * Intent intent = new Intent(this, AndroidLabelsScreen.class);
 * intent.putExtra("SourcePluginId", sourcePlugin.getDefinition().getId());
 * startActivityForResult(intent, CODE);
 * </code>
 * When the activity finishes it will return a Intent.
 * If you press the back button then the return will be Activity.RESULT_CANCELED otherwise
 * if you have selected a label the result will be Activity.RESULT_OK and the label will be
 * AndroidLabelsScreen.Extra_Label in the intent.
 */

public class AndroidLabelsScreen extends BasicActivity implements LabelsScreen {

    public static final String Extra_Label = "com.gallavio.android.labels.Label";

    private static final String TAG_LOG = AndroidLabelsScreen.class.getSimpleName();

    private Controller controller;
    private Localization localization;

    private ListView labelListView;
    private TextView emptyPlaceholderTextView;

    private LayoutInflater layoutInflater;

    private LabelListAdapter labelListAdapter;

    private LabelsScreenController labelsScreenController;

    private SourcePlugin sourcePlugin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "onCreate");
        }

        AppInitializer appInitializer = AppInitializer.i(this);
        controller = appInitializer.getController();
        localization = appInitializer.getLocalization();

        // Kept for LabelListAdapter, which inflates new rows with it.
        layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        setContentView(R.layout.actlabels);

        labelListView = (ListView)findViewById(R.id.actlabel_list);
        labelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition asks the adapter's getItem, so this is the element of the
                // adapter's current vector.
                Label l = (Label)labelListView.getItemAtPosition(position);
                labelsScreenController.labelPressed(l);
            }
        });

        emptyPlaceholderTextView = (TextView)findViewById(R.id.actlabel_emptyplaceholder);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // -1 stands for "no id supplied", both when there are no extras and when the key is
        // absent.
        int sourcePluginId = -1;
        if (extras != null) {
            sourcePluginId = extras.getInt("SourcePluginId", -1);
        }

        // A missing id is replaced by 512, as the log line states.
        if (sourcePluginId == -1) {
            Log.info(TAG_LOG, "Missing source plugin id, using music  as best candidate");
            sourcePluginId = 512;
        }

        if (sourcePluginId != -1) {
            SourcePluginManager sourcePluginManager = appInitializer.getSourcePluginManager();
            // The id must be known to the manager, because the plugin's tag is read right away.
            sourcePlugin = sourcePluginManager.getSource(sourcePluginId);

            emptyPlaceholderTextView.setText(localization.getLanguageWithSource("labels_empty_text", sourcePlugin.getTag()));

            labelsScreenController = new AndroidLabelsScreenController(this, sourcePlugin, controller);
            // The controller is told whether this is a fresh start (true) or a recreation from
            // saved state (false).
            labelsScreenController.initScreen(savedInstanceState == null);
        } else {
            Log.error(TAG_LOG, "Unknown app source id, cannot show preview");
            controller.getDisplayManager().hideScreen(this);
        }
    }

    public void close() {

        // The current tab of the main screen must be a FullSourceView or this cast throws. No
        // result is set, so the caller receives RESULT_CANCELED.
        FullSourceView fsv = (FullSourceView)controller.getMainScreenController().getCurrentTab();
        fsv.backPressed();

        finish();
    }

    public void selectLabelAndClose(Label label) {
        Intent data = new Intent();
        // The label travels back under Extra_Label together with RESULT_OK.
        data.putExtra(Extra_Label, label);
        setResult(RESULT_OK, data);

        finish();
    }

    public void setLabels(Vector labels) {

        // A null or empty vector shows the placeholder and leaves the list adapter untouched.
        if (labels == null || labels.size() <= 0) {
            showEmptyPlaceholderView();
        } else {
            // The adapter is created once; later calls swap its vector and notify, while
            // setAdapter is still called every time.
            if (labelListAdapter == null) {
                labelListAdapter = new LabelListAdapter(labels);
            } else {
                labelListAdapter.updateLabels(labels);
            }
            labelListView.setAdapter(labelListAdapter);
            labelListView.setVisibility(ListView.VISIBLE);
            emptyPlaceholderTextView.setVisibility(TextView.GONE);
        }
    }

    private void showEmptyPlaceholderView() {

        // runOnUiThread runs the block at once when called on the UI thread; otherwise it queues
        // the block there.
        runOnUiThread(new Runnable() {
            public void run() {

                labelListView.setVisibility(ListView.GONE);
                emptyPlaceholderTextView.setVisibility(TextView.VISIBLE);
            }
        });
    }

    /**
     * This method returns the action bar component for the screen.
     */
    public ActionBarWidget getActionBarWidget() {
        AndroidActionBarView actionBarView = (AndroidActionBarView)this.findViewById(R.id.actionbar);
        return actionBarView;
    }

    /**
     * This method returns the bitmap to display for the corresponding action
     */
    public Bitmap getActionBitmap(int actionId) {
        // Not used in this screen
        return null;
    }

    public Object getUiScreen() {
        return this;
    }

    public int getScreenId() {
        return 20;
    }

    /**
     * Presents the Label elements of a Vector, using each position as the item id.
     */
    private class LabelListAdapter extends BaseAdapter {

        private Vector labels;

        public LabelListAdapter(Vector labels) {
            this.labels = labels;
        }

        public int getCount() {
            return labels.size();
        }

        public Object getItem(int position) {
            return labels.elementAt(position);
        }

        public long getItemId(int position) {
            // Ids are just positions, so they are not stable across updateLabels.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Label label = (Label)labels.elementAt(position);

            // A recycled row is reused and only a missing row is inflated. The description is set
            // for every position, so a reused row never keeps the text of an older label.
            if (convertView == null) {
                LinearLayout itemLayout = (LinearLayout) layoutInflater.inflate(R.layout.rowlabel, null);
                convertView = itemLayout;
            }

            TextView descriptionView = (TextView)convertView.findViewById(R.id.rowlabel_lbldescription);
            descriptionView.setText(label.getDescription());

            return convertView;
        }

        public void updateLabels(Vector labels) {
            // Replacing the vector and then calling notifyDataSetChanged makes the ListView ask
            // again for the count and the row views.
            this.labels = labels;

            notifyDataSetChanged();
        }
    }
}
