package tr.com.sysabex.ui.main.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.CameraVo;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.MediaJobSupport;

/**
 * Camera job: the screen opens on the camera, its flash and facing buttons step the camera state,
 * and a shot with the Fotoapparat stand-in (a host without a camera: no frame) leaves nothing to
 * accept.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraJobTest {

    @After
    public void stopApplication() {
        MediaJobSupport.stopApplication();
    }

    @Test
    public void buttonsDriveTheCameraAndAShotWithoutAFrameKeepsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, CameraActivity.newIntent(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        CameraFragmentBinding binding = DataBindingUtil.findBinding(fragment.requireView());
        CameraVo camera = binding.getCameraVo();

        AppDriver.click(activity, R.id.iv_flash);
        assertEquals(CameraVo.FLASH_OFF, camera.getFlashState());
        AppDriver.click(activity, R.id.iv_facing);
        assertEquals(CameraVo.FACING_FRONT, camera.getFacingState());

        AppDriver.click(activity, R.id.iv_camera_shot);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(camera.getCapturedBitmap());
        assertFalse(activity.isFinishing());
    }
}
