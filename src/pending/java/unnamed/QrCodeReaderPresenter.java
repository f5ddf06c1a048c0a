/*
 * Wraps each QrCodeReaderView call in a command object before passing it on to the attached views.
 * Each method first builds a command that holds the call's arguments and hands it to a.b. If the
 * set read from b holds any views, the same method is then called on each of them, and the command
 * is handed to a.a. Each nested command class gives ViewCommand a tag string and
 * OneExecutionStateStrategy, and its a method repeats the original call on one given view.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Set;

public class QrCodeReaderPresenter extends MvpBasePresenter<QrCodeReaderView> implements QrCodeReaderView {

    @Override
    public void qrCodeReadingSuccess() {
        QrCodeReadingSuccessEvent event = new QrCodeReadingSuccessEvent();
        a.b(event);

        Set<QrCodeReaderView> currentViews = b;
        // When b is null or empty, no view is called and a.a is skipped, so the command reaches
        // only a.b; the other four methods follow the same rule.
        if (currentViews != null && !currentViews.isEmpty()) {
            for (QrCodeReaderView view : b) {
                view.qrCodeReadingSuccess();
            }

            // a.a is called once, after every view in the set has been called, not once per view.
            a.a(event);
        }
    }

    @Override
    public void showAppRater() {
        ShowAppRaterEvent2 event = new ShowAppRaterEvent2();
        a.b(event);

        Set<QrCodeReaderView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (QrCodeReaderView view : b) {
                view.showAppRater();
            }

            a.a(event);
        }
    }

    @Override
    public void resumeQrCodeReading() {
        ResumeQrCodeReadingEvent event = new ResumeQrCodeReadingEvent();
        a.b(event);

        Set<QrCodeReaderView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (QrCodeReaderView view : b) {
                view.resumeQrCodeReading();
            }

            a.a(event);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is passed on unchecked, so a null argument reaches both the command and
        // every view.
        ShowErrorEvent event = new ShowErrorEvent(throwable);
        a.b(event);

        Set<QrCodeReaderView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (QrCodeReaderView view : b) {
                view.showError(throwable);
            }

            a.a(event);
        }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogEvent event = new ShowPreloadDialogEvent(show);
        a.b(event);

        Set<QrCodeReaderView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (QrCodeReaderView view : b) {
                view.showPreloadDialog(show);
            }

            a.a(event);
        }
    }

    public class QrCodeReadingSuccessEvent extends ViewCommand<QrCodeReaderView> {
        QrCodeReadingSuccessEvent() {
            // The tag repeats the name of the interface method that this command replays; the
            // other commands follow the same pattern.
            super("qrCodeReadingSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(QrCodeReaderView mvpView) {
            mvpView.qrCodeReadingSuccess();
        }
    }

    public class ResumeQrCodeReadingEvent extends ViewCommand<QrCodeReaderView> {
        ResumeQrCodeReadingEvent() {
            super("resumeQrCodeReading", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(QrCodeReaderView mvpView) {
            mvpView.resumeQrCodeReading();
        }
    }

    public class ShowAppRaterEvent2 extends ViewCommand<QrCodeReaderView> {
        ShowAppRaterEvent2() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(QrCodeReaderView mvpView) {
            mvpView.showAppRater();
        }
    }

    public class ShowErrorEvent extends ViewCommand<QrCodeReaderView> {
        /**
         * The argument is kept in a final field so that a later call to a passes exactly the value
         * given when the command was built.
         */
        public final Throwable throwable;

        ShowErrorEvent(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void a(QrCodeReaderView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowPreloadDialogEvent extends ViewCommand<QrCodeReaderView> {
        /**
         * For example, showPreloadDialog(false) builds a command that holds false, and each later
         * call to a gives false to the view it receives.
         */
        public final boolean show;

        ShowPreloadDialogEvent(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void a(QrCodeReaderView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }
}
