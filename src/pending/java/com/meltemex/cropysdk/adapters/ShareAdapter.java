/*
 * Binds a list of share options to rows and turns a tap on a row into a share action for the
 * cropped image held in CropyApp. getView fills each row from its ShareItem and attaches a click
 * handler that throttles taps, logs the chosen channel through sharingLog, then routes by row
 * position to shareWithIntent, shareOthers, save or DepoActivity. Every share path first writes
 * CropyApp.croppedBitmap to CropyApp.croppedBitmapPath, then builds text from webPageTitle, webUrl
 * and shareUrl, which the constructor stores for the adapter's lifetime. The hosting activity is
 * shared state: it receives callbacks, resolves packages and starts the resulting intents.
 */
package com.meltemex.cropysdk.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.BitmapCompat;

import com.meltemex.cropysdk.CropyApp;
import com.meltemex.cropysdk.DepoActivity;
import com.meltemex.cropysdk.R;
import com.meltemex.cropysdk.ShareActivity;
import com.meltemex.cropysdk.interfaces.ShareListener;
import com.meltemex.cropysdk.log.LogManager;
import com.meltemex.cropysdk.models.ShareItem;
import com.meltemex.cropysdk.utils.Utils;
import com.meltemex.cropysdk.views.ShareIntentChooserDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends BaseAdapter {

    /**
     * Host activity used for inflation, resources, package queries and starting intents. The click
     * handler casts it to ShareListener and save() casts it to ShareActivity, so an activity that
     * is not both makes those paths throw ClassCastException.
     */
    private Activity mActivity;

    /**
     * Row data; its size sets getCount, and its last index is routed to shareOthers before the
     * fixed position mapping in the click handler is consulted.
     */
    ArrayList<ShareItem> shareItems;

    /**
     * Elapsed-realtime stamp of the last accepted tap, shared by every row's listener so the
     * throttle spans the whole list. The starting zero lets the first tap through once the device
     * has been up for more than five seconds.
     */
    private long mLastClickTime = 0;

    /**
     * Page URL whose domain, as returned by Utils.getDomainName, names the source in the share
     * text.
     */
    String webUrl;
    /**
     * Link appended to the share text on every path except the empty-title message in shareOthers,
     * which uses Utils.SHARE_BODY instead.
     */
    String shareUrl;
    /**
     * An empty title selects the generic friend-sent message and any other value selects
     * title-based text. Every branch calls equals on it, so it must not be null.
     */
    String webPageTitle;

    public ShareAdapter(Activity activity, ArrayList<ShareItem> shareItems, String webPageTitle, String shareUrl, String webUrl) {
        mActivity = activity;
        this.shareItems = shareItems;
        this.webPageTitle = webPageTitle;
        this.shareUrl = shareUrl;
        this.webUrl = webUrl;
    }

    @Override
    public int getCount() {
        return shareItems.size();
    }

    /**
     * This adapter's own code reads shareItems by index and never calls getItem or getItemId.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list supplies one; only a fresh row is inflated, and it
        // is inflated without attaching to the parent.
        View rootView = convertView;
        if (rootView == null) {
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootView = inflater.inflate(R.layout.cell_share, null);
        }

        // Views are looked up on every bind rather than cached, so a recycled row is refilled from
        // the current position.
        TextView textViewName = rootView.findViewById(R.id.tvShareItemName);
        ImageView imageViewIcon = rootView.findViewById(R.id.ivShareItemIcon);
        textViewName.setText(shareItems.get(position).getName());
        imageViewIcon.setImageResource(shareItems.get(position).getIcon());

        // A new listener is set on each bind so the captured position matches the row's current
        // item, not the item the row showed before recycling.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ShareListener)mActivity).onShared(position);
                // Ignore repeated taps within 5 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 5000){
                    // Throttled taps end here after the ShareListener callback has already fired,
                    // so the listener hears about every tap, including the ones that are dropped.
                    return;
                }
                // The stamp is updated only for accepted taps, so a burst of taps does not extend
                // the lockout. With taps at 10000, 13000 and 15500 ms, the first runs, the second
                // is ignored (3000 < 5000) and the third runs (5500 since the first).
                mLastClickTime = SystemClock.elapsedRealtime();
                // Logging happens before dispatch, so a share that later ends in a toast is still
                // recorded.
                sharingLog(position);
                // The last-index check comes first. With nine items, position 8 goes to
                // shareOthers. With a shorter list, the last row takes this branch even when its
                // index also appears below, for example index 5 in a six-item list.
                if(position == shareItems.size()-1)
                {
                    shareOthers();

                }else if (position == 0){
                    // Each literal passed here is either a branch key inside shareWithIntent or a
                    // package-name prefix that it matches installed apps against.
                    shareWithIntent("bip");

                }else if (position == 1){
                    shareWithIntent("com.whatsapp");

                }else if (position == 2){
                shareWithIntent("email");

                }else if (position == 3){
                    shareWithIntent("com.facebook.katana");

                }else if (position == 4){
                    shareWithIntent("com.twitter");

                }else if (position == 5){
                    shareWithIntent("com.instagram");

                }else if (position == 6){
                    // Opens DepoActivity directly, without writing the image first, unlike the
                    // share rows.
                    Intent intent = new Intent(mActivity, DepoActivity .class);
                    mActivity.startActivity(intent);
                }
                else if (position == 7){
                    save();
                }
                else {
                    // Any position past 7 that is not the last row falls back to the same target
                    // as position 4.
                    shareWithIntent("com.twitter");
                }
            }
        });
        return rootView;
    }



    /**
     * Writes the cropped bitmap to storage and discards the returned path, then marks the
     * ShareActivity as saved and shows a confirmation dialog.
     */
    public void save() {
        Utils.createDirectoryAndSaveFile(CropyApp.croppedBitmapPath,mActivity,CropyApp.croppedBitmap,true).getPath();
        ShareActivity shareActivity = (ShareActivity) mActivity;
        shareActivity.setSave(true);
        shareActivity.showCustomDialog(R.drawable.ic_dialog_info, mActivity.getString(R.string.information), mActivity.getResources().getString(R.string.saved));

    }

    /**
     * Maps a row position to a channel label for the log. Position 7 gets its own message about
     * saving, and any unmapped position yields an empty label, giving a message that ends in "via
     * ".
     */
    private void sharingLog(int index) {
        String channel;
        switch (index) {
            case 0:
                channel = "Bip";
                break;
            case 1:
                channel = "WhatsApp";
                break;
            case 2:
                channel = "E-Mail";
                break;
            case 3:
                channel = "Facebook";
                break;
            case 4:
                channel = "Twitter";
                break;
            case 5:
                channel = "Linkedin";
                break;
            case 6:
                channel = "lifebox";
                break;
            case 8: {
                channel = "another channel";
               break;
            }
            default:
                channel = "";
                break;
        }

        if (index == 7) {
            LogManager.addLog("Editing Screen - Image saved to device");
        } else
            LogManager.addLog("Editing Screen - Image shared via " + channel);
    }

    /**
     * Writes the cropped image, then builds and starts an intent chosen by target. The dedicated
     * branches pin the intent to an installed package whose lowercased name starts with target and
     * show a chooser, with a toast when none matches. Email goes through a dialog instead, and any
     * other target uses the looser path at the end.
     */
    private void shareWithIntent(String target) {

        // The path from this write feeds the stream extras below as a file Uri.
        String path = Utils.createDirectoryAndSaveFile(CropyApp.croppedBitmapPath,mActivity,CropyApp.croppedBitmap,true).getPath();

        if (target.equals("bip")) {
            //Action view, open to bip app.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            bitmap = Utils.scaleDown(bitmap, 2000, false, false);
            BitmapCompat.getAllocationByteCount(bitmap);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = 40;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            // Sends a view intent whose data is Utils.getBipShare() followed by shareUrl. A
            // missing handler is caught and reported with a toast instead of propagating.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(Utils.getBipShare() + shareUrl));
            try {
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.dont_have_app), Toast.LENGTH_SHORT).show();
            }

        } else if (target.equals("com.instagram")) {
            String subject;

            // With a non-empty title, the text is still shareUrl alone; only a failing domain
            // parse changes it, to an empty string.
            if (!webPageTitle.equals("")) {

                String appName = "";
                try {
                    appName = Utils.getDomainName(webUrl, true);
                    appName = appName.substring(0, 1).toUpperCase() + appName.substring(1, appName.length());

                    subject = shareUrl;
                } catch (URISyntaxException e) {
                    subject = "";
                    e.printStackTrace();
                }
            } else {
                subject = shareUrl;
            }

            // Carries both the text and the saved image, typed as any image so that matching apps
            // can accept the stream.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_TEXT, subject);
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));

            boolean found = false;
            // Queries the apps able to handle this exact intent. The first one whose lowercased
            // package name starts with target is pinned, so the chooser that follows lists only
            // that app.
            List<ResolveInfo> activityList = mActivity.getPackageManager().queryIntentActivities(share, 0);
            for (ResolveInfo info : activityList) {
                if (info.activityInfo.packageName.toLowerCase().startsWith(target)) {
                    share.setPackage(info.activityInfo.packageName);
                    found = true;
                    break;
                }
            }
            if (found) {
                mActivity.startActivity(Intent.createChooser(share, mActivity.getResources().getString(R.string.share_image)));
            } else {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.dont_have_app), Toast.LENGTH_SHORT).show();
            }
        } else if (target.equals("com.facebook.katana")) {
            boolean found = false;
            String shareBody;
            if (!webPageTitle.equals("")) {
                shareBody = shareUrl;
            } else {
                // Without a title, the text prefixes shareUrl with the localized friend-sent
                // string. This branch sends text only, with no image.
                shareBody = mActivity.getResources().getString(R.string.your_friend_sent_you) + " " + shareUrl;
            }
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

            List<ResolveInfo> activityList = mActivity.getPackageManager().queryIntentActivities(share, 0);
            for (ResolveInfo info : activityList) {
                if (info.activityInfo.packageName.toLowerCase().startsWith(target)) {
                    share.setPackage(info.activityInfo.packageName);
                    found = true;
                    break;
                }
            }
            if (found) {
                mActivity.startActivity(Intent.createChooser(share, mActivity.getResources().getString(R.string.share_image)));
            } else {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.dont_have_app), Toast.LENGTH_SHORT).show();
            }
        } else if (target.equals("email")) {
            String shareBody;
            String shareSubj;

            if (!webPageTitle.equals("")) {

                String appName = "";
                try {
                    appName = Utils.getDomainName(webUrl, true);
                    // Capitalizes the first character of the domain, so "example" becomes
                    // "Example". An empty domain would make substring(0, 1) throw
                    // StringIndexOutOfBoundsException.
                    appName = appName.substring(0, 1).toUpperCase() + appName.substring(1, appName.length());
                    // If the folded, lowercased title already contains the domain, the title is
                    // used alone; otherwise " - " and the capitalized domain are appended. For
                    // example, "Daily news" with domain "example" gives "Daily news - Example".
                    // The result fills the share_body_email format and is followed by HTML line
                    // breaks and shareUrl.
                    shareBody = mActivity.getResources().getString(R.string.share_body_email,
                            ignoreTurkishCharacters(webPageTitle.toLowerCase()).contains(Utils.getDomainName(webUrl, true).toLowerCase()) ? webPageTitle : webPageTitle + " - " + appName)
                            + " <br />\n" + "<br />\n" + shareUrl;


                    shareSubj = mActivity.getResources().getString(R.string.share_subj_email) + ": " + webPageTitle;
                } catch (URISyntaxException e) {
                    // A failed parse leaves both strings empty, but the mail dialog is still
                    // opened with them.
                    shareBody = "";
                    shareSubj = "";
                    e.printStackTrace();
                }
            } else {
                shareBody = mActivity.getResources().getString(R.string.your_friend_sent_you) + "<br />\n" + "<br />\n" + shareUrl;
                shareSubj = mActivity.getResources().getString(R.string.share_subj_email);
            }

            File imageFile = new File(path);
            // Mail is not sent through an intent here but through ShareIntentChooserDialog, which
            // receives the file, body and subject.
            sendImageToMail(mActivity, imageFile, shareBody, shareSubj);
        } else if (target.equals("com.whatsapp") || target.equals("com.twitter")) {
            String shareBody;
            if (!webPageTitle.equals("")) {
                String appName = "";
                try {
                    appName = Utils.getDomainName(webUrl, true);
                    appName = appName.substring(0, 1).toUpperCase() + appName.substring(1, appName.length());
                    shareBody = ignoreTurkishCharacters(webPageTitle.toLowerCase()).contains(Utils.getDomainName(webUrl, true).toLowerCase()) ? webPageTitle : webPageTitle + " - " + appName;
                    // Only one of the two targets gets a handle inserted before the link; the
                    // other gets a single space.
                    shareBody += target.equals("com.twitter") ? " @cropyapp " : " ";
                    shareBody += shareUrl;

                } catch (URISyntaxException e) {
                    shareBody = "";

                    e.printStackTrace();
                }
            } else {
                shareBody = mActivity.getResources().getString(R.string.your_friend_sent_you) + " " + shareUrl;
            }

            // Text-only share: the image file written above is not attached in this branch.
            boolean found = false;
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            List<ResolveInfo> activityList = mActivity.getPackageManager().queryIntentActivities(share, 0);
            for (ResolveInfo info : activityList) {
                if (info.activityInfo.packageName.toLowerCase().startsWith(target)) {
                    share.setPackage(info.activityInfo.packageName);
                    found = true;
                    break;
                }
            }
            if (found) {
                mActivity.startActivity(Intent.createChooser(share, mActivity.getResources().getString(R.string.share_image)));
            } else {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.dont_have_app), Toast.LENGTH_SHORT).show();
            }
        } else {
            String shareBody;
            if (!webPageTitle.equals("")) {
                String appName = "";
                try {
                    appName = Utils.getDomainName(webUrl, true);
                    appName = appName.substring(0, 1).toUpperCase() + appName.substring(1, appName.length());
                    shareBody = ignoreTurkishCharacters(webPageTitle.toLowerCase()).contains(Utils.getDomainName(webUrl, true).toLowerCase()) ? webPageTitle : webPageTitle + " - " + appName;
                    shareBody += target.equals("com.twitter") ? " @cropyapp " : " ";
                    shareBody += shareUrl;

                } catch (URISyntaxException e) {
                    shareBody = "";

                    e.printStackTrace();
                }
            } else {
                shareBody = mActivity.getResources().getString(R.string.your_friend_sent_you) + " " + shareUrl;
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("*/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            List<ResolveInfo> resolveInfoList = mActivity.getPackageManager().queryIntentActivities(shareIntent, 0);
            if (resolveInfoList.size() == 0) {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.dont_have_app), Toast.LENGTH_SHORT).show();
            } else {
                // There is no break here, so when several packages match, the last one in query
                // order is pinned. If none matches, the intent stays unpinned.
                for (ResolveInfo info : resolveInfoList) {
                    if (info.activityInfo.packageName.toLowerCase().startsWith(target)) {
                        shareIntent.setPackage(info.activityInfo.packageName);
                        Log.d("logPackage", "package: " + info.activityInfo.packageName);
                    }
                }
                // Started directly rather than through a chooser. The toast above covers only the
                // case where no app resolves at all.
                mActivity.startActivity(shareIntent);
            }
        }
    }

    /**
     * Folds three specific non-ASCII lowercase letters to plain ASCII so that a title can be
     * matched against a domain; all other characters pass through. replaceAll treats its first
     * argument as a regex, which works here because each pattern is a single literal letter.
     */
    private String ignoreTurkishCharacters(String text) {
        return text.replaceAll("ı", "i")
                .replaceAll("ö", "o")
                .replaceAll("ü", "u");
    }

    /**
     * The parameter shadows the field, so the dialog uses whichever activity is passed in. The
     * cancel listener is attached after show() and dismisses the dialog explicitly on cancel.
     */
    public void sendImageToMail(Activity mActivity, File imageStreamToWrite, String msg, String metaMsg) {
        final ShareIntentChooserDialog shareIntentChooserDialog = new ShareIntentChooserDialog(mActivity, imageStreamToWrite, msg, metaMsg);
        shareIntentChooserDialog.show();
        shareIntentChooserDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                shareIntentChooserDialog.dismiss();
            }
        });
    }

    /**
     * Offers the image to every app that can receive a JPEG send, except the apps that have their
     * own row. It does this by building one explicit intent per remaining package.
     */
    private void shareOthers() {
        String path = Utils.createDirectoryAndSaveFile(CropyApp.croppedBitmapPath, mActivity, CropyApp.croppedBitmap, true).getPath();

        String msg;
        if (!webPageTitle.equals("")) {
            String appName = "";
            try {
                appName = Utils.getDomainName(webUrl, true);
                appName = appName.substring(0, 1).toUpperCase() + appName.substring(1, appName.length());
                msg = mActivity.getResources().getString(R.string.share_body_email, ignoreTurkishCharacters(webPageTitle.toLowerCase()).contains(Utils.getDomainName(webUrl, true).toLowerCase()) ? webPageTitle : webPageTitle + " - " + appName)
                + " <br />\n" + "<br />\n" + shareUrl;

            } catch (URISyntaxException e) {
                msg = "";
                e.printStackTrace();
            }
        } else {
            // The empty-title text ends with Utils.SHARE_BODY rather than shareUrl, unlike the
            // other share paths.
            msg = mActivity.getResources().getString(R.string.your_friend_sent_you) + "<br />\n" + "<br />\n" + Utils.SHARE_BODY;
        }
        Uri uri = Uri.fromFile(new File(path));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");

        PackageManager pm = mActivity.getPackageManager();
        // The generic send intent is used only to discover candidate packages. Each kept package
        // then gets its own copy of the intent, pinned with setPackage.
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
        Log.d("logShare", "activities size: " + activities.size());
        List<Intent> targetPDFIntents = new ArrayList<>();
        // Offer every app except the ones that already have their own share button
        for (ResolveInfo info : activities) {
            String packageName = info.activityInfo.packageName;
            if (!"com.sysabex.bip".equals(packageName)
                    && !"com.whatsapp".equals(packageName)
                    && !"com.google.android.apps.inbox".equals(packageName)
                    && !"com.google.android.gm".equals(packageName)
                    && !"com.samsung.android.email.provider".equals(packageName)
                    && !"com.facebook.katana".equals(packageName)
                    && !"com.twitter.android".equals(packageName)
                    && !"com.linkedin.android".equals(packageName)
                    && !"com.sysabex.akillidepo".equals(packageName)) {
                Intent targetPDFIntent = new Intent();
                targetPDFIntent.setPackage(packageName);
                targetPDFIntent.setAction(Intent.ACTION_SEND);
                targetPDFIntent.putExtra(Intent.EXTRA_TEXT, msg);
                targetPDFIntent.putExtra(Intent.EXTRA_STREAM, uri);
                targetPDFIntent.setType("image/jpeg");
                targetPDFIntents.add(targetPDFIntent);
                Log.d("logShare", packageName + " included");
            } else {
                Log.d("logShare", packageName + " excluded");
            }
        }
        Log.d("logShare", "targetPDFIntents size: " + targetPDFIntents.size());
        // Takes the first remaining intent as the chooser's base and passes the rest as extra
        // initial entries. If every resolved app is on the exclusion list, or none resolve, the
        // list is empty and a message is shown instead.
        if (targetPDFIntents.isEmpty()) {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.dont_have_app), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent chooserIntent = Intent.createChooser(targetPDFIntents.remove(0), "Paylaş...");
        // toArray with an empty Parcelable array returns a correctly sized Parcelable[], the array
        // type that EXTRA_INITIAL_INTENTS carries.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetPDFIntents.toArray(new Parcelable[]{}));
        mActivity.startActivity(chooserIntent);
    }

}
