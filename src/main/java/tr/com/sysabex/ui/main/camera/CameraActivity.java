/*
 * Full-screen host that places a CameraFragment in the window content on first creation; newIntent
 * builds its launch Intent.
 */
package tr.com.sysabex.ui.main.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.common.mvp.BaseMvpActivity;

public class CameraActivity extends BaseMvpActivity {

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, CameraActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_campaign);
        // Skipped on recreation because the fragment manager restores the existing CameraFragment,
        // and replacing it would swap in a fresh instance.
        if(savedInstanceState == null){
            if(getSupportFragmentManager()!=null){
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

                    ft.replace(android.R.id.content, CameraFragment.Companion.getInstance());

                ft.commit();
            }
        }
    }
}
