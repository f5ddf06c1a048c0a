package com.gallavio.client.ui;

import com.gallavio.client.controller.DialogOption;

/**
 * What the core's controllers ask of the platform's screens: open and close screens by id, show
 * messages, progress and question dialogs. A timeout of 0 or less keeps a question open until the
 * user answers.
 */
public interface DisplayManager {

    /** Opens the screen with the given id. */
    void showScreen(int screenId);

    /** Opens the screen with the given id for the given object (e.g. a source plugin). */
    void showScreen(int screenId, Object donor);

    /** Opens the screen with the given id for an action (e.g. a received intent's action and categories). */
    void showScreen(int screenId, String action, Object extra);

    /** Closes the given screen. */
    void hideScreen(Screen screen);

    /** The screen shown now, or null. */
    Screen getCurrentUiScreen();

    /** Whether one of the app's screens is in the foreground. */
    boolean isInForeground();

    /** A short message over the given screen. */
    void showMessage(Screen screen, String message);

    /** Opens a progress dialog and answers its id, for dismissProgressDialog. */
    int showProgressDialog(Screen screen, String message);

    /** As above; onCancel runs when the user cancels the dialog. */
    int showProgressDialog(Screen screen, String message, Runnable onCancel);

    /**
     * dialogId is the value showProgressDialog answered for this screen.
     */
    void dismissProgressDialog(Screen screen, int dialogId);

    /**
     * Shows the message with a single button labelled okLabel and answers the dialog's id.
     */
    int showOkDialog(Screen screen, String message, String okLabel);

    /**
     * onOk runs when the button is pressed.
     */
    int showOkDialog(Screen screen, String message, String okLabel, Runnable onOk);

    /**
     * cancelable tells whether the user may close the dialog without pressing the button.
     */
    int showOkDialog(Screen screen, String message, String okLabel, Runnable onOk, boolean cancelable);

    /**
     * yesAction or noAction runs according to the user's answer. The class note covers timeout.
     */
    void askYesNoQuestion(Screen screen, String question, Runnable yesAction, Runnable noAction, long timeout);

    /**
     * secondMessage is shown along with the question.
     */
    void askYesNoQuestion(Screen screen, String question, Runnable yesAction, Runnable noAction,
            String secondMessage, long timeout);

    /**
     * Like askYesNoQuestion, with both button labels chosen by the caller.
     */
    void askGeneralTwoAnswersQuestion(Screen screen, String question, Runnable firstAction, String firstLabel,
            Runnable secondAction, String secondLabel, long timeout);

    /** As above, with a text under the question that the user can tap (textAction). */
    void askGeneralTwoAnswersQuestion(Screen screen, String question, Runnable textAction, String text,
            Runnable firstAction, String firstLabel, Runnable secondAction, String secondLabel, long timeout);

    /** Shows the options; the chosen one's onClick runs. defaultIndex is the highlighted option. */
    void promptSelection(Screen screen, String question, DialogOption[] options, int defaultIndex);

    /** Shows a notification of the system (status bar) under the given id, replacing one with the same id. */
    void showNotification(int id, com.gallavio.client.notification.Notification notification);

    /** Removes the system notification with the given id, if shown. */
    void hideNotification(int id);
}
