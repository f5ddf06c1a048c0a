package unnamed;

import java.util.Set;

public class QrCodeReaderPresenter extends MvpBasePresenter<QrCodeReaderView> implements QrCodeReaderView {

    @Override
    public void qrCodeReadingSuccess() {
        QrCodeReadingSuccessEvent event = new QrCodeReadingSuccessEvent();
        a.b(event);

        Set<QrCodeReaderView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (QrCodeReaderView view : b) {
                view.qrCodeReadingSuccess();
            }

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

    public class QrCodeReadingSuccessEvent extends JS5<QrCodeReaderView> {
        QrCodeReadingSuccessEvent() {
            super("qrCodeReadingSuccess", fm3.class);
        }

        @Override
        public void a(QrCodeReaderView mvpView) {
            mvpView.qrCodeReadingSuccess();
        }
    }

    public class ResumeQrCodeReadingEvent extends JS5<QrCodeReaderView> {
        ResumeQrCodeReadingEvent() {
            super("resumeQrCodeReading", fm3.class);
        }

        @Override
        public void a(QrCodeReaderView mvpView) {
            mvpView.resumeQrCodeReading();
        }
    }

    public class ShowAppRaterEvent2 extends JS5<QrCodeReaderView> {
        ShowAppRaterEvent2() {
            super("showAppRater", fm3.class);
        }

        @Override
        public void a(QrCodeReaderView mvpView) {
            mvpView.showAppRater();
        }
    }

    public class ShowErrorEvent extends JS5<QrCodeReaderView> {
        public final Throwable throwable;

        ShowErrorEvent(Throwable throwable) {
            super("showError", fm3.class);
            this.throwable = throwable;
        }

        @Override
        public void a(QrCodeReaderView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowPreloadDialogEvent extends JS5<QrCodeReaderView> {
        public final boolean show;

        ShowPreloadDialogEvent(boolean show) {
            super("showPreloadDialog", fm3.class);
            this.show = show;
        }

        @Override
        public void a(QrCodeReaderView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }
}
