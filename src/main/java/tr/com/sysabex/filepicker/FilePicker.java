/*
 * Wraps the system document picker in an RxJava Single of a Uri list. pickFile builds a Single
 * whose subscription launches an ACTION_GET_CONTENT intent filtered by the given screen value. The
 * host activity forwards onActivityResult here, so the stored emitter receives one or several Uris
 * or a PickFileException. The emitter and the subscribed flag are shared by both paths and reset
 * after each handled result. Callers can also read or set the flag directly.
 */
package tr.com.sysabex.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.util.Lists;
import unnamed.MimeUtils;

public class FilePicker {

    @Nullable
    private SingleEmitter<List<Uri>> emitter;
    private boolean subscribed;

    @NonNull
    private final Activity activity;
    private final int resultRequestCode;

    /**
     * Set by a successful pick and cleared again on any result; while non-null, pickFile replays
     * it instead of opening the picker.
     */
    @Nullable
    private List<Uri> selectedUris;

    public FilePicker(@NonNull Activity activity, int resultRequestCode) {
        this.activity = activity;
        this.resultRequestCode = resultRequestCode;
    }

    public Single<List<Uri>> pickFile(int visibleScreen) {
        if (emitter != null) {
            throw new IllegalStateException("Pick image already in progress.");
        }
        Single<List<Uri>> result;

        if(selectedUris != null) {
            result = Single.just(selectedUris);
        } else {
            result = Single.create(new PickFileSubscribe(visibleScreen));
        }
        // doOnSuccess sits upstream of doOnEvent, so on success the list is stored first and then
        // set back to null by the same event; errors clear it as well.
        return result
                .doOnSuccess(uris -> FilePicker.this.selectedUris = uris)
                .doOnEvent((uris, throwable) -> selectedUris = null);
    }

    /**
     * Called from {@code Activity.onActivityResult}. Passes data from activity to emitter.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for every request of the activity arrive here, so nothing happens unless a pick
        // is pending and the request code matches.
        if (emitter == null) {
            return;
        }
        if (requestCode != resultRequestCode) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
           // With OK but null data nothing is emitted, yet the emitter and flag are still reset
           // below.
           if(data != null) {
               // Because multiple selection is allowed, several picks come back as ClipData items,
               // while a single pick may arrive only through getData and is wrapped in a
               // one-element list.
               if(data.getClipData() == null) {
                   Uri uiPath = data.getData();
                   emitter.onSuccess(Lists.just(uiPath));
               } else {
                   List<Uri> uris = new ArrayList<>();
                   for(int i = 0; i < data.getClipData().getItemCount(); i++) {
                       uris.add(data.getClipData().getItemAt(i).getUri());
                   }
                   emitter.onSuccess(uris);
               }
           }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            emitter.onError(new PickFileException(true));
        } else {
            emitter.onError(new PickFileException(new UnsupportedOperationException()));
        }

        emitter = null;
        subscribed = false;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /**
     * Clearing the flag lets the next subscription launch the picker again, even if an earlier
     * pick is still waiting.
     */
    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    private class PickFileSubscribe implements SingleOnSubscribe<List<Uri>> {

        private final int visibleScreen;

        PickFileSubscribe(int visibleScreen) {
            this.visibleScreen = visibleScreen;
        }

        @Override
        public void subscribe(SingleEmitter<List<Uri>> emitter) throws Exception {
            FilePicker.this.emitter = emitter;

            // A repeat subscription while the picker is open only replaces the emitter and does
            // not launch a second picker.
            if (!FilePicker.this.subscribed) {
                FilePicker.this.subscribed = true;
                startActivity();
            }
        }

        void startActivity() {
            FilePicker.this.activity.startActivityForResult(
                    newPickFileIntent(),
                    resultRequestCode
            );
        }

        @NonNull
        private Intent newPickFileIntent() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            setFileType(intent);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

            return intent;
        }

        private void setFileType(Intent intent) {
            // The type is always the wildcard, and EXTRA_MIME_TYPES narrows the choices. Values 4,
            // 5, 6 and 11 allow images and video, 2 allows the MimeUtils application types plus
            // text, and 1 allows audio and Ogg. Any other value allows all files.
            switch (this.visibleScreen) {
                case 4:
                case 5:
                case 6:
                case 11:
                    intent.setType("*/*");
                    String [] mimeTypes = {"image/*", "video/*"};
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    break;
                case 2:
                    intent.setType("*/*");
                    List<String> mime = MimeUtils.applicationMimeTypes();
                    mime.add("text/*");

                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mime.toArray(new String[mime.size()]));
                    break;
                case 1:
                    intent.setType("*/*");
                    String [] mimeTypesAudio = {
                            "audio/*",
                            "application/ogg"
                    };
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypesAudio);
                    break;
                default:
                    intent.setType("*/*");
                    break;
            }
        }
    }

}
