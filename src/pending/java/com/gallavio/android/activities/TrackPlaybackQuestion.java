/*
 * Asks the user which tracks of the tracks source to play and stores the answer as the playback
 * mode of that source's item player. onCreate looks up the source, reads the total and local track
 * counts from its Playback, writes them into the button labels and wires the buttons to this
 * activity. Pressing a button or going back sets the mode, and each button press also finishes the
 * screen.
 */
package com.gallavio.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.gallavio.android.AppInitializer;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.ItemPlayer;
import com.gallavio.client.controller.Playback;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Screen;

public class TrackPlaybackQuestion  extends BasicActivity implements Screen, View.OnClickListener {

    private static final String TAG_LOG = TrackPlaybackQuestion.class.getSimpleName();

    /**
     * Set in onCreate and used by onClick and onBackPressed, so both rely on onCreate having run
     * first.
     */
    private ItemPlayer player;

    private SourcePlugin sourcePlugin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppInitializer appInitializer = AppInitializer.i(this);
        // 512 is the id of the tracks source
        sourcePlugin = appInitializer.getSourcePluginManager().getSource(512);
        player = sourcePlugin.getItemPlayer();

        Playback playback = player.getPlayback();

        int allTracksCount = playback.size();
        int localTracksCount = playback.countLocalItems();

        setContentView(R.layout.acttrackplaybackquestion);
        Button playAll = (Button) findViewById(R.id.btnPlayAll);
        Button playLocalOnly = (Button) findViewById(R.id.btnPlayLocalOnly);

        // Each label is a template: "${N}" is replaced by the count, so a label containing "${N}"
        // with 40 tracks shows "40" there, and a label without the placeholder stays unchanged.
        playAll.setText(playAll.getText().toString().replace("${N}", String.valueOf(allTracksCount)));
        playLocalOnly.setText(playLocalOnly.getText().toString().replace("${N}", String.valueOf(localTracksCount)));

        // The local-only choice is offered only when there is at least one local track.
        if(localTracksCount == 0){
            findViewById(R.id.btnPlayLocalOnly).setVisibility(View.GONE);
        }else{
            findViewById(R.id.btnPlayLocalOnly).setVisibility(View.VISIBLE);
        }

        ((Button)findViewById(R.id.btnPlayAll)).setOnClickListener(this);
        ((Button)findViewById(R.id.btnPlayLocalOnly)).setOnClickListener(this);
        ((Button)findViewById(R.id.btnPlayNothing)).setOnClickListener(this);

    }

    @Override
    public Object getUiScreen() {
        return this;
    }

    @Override
    public int getScreenId() {
        return 23;
    }

    @Override
    public void onClick(View theButton)  {
        //Compare button's ID for identifying which button was pressed.
        switch (theButton.getId()){
            case R.id.btnPlayAll:
                player.getPlayback().setPlaybackMode(Playback.PlaybackMode.LOCAL_AND_REMOTE);
                break;
            case R.id.btnPlayLocalOnly:
                player.getPlayback().setPlaybackMode(Playback.PlaybackMode.LOCAL_ONLY);
                break;
            case R.id.btnPlayNothing:
                player.getPlayback().setPlaybackMode(Playback.PlaybackMode.UNDEFINED);
                break;
        }
        // Every click finishes the screen, even one whose id matches no case, which leaves the
        // mode unchanged.
        this.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Going back sets the same UNDEFINED mode as the "nothing" button.
        player.getPlayback().setPlaybackMode(Playback.PlaybackMode.UNDEFINED);
    }
}
