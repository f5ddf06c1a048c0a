package com.gallavio.client.ui;

import com.gallavio.client.ui.view.ActionBarWidgetContainer;
import com.gallavio.client.ui.view.InfoBarWidget;

import java.util.Vector;

/**
 * The screen showing one item (picture, video, track, file): its image or preview, the play
 * control, the progress, and the item's details.
 */
public interface OpenItemScreen extends Screen, ActionBarWidgetContainer, InfoBarWidget {

    /** Told when the user presses the play control. */
    interface OnPlayListener {
        void onPlay();
    }

    void setTitle(String title);

    /** Shows the image at the given local path. */
    void setImage(String path);

    /**
     * Same as the path variant, for an image given as a Bitmap descriptor.
     */
    void setImage(Bitmap bitmap);

    void setImageZoomable(boolean zoomable);

    /**
     * iconType chooses the control's icon; the listener runs on each press.
     */
    void showPlayControl(OnPlayListener onPlayListener, int iconType);

    /** Hides the play control, showing the error message when not null. */
    void hidePlayControl(String errorMessage);

    boolean isProgressVisible();

    void setProgressVisibility(boolean visible);

    /** The item's name, labels with their values, the services it was exported to, and whether it is copyrighted. */
    void setDetails(String name, Vector labels, Vector values, String exportedServicesLabel,
                    String[] exportedServicesValues, boolean isCopyrighted);

    /**
     * Shows the details when they are hidden and hides them when they are shown.
     */
    void toggleDetails();

    /**
     * Closes the screen itself, not just the details.
     */
    void close();
}
