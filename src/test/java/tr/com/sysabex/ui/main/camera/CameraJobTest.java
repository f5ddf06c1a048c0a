/*
 * Drives the signed-in app through the camera path from start to end. It grants the camera
 * permission, opens the camera screen from the plus button, checks the state object bound to the
 * camera fragment after the flash and facing taps, then takes and accepts a shot. The camera
 * activity's result is handed back to the main screen by hand. After the upload service runs, the
 * test polls folder listings until the upload folder holds a file, and each listing reads one page
 * of a folder.
 */
package tr.com.sysabex.ui.main.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.api.model.FileSystemModel;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.CameraVo;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.Screens;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.files.FilesScreen;

/**
 * Camera job: on the home tab the plus button's "Take photo" opens the camera screen (through
 * CameraImagePicker); its flash and facing buttons step the camera state, a shot (the Fotoapparat
 * stand-in's plain frame) is accepted, saved and handed back, and the photo is uploaded: the
 * account holds it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
public class CameraJobTest extends SignedInJobTest {

    @Test
    public void aPhotoTakenWithThePlusButtonIsUploaded() {
        allowUploads();
        // The permission is granted before the camera screen opens, so its check for the camera
        // finds it granted.
        shadowOf((Application) getContext()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = mainScreen();
        FilesScreen.INSTANCE.plusButton(main, R.id.ll_take_photo, "camera-0-plus");

        CameraActivity camera = (CameraActivity) AppDriver.next();
        CameraFragment fragment = AppDriver.fragment(camera, CameraFragment.class);
        // The state comes from the fragment's data binding, so the asserts below read the same
        // object that the flash and facing taps change.
        CameraVo state = ((CameraFragmentBinding) DataBindingUtil.findBinding(fragment.requireView())).getCameraVo();
        AppDriver.click(camera, R.id.iv_flash);
        assertEquals(CameraVo.FLASH_OFF, state.getFlashState());
        AppDriver.click(camera, R.id.iv_facing);
        assertEquals(CameraVo.FACING_FRONT, state.getFacingState());
        AppDriver.click(camera, R.id.iv_camera_shot);
        // The accept button shows only once a shot is taken, so waiting for it puts the save and
        // the accept after the capture.
        AppDriver.waitUntil("the shot to accept", () -> camera.findViewById(R.id.iv_accept).isShown());
        AppDriver.save(camera, "camera-1-shot");
        AppDriver.click(camera, R.id.iv_accept);
        AppDriver.waitUntil("the photo saved", camera::isFinishing);
        // Robolectric does not pass a finished activity's result back to the activity that started
        // it, so the camera's result code and intent are delivered to the main screen here.
        shadowOf(main).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        // This runs the upload service that the app asked to start once it got the photo.
        FilesScreen.INSTANCE.runUploadService(main);
        // the app puts a photo of the camera into the account's mobile-upload folder
        FileSystemModel files = KoinJavaComponent.get(FileSystemModel.class);
        List<String> names = new ArrayList<>();
        AppDriver.waitUntil("the photo in the account", () -> {
            // The names are cleared on each poll, so files found on an earlier try are not counted
            // twice.
            names.clear();
            // The folder is found by name in the root listing (a null folder). Its uuid then lists
            // its files; if the folder is absent, no names are added and the poll repeats.
            listing(files, null).stream().filter(f -> "MOBILE_UPLOAD".equals(f.getName())).findFirst()
                    .ifPresent(folder -> listing(files, folder.getUuid()).forEach(f -> names.add(f.getName())));
            return !names.isEmpty();
        });
        // Exactly one file is expected, and the list of names serves as the failure message.
        assertEquals(names.toString(), 1, names.size());
        assertTrue(names.toString(), names.get(0).matches("IMG_.*\\.jpg"));
    }

    private static List<FileInfoEntity> listing(FileSystemModel files, String folder) {
        // Reads one page of the folder (null for the root): sorted by name ascending, starting at
        // 0, at most 100 entries.
        return Screens.INSTANCE.value(files.getListFiles(folder, "name", "ASC", 0, 100, false)).getFileList();
    }
}
