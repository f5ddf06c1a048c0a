/*
 * Lets an activity pick one or more files through the system content picker and returns their Uris
 * as an RxJava Single. pickFiles() builds the Single. On subscription, the inner
 * ContentPickerEmitter writes its emitter into the outer field and starts the picker unless
 * pickInProgress is already set. The host activity must forward onActivityResult, which delivers
 * the Uri list or a PickFileException and then clears both the emitter and the flag. The
 * visibleScreen number chosen per call decides which MIME types the picker offers.
 */
package tr.com.sysabex.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import unnamed.MimeUtils;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class MultiFilePicker {
    private final int requestCode;
    @Nullable
    private List<Uri> pickedUris;
    @Nullable
    private SingleEmitter<List<Uri>> emitter;
    private boolean pickInProgress;
    @NonNull
    private final Activity activity;

    public MultiFilePicker(@NonNull Activity activity, int resultRequestCode) {
        this.activity = activity;
        this.requestCode = resultRequestCode;
    }

    private void setPickedUris(List<Uri> pickedUris) {
        this.pickedUris = pickedUris;
    }

    /**
     * The two parameters are unused; they only give the method the shape that doOnEvent expects.
     */
    private void resetPickedUris(List<Uri> uris, Throwable throwable) {
        this.pickedUris = null;
    }

    public boolean getPickInProgress() {
        return pickInProgress;
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Returning here leaves pickInProgress untouched, since no pick started by this object is
        // waiting.
        if (emitter == null || requestCode != this.requestCode)
            return;

        if (resultCode == Activity.RESULT_OK) {
            // OK with no Intent emits nothing, yet the cleanup after the branches still runs.
            if (data != null) {
                List<Uri> pickedUris;

                if (data.getClipData() == null) { // if single image is selected
                    Uri uri = data.getData();
                    pickedUris = CollectionsKt.listOf(uri);
                    emitter.onSuccess(pickedUris);
                } else { // if multiple images are selected
                    pickedUris = new ArrayList<>();
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        pickedUris.add(data.getClipData().getItemAt(i).getUri());
                    }
                    emitter.onSuccess(pickedUris);
                }

            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            emitter.onError(new PickFileException(true));
        } else {
            // Unknown result codes reach the subscriber as a PickFileException with canceled
            // false, wrapping the cause.
            UnsupportedOperationException unsupportedException = new UnsupportedOperationException();
            emitter.onError(new PickFileException(unsupportedException));
        }
        emitter = null;
        pickInProgress = false;
    }

    public Single<List<Uri>> pickFiles(int visibleScreen) {
        // Only one pick may be pending at a time; the emitter stays set until onActivityResult
        // clears it.
        if (this.emitter != null)
            throw new IllegalStateException("Pick image already in progress.");

        Single<List<Uri>> cv;

        if (pickedUris != null) {
            cv = Single.just(pickedUris);
        } else {
            cv = Single.create(new ContentPickerEmitter(visibleScreen));
        }

        // doOnSuccess runs before doOnEvent, so a success first stores the list and then clears
        // it; an error only clears it.
        return cv.doOnSuccess(this::setPickedUris).doOnEvent(this::resetPickedUris);
    }

    /**
     * Setting this to true makes the next subscription store its emitter without opening the
     * picker.
     */
    public void setPickInProgress(boolean pickInProgress) {
        this.pickInProgress = pickInProgress;
    }

    /**
     * Subscription hook that holds the MIME choice for one pickFiles call and opens the picker.
     */
    private class ContentPickerEmitter implements SingleOnSubscribe<List<Uri>> {
        private final int visibleScreen;

        ContentPickerEmitter(int visibleScreen) {
            this.visibleScreen = visibleScreen;
        }

        @NonNull
        private Intent buildIntent() {
            final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            applyMimeTypes(intent);
            // With multiple selection allowed, the picker can return several items in ClipData
            // instead of a single data Uri, which onActivityResult handles.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            return intent;
        }

        private void applyMimeTypes(Intent intent) {
            switch (visibleScreen) {
                case 1: // audio
                    intent.setType("*/*");
                    String[] extraMimeTypes2 = {
                            "audio/*",
                            "application/ogg"
                    };
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes2);
                    break;
                case 2: // documents and text
                    intent.setType("*/*");
                    List<String> mimeTypes = MimeUtils.applicationMimeTypes();
                    // This adds to the list returned by applicationMimeTypes, so that list must be
                    // mutable.
                    mimeTypes.add("text/*");
                    // EXTRA_MIME_TYPES takes a String array, so the list is converted.
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[mimeTypes.size()]));
                    break;
                case 4: // images and videos
                case 5:
                case 6:
                case 11:
                    intent.setType("*/*");
                    String[] extraMimeTypes = {
                            "image/*",
                            "video/*"
                    };
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes);
                    break;
                default:
                    intent.setType("*/*");
                    break;
            }
        }


        @Override
        public void subscribe(SingleEmitter<List<Uri>> emitter) throws Exception {
            // Writing the outer field is what lets onActivityResult find this subscriber.
            MultiFilePicker.this.emitter = emitter;

            // The flag is shared with the outer class, so a re-subscription while the picker is
            // open does not launch it twice.
            if (!pickInProgress) {
                pickInProgress = true;
                launchPicker();
            }
        }

        void launchPicker() {
            Objects.requireNonNull(activity).startActivityForResult(buildIntent(), requestCode);
        }
    }

}
