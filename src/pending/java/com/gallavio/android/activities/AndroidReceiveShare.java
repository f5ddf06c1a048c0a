/*
 * Handles an incoming share intent. When the extras carry EXTRA_TEXT, it first asks for a filename
 * in a dialog holding an EditText. Otherwise it starts the share at once with a null filename. A
 * filename can be confirmed with the dialog's OK button or with the Enter key, and both paths
 * apply the same empty-name check before calling startShare. startShare checks the intent's
 * action, then hands the intent to MediaShare and runs it, hides this screen and opens screen 0.
 */
package com.gallavio.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.source.media.MediaShare;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This is a dummy activity that handles the activity START when an 
 * ACTION_SEND is called via an application.
 * If needed opens up an editText to collect the filename for the share 
 * then it simply passes the control to a MediaShare class that actually 
 * manages the upload.
 */
public class AndroidReceiveShare extends BasicFragmentActivity {

    private final static String TAG_LOG = AndroidReceiveShare.class.getSimpleName();
   
    private EditText filename;
    private Controller controller = null;
    private Localization localization;
    private Screen screen;
    /**
     * Replaced with a fresh instance before each empty-filename message.
     */
    private AndroidDisplayManager manager;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Detected a share");
        }
        
        // Controller and localization come from the application-wide initializer, built from the
        // application context.
        AppInitializer initializer = AppInitializer.i(getApplicationContext());
        controller = initializer.getController();
        localization = controller.getLocalization();
       
        screen = this;
        manager = new AndroidDisplayManager(getApplicationContext());
        
        //Check if the share comes with a filename and eventually show the dialog
        checkForShare(this);
    }
    
    
    private void checkForShare(final Screen screen) {
        final Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if(extras != null && extras.containsKey(Intent.EXTRA_TEXT)){
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Text Share detected, we need to ask for the filename");
            }
            
            // Created before the dialog so the same EditText can be passed in and then read by
            // both the OK runnable and the key listener.
            filename = new EditText(getApplicationContext());
            
            manager.showDialogWithEditText(screen, controller,
                    localization.getLanguage("dialog_ok"),
                    localization.getLanguage("dialog_cancel"),
                    new Runnable() { 
                        public void run() {
                            // Only an exactly empty string is rejected. A name made only of spaces
                            // is passed on to startShare.
                            if(filename.getText().toString().equals("")){
                                manager = new AndroidDisplayManager(getApplicationContext());
                                manager.showMessage(screen,
                                        localization.getLanguage("share_error_empty_filename"));
                            }else{
                                startShare(intent, filename.getText().toString(), screen);
                            }
                        }
                    },
                    new Runnable() { 
                        public void run() {
                            // Cancel just hides the screen, and no share is started.
                            DisplayManager displayManager = controller.getDisplayManager();
                            displayManager.hideScreen(AndroidReceiveShare.this);
                        }
                    },
                    localization.getLanguage("share_filename"),
                    filename);
            
            filename.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    switch(keyCode)
                    {
                        case KeyEvent.KEYCODE_ENTER:
                            // Only the key-down half of Enter acts, so one press does not start
                            // the share twice. Returning false lets the EditText still handle the
                            // key.
                            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                                break;
                            }
                            if(filename.getText().toString().equals("")){
                                manager = new AndroidDisplayManager(getApplicationContext());
                                manager.showMessage(screen,
                                        localization.getLanguage("share_error_empty_filename"));
                            }else{
                                startShare(intent, filename.getText().toString(), screen);
                            }
                            break;
                    }
                    return false;
                }
            });
            
            //Set the appropriate filter to prevent wrong file name for file system
            filename.addTextChangedListener(new TextWatcher() { 
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {  
                }
                // Deleting from s calls this watcher again, so characters are stripped from the
                // end until no match remains. For example, pasting "a:b" deletes 'b', then ':',
                // leaving "a".
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    int length = s.length();
                    // Inside the character class "\/" is an escaped slash, so the matched
                    // characters are / : * ? " < > |.
                    Pattern pattern = Pattern.compile("[\\/:*?\"<>|]");
                    Matcher matcher = pattern.matcher(str);
                    if(matcher.find()) {
                        s.delete(length -1, length);
                    }
                }
            }); 
            
        }
        else{
            startShare(intent,null,screen);
        }
    }
    
    /*
     * Switch to MediaShare that actually manages the upload
     */
    private void startShare(Intent intent, String filename, Screen screen) {
        // Nothing is shown, run or hidden unless the intent has an action, has extras, and the
        // action is ACTION_SEND or ACTION_SEND_MULTIPLE.
        if(intent.getAction() == null || 
                intent.getExtras() == null ||
                !(Intent.ACTION_SEND.equals(intent.getAction()) ||
                        Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction()))) {
            return;
        }

        manager.showMessage(screen, localization.getLanguage("share_start_uploading"));
        MediaShare ms = new MediaShare(getApplicationContext(), controller, 
                intent, screen, filename);

        ms.execute();
        
        DisplayManager displayManager = controller.getDisplayManager();
        displayManager.hideScreen(this);
        
        // Screen 0 is opened with the share's action and categories after this activity has been
        // hidden.
        displayManager.showScreen(0, intent.getAction(), intent.getCategories());
    }

    public int getScreenId() {
        return 21;
    }
    
}
