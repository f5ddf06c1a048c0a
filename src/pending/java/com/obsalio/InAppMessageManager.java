/*
 * Shows in-app messages over the current activity and reports their life cycle. show builds an
 * InAppMessageView for the activity held by StateManager and passes it uiHandler. The onShown,
 * onDismiss and onOpen callbacks of UIHandler post ADD_VIEW or REMOVE_VIEW to the main looper,
 * send events through RequestSender and broadcast each stage within the app's package. UIHandler
 * keeps the last view it was given, and both isShown and the timed removal read that view.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.f;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
class InAppMessageManager implements InAppMessageProvider {

    private final ActionPerformer actionPerformer;
    private final RequestSender requestSender;
    private final StateManager stateManager;
    private final ImageFetcher imageFetcher;
    private final UIHandler uiHandler;
    private final ScheduledExecutorService scheduler;
    private final f gson;

    @Inject
    InAppMessageManager(ActionPerformer actionPerformer, RequestSender requestSender, StateManager stateManager, ImageFetcher imageFetcher, @Named("gson") f gson) {
        this.actionPerformer = actionPerformer;
        this.requestSender = requestSender;
        this.stateManager = stateManager;
        this.imageFetcher = imageFetcher;
        // The handler is bound to the main looper, so handleMessage, and with it every add and
        // remove of the view, runs on the main thread whichever thread sends the message.
        this.uiHandler = new UIHandler(Looper.getMainLooper());
        // A single thread runs the timed removals, which only post REMOVE_VIEW and leave the view
        // work to the main thread.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        this.gson = gson;
    }

    @Override
    public boolean isShown() {
        // The stored view is null until a callback stores one, so this returns false before any
        // message has been shown.
        if (uiHandler.getInAppMessageView() == null) {
            return false;
        }
        return uiHandler.getInAppMessageView().isShown();
    }

    @Override
    public void show(@NonNull Context appContext, @NonNull InAppMessage message) {
        // Without a current activity there is nothing to attach to, so the message is dropped
        // rather than queued.
        if (stateManager.getCurrentActivity() == null) {
            return;
        }
        stateManager.removeInAppMessage();
        InAppMessageView view = new InAppMessageView(appContext, message, imageFetcher, uiHandler, stateManager.getCurrentActivity());
        view.inflate();
    }

    class UIHandler extends Handler implements InAppMessageView.OnVisibilityChangedListener, Callable<InAppMessageView> {

        private static final int ADD_VIEW = 0;
        private static final int REMOVE_VIEW = 1;

        private InAppMessageView inAppMessageView;

        UIHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ADD_VIEW:
                    addView();
                    break;
                case REMOVE_VIEW:
                    removeView();
                    break;
                default:
                    break;
            }
        }

        /**
         * The view is tagged with the activity it is added to, so removeView detaches it from that
         * same activity even after the current activity changes. Any exception, such as one from a
         * null activity, is only logged.
         */
        private void addView() {
            try {
                View root = stateManager.getCurrentActivity().findViewById(android.R.id.content);
                if (root instanceof ViewGroup) {
                    inAppMessageView.setTag(stateManager.getCurrentActivity());
                    ((ViewGroup) root).addView(inAppMessageView, inAppMessageView.generateLayoutParams());
                }
            } catch (Exception e) {
                Obsalio.logger().d("Add InAppMessageView failed.");
            }
        }

        private void removeView() {
            try {
                // This relies on addView having tagged the view. Otherwise the cast or the lookup
                // throws, and the exception is only logged.
                View root = ((Activity)inAppMessageView.getTag()).findViewById(android.R.id.content);
                if (root instanceof ViewGroup) {
                    ((ViewGroup) root).removeView(inAppMessageView);
                }
            } catch (Exception e) {
                Obsalio.logger().d("Remove InAppMessageView failed.");
            }
        }

        /**
         * The message is passed through gson.a and stored under the inappmsgkey extra. setPackage
         * limits delivery to receivers in this app.
         */
        private void sendActionBroadcast(Context context, String action, InAppMessage inAppMessage){
            Bundle bundle = new Bundle();
            Intent intent = new Intent(action);
            intent.putExtra("inappmsgkey", gson.a(inAppMessage));
            intent.putExtras(bundle);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }

        InAppMessageView getInAppMessageView() {
            return inAppMessageView;
        }

        @Override
        public void onShown(InAppMessageView inView, InAppMessage inMessage) {
            // The view must be stored before ADD_VIEW is posted, because addView reads the field
            // when the main looper handles the message.
            setInAppMessageView(inView);
            sendEmptyMessage(ADD_VIEW);
            // A missing time to live schedules no removal, so the view stays until it is dismissed
            // or opened. For example, a value of 5 removes the view after 5 seconds.
            if(inMessage.getTimeToLive() != null){
                // removes the view once the time to live has passed
                scheduler.schedule(this, inMessage.getTimeToLive(), TimeUnit.SECONDS);
            }
            // A message without an id is still shown and broadcast, but it sends no event and
            // leaves the push ids unchanged.
            if (!TextUtils.isEmpty(inMessage.getId())) {
                stateManager.updatePushIdAndPushInstanceId(inMessage.getId(), inMessage.getInstanceId());
                requestSender.sendRequestEvent(new EventPopupShown(inMessage.getId(), inMessage.getInstanceId()));
            }
            sendActionBroadcast(inView.getContext(), "com.obsalio.inapp.intent.SHOWN", inMessage);
        }

        @Override
        public void onDismiss(InAppMessageView inView, InAppMessage inMessage) {
            setInAppMessageView(inView);
            sendEmptyMessage(REMOVE_VIEW);
            if (!TextUtils.isEmpty(inMessage.getId())) {
                requestSender.sendRequestEvent(new EventPopupDismiss(inMessage.getId(), inMessage.getInstanceId()));
            }
            sendActionBroadcast(inView.getContext(), "com.obsalio.inapp.intent.DISMISSED", inMessage);
        }

        @Override
        public void onOpen(InAppMessageView inView, InAppMessage inMessage) {
            setInAppMessageView(inView);
            sendEmptyMessage(REMOVE_VIEW);
            // Unlike a dismiss, an open runs the message's action and reports a push-open event
            // that carries only the id.
            actionPerformer.performAction(inView.getContext(), inMessage.getAction());
            if (!TextUtils.isEmpty(inMessage.getId())) {
                requestSender.sendRequestEvent(new EventPushOpen(inMessage.getId()));
            }
            sendActionBroadcast(inView.getContext(), "com.obsalio.inapp.intent.OPENED", inMessage);
        }

        void setInAppMessageView(InAppMessageView inAppMessageView) {
            this.inAppMessageView = inAppMessageView;
        }

        @Override
        public InAppMessageView call() throws Exception {
            sendEmptyMessage(REMOVE_VIEW);
            return this.inAppMessageView;
        }
    }
}
