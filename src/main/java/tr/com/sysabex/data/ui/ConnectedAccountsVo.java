/*
 * Holds the state shown for connected accounts: connection and enable flags for several services,
 * Instagram and Spotify account details, progress, and the last update's count and date. Nine
 * flags and the Instagram user name live in BindableDelegate objects keyed by the static
 * delegatedProperties array. The other values are plain fields whose setters call
 * notifyPropertyChanged themselves. The label methods take a Context plus the values to format and
 * build display strings from string resources.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import tr.com.sysabex.akillidepo.R;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedAccountsVo extends BaseObservable {
    private long successCount;
    private int progressDropbox;
    private boolean isProgress;
    @NotNull
    private final BindableDelegate isDropboxConnectedDelegate;
    @NotNull
    private final BindableDelegate isFacebookConnectedDelegate;
    @NotNull
    private final BindableDelegate isInstagramConnectedDelegate;
    @NotNull
    private final BindableDelegate instagramUserNameDelegate;
    @NotNull
    private final BindableDelegate isFacebookEnabledDelegate;
    @NotNull
    private final BindableDelegate isInstagramEnabledDelegate;
    @NotNull
    private final BindableDelegate isInstaPickEnabledDelegate;
    @NotNull
    private final BindableDelegate isGoogleLoginDelegate;
    @NotNull
    private final BindableDelegate isAppleLoginDelegate;
    private long lastUpdateDate;
    private boolean isSpotifyConnected;
    @Nullable
    private String spotifyUserName;
    @Nullable
    private String spotifyImportStatus;
    /**
     * Boxed so that null can mean no import yet; getSpotifyDescription treats null and 0 alike.
     */
    @Nullable
    private Long lastModifiedDateSpotify;

    public ConnectedAccountsVo() {
        Boolean valueOf = false;
        // Every flag starts false and the Instagram user name starts null; each number is the
        // binding property id that ConnectedAccountsFragmentBindingImpl watches for that property.
        this.isDropboxConnectedDelegate = BindableDelegateKt.bindable((Object) valueOf, 113);
        this.isFacebookConnectedDelegate = BindableDelegateKt.bindable((Object) valueOf, 146);
        this.isInstagramConnectedDelegate = BindableDelegateKt.bindable((Object) valueOf, 194);
        this.instagramUserNameDelegate = BindableDelegateKt.bindable((Object) null, 196);
        this.isFacebookEnabledDelegate = BindableDelegateKt.bindable((Object) valueOf, 147);
        this.isInstagramEnabledDelegate = BindableDelegateKt.bindable((Object) valueOf, 195);
        this.isInstaPickEnabledDelegate = BindableDelegateKt.bindable((Object) valueOf, 192);
        this.isGoogleLoginDelegate = BindableDelegateKt.bindable((Object) valueOf, 246);
        this.isAppleLoginDelegate = BindableDelegateKt.bindable((Object) valueOf, 29);
    }

    /**
     * Each delegated setter and getter pair uses the same index into delegatedProperties. Indexes
     * 0 to 8 follow the order of the static block, so reordering either side pairs a delegate with
     * the wrong key.
     */
    public final void setDropboxConnected(boolean z) {
        BindableDelegate propertyDelegate = this.isDropboxConnectedDelegate;
        propertyDelegate.setValue(this, delegatedProperties[0], z);
    }

    @Bindable
    public final boolean isDropboxConnected() {
        BindableDelegate propertyDelegate = this.isDropboxConnectedDelegate;
        // The delegate returns Object. The cast and unboxing rely on it holding a Boolean, which
        // the constructor's false initial value provides.
        return (Boolean) propertyDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setFacebookConnected(boolean z) {
        BindableDelegate propertyDelegate = this.isFacebookConnectedDelegate;
        propertyDelegate.setValue(this, delegatedProperties[1], z);
    }

    @Bindable
    public final boolean isFacebookConnected() {
        BindableDelegate propertyDelegate = this.isFacebookConnectedDelegate;
        return (Boolean) propertyDelegate.getValue(this, delegatedProperties[1]);
    }

    public final void setInstagramConnected(boolean z) {
        BindableDelegate propertyDelegate = this.isInstagramConnectedDelegate;
        propertyDelegate.setValue(this, delegatedProperties[2], z);
    }

    @Bindable
    public final boolean isInstagramConnected() {
        BindableDelegate propertyDelegate = this.isInstagramConnectedDelegate;
        return (Boolean) propertyDelegate.getValue(this, delegatedProperties[2]);
    }

    /**
     * Null is allowed and is also the initial value.
     */
    public final void setInstagramUserName(@Nullable String str) {
        BindableDelegate propertyDelegate = this.instagramUserNameDelegate;
        propertyDelegate.setValue(this, delegatedProperties[3], str);
    }

    @Bindable
    @Nullable
    public final String getInstagramUserName() {
        BindableDelegate propertyDelegate = this.instagramUserNameDelegate;
        return (String) propertyDelegate.getValue(this, delegatedProperties[3]);
    }

    /**
     * Nothing in this class links the enabled flags to the connected flags, so callers set each
     * one themselves.
     */
    public final void setFacebookEnabled(boolean z) {
        BindableDelegate propertyDelegate = this.isFacebookEnabledDelegate;
        propertyDelegate.setValue(this, delegatedProperties[4], z);
    }

    @Bindable
    public final boolean isFacebookEnabled() {
        BindableDelegate propertyDelegate = this.isFacebookEnabledDelegate;
        return (Boolean) propertyDelegate.getValue(this, delegatedProperties[4]);
    }

    public final void setInstagramEnabled(boolean z) {
        BindableDelegate propertyDelegate = this.isInstagramEnabledDelegate;
        propertyDelegate.setValue(this, delegatedProperties[5], z);
    }

    @Bindable
    public final boolean isInstagramEnabled() {
        BindableDelegate propertyDelegate = this.isInstagramEnabledDelegate;
        return (Boolean) propertyDelegate.getValue(this, delegatedProperties[5]);
    }

    public final void setInstaPickEnabled(boolean z) {
        BindableDelegate propertyDelegate = this.isInstaPickEnabledDelegate;
        propertyDelegate.setValue(this, delegatedProperties[6], z);
    }

    @Bindable
    public final boolean isInstaPickEnabled() {
        BindableDelegate propertyDelegate = this.isInstaPickEnabledDelegate;
        return (Boolean) propertyDelegate.getValue(this, delegatedProperties[6]);
    }

    @Bindable
    public final long getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    /**
     * The plain-field setters store the value first and then call notifyPropertyChanged with their
     * own id, so an observer that reads back sees the new value.
     */
    public final void setLastUpdateDate(long j) {
        this.lastUpdateDate = j;
        notifyPropertyChanged(215);
    }

    /**
     * This setter sends no notification, so text built earlier keeps the old count until
     * getLastUpdateLabel runs again.
     */
    public final void setSuccessCount(long j) {
        this.successCount = j;
    }

    public final long getSuccessCount() {
        return this.successCount;
    }

    /**
     * The Google and Apple login flags use indexes 7 and 8, after the connection flags, the user
     * name and the enabled flags.
     */
    public final void setGoogleLogin(boolean z) {
        BindableDelegate propertyDelegate = this.isGoogleLoginDelegate;
        propertyDelegate.setValue(this, delegatedProperties[7], z);
    }

    @Bindable
    public final boolean isGoogleLogin() {
        BindableDelegate propertyDelegate = this.isGoogleLoginDelegate;
        return (Boolean) propertyDelegate.getValue(this, delegatedProperties[7]);
    }

    public final void setAppleLogin(boolean z) {
        BindableDelegate propertyDelegate = this.isAppleLoginDelegate;
        propertyDelegate.setValue(this, delegatedProperties[8], z);
    }

    @Bindable
    public final boolean isAppleLogin() {
        BindableDelegate propertyDelegate = this.isAppleLoginDelegate;
        return (Boolean) propertyDelegate.getValue(this, delegatedProperties[8]);
    }

    /**
     * Returns the resource string with i as its format argument; checkNotNullExpressionValue
     * throws if getString returns null.
     */
    @NotNull
    public final String getCountLabel(@NotNull Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131953042, i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final String getLastUpdateLabel(@NotNull Context context, long j) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Formats the timestamp j as day.month.year with the device's default locale;
        // SimpleDateFormat also uses the default time zone.
        String format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(j));
        String string = context.getString(2131953153, format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // With successCount 0 only the date text is returned. With successCount 5, the
        // connected-accounts text formatted with 5 is appended directly, with no separator added
        // here.
        if (this.successCount == 0) {
            return string;
        }
        return string + context.getString(R.string.connected_accounts_vo_text, Long.valueOf(this.successCount));
    }

    @Bindable
    public final boolean isProgress() {
        return this.isProgress;
    }

    /**
     * setProgress and setProgressDropbox each notify only their own id, 300 and 301, so setting
     * one does not refresh views bound to the other.
     */
    public final void setProgress(boolean z) {
        this.isProgress = z;
        notifyPropertyChanged(300);
    }

    @Bindable
    public final int getProgressDropbox() {
        return this.progressDropbox;
    }

    public final void setProgressDropbox(int i) {
        this.progressDropbox = i;
        notifyPropertyChanged(301);
    }

    @Bindable
    public final boolean isSpotifyConnected() {
        return this.isSpotifyConnected;
    }

    /**
     * The Spotify values are plain fields, not delegates, so they have no entry in
     * delegatedProperties and each setter names its own id: 383, 391, 384 and 214.
     */
    public final void setSpotifyConnected(boolean z) {
        this.isSpotifyConnected = z;
        notifyPropertyChanged(383);
    }

    @Bindable
    @Nullable
    public final String getSpotifyUserName() {
        return this.spotifyUserName;
    }

    public final void setSpotifyUserName(@Nullable String str) {
        this.spotifyUserName = str;
        notifyPropertyChanged(391);
    }

    /** The Spotify import job's status: PENDING, RUNNING, FINISHED, FAILED, ... or UNKNOWN (row text hidden). */
    @Bindable
    @Nullable
    public final String getSpotifyImportStatus() {
        return this.spotifyImportStatus;
    }

    /**
     * Stores any string; getSpotifyDescription recognises only PENDING, RUNNING and FAILED and
     * treats anything else as a missing status.
     */
    public final void setSpotifyImportStatus(@Nullable String str) {
        this.spotifyImportStatus = str;
        notifyPropertyChanged(384);
    }

    @Bindable
    @Nullable
    public final Long getLastModifiedDateSpotify() {
        return this.lastModifiedDateSpotify;
    }

    /**
     * Storing null clears the date, after which getSpotifyDescription falls back to the default
     * import text unless a status check matches first.
     */
    public final void setLastModifiedDateSpotify(@Nullable Long l) {
        this.lastModifiedDateSpotify = l;
        notifyPropertyChanged(214);
    }

    /**
     * The Spotify row's text: importing while the job is pending or running, the error text when it
     * failed, else the date of the last import (the default import text when there is none).
     */
    @NotNull
    public final String getSpotifyDescription(@NotNull Context context, @Nullable String status, @Nullable Long lastModified) {
        // Status is checked before the date, so a pending or running job shows the importing text
        // even when a last import date exists. Calling equals on the literal also handles a null
        // status.
        if ("PENDING".equals(status) || "RUNNING".equals(status)) {
            return context.getString(R.string.connected_accounts_spotify_importing);
        }
        // For example, status FAILED gives the error text whatever lastModified holds.
        if ("FAILED".equals(status)) {
            return context.getString(R.string.spotify_error_during_importing);
        }
        // Any other status, null included, falls through to the date; a null or zero timestamp
        // gives the default import text.
        if (lastModified == null || lastModified == 0L) {
            return context.getString(R.string.spotify_import_playlist);
        }
        // Formats lastModified the same way as getLastUpdateLabel: dd.MM.yyyy in the default
        // locale and time zone.
        String format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(lastModified));
        return context.getString(R.string.connected_accounts_spotify_last_import, format);
    }

    /**
     * Builds the connected-as text from the userName argument alone; the spotifyUserName field is
     * not read here.
     */
    @NotNull
    public final String getConnectedSpotifyAccount(@NotNull Context context, @Nullable String userName) {
        return context.getString(R.string.connected_accounts_connected_as_spotify_username, userName);
    }

    static {
        // Fills the keys for the nine delegated properties. The class initializer runs this before
        // any instance exists, so the accessors never see a null array.
        KProperty[] kPropertyArr = new KProperty[9];
        kPropertyArr[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConnectedAccountsVo.class, "isDropboxConnected", "isDropboxConnected()Z", 0));
        kPropertyArr[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConnectedAccountsVo.class, "isFacebookConnected", "isFacebookConnected()Z", 0));
        kPropertyArr[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConnectedAccountsVo.class, "isInstagramConnected", "isInstagramConnected()Z", 0));
        kPropertyArr[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConnectedAccountsVo.class, "instagramUserName", "getInstagramUserName()Ljava/lang/String;", 0));
        kPropertyArr[4] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConnectedAccountsVo.class, "isFacebookEnabled", "isFacebookEnabled()Z", 0));
        kPropertyArr[5] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConnectedAccountsVo.class, "isInstagramEnabled", "isInstagramEnabled()Z", 0));
        kPropertyArr[6] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConnectedAccountsVo.class, "isInstaPickEnabled", "isInstaPickEnabled()Z", 0));
        kPropertyArr[7] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConnectedAccountsVo.class, "isGoogleLogin", "isGoogleLogin()Z", 0));
        kPropertyArr[8] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConnectedAccountsVo.class, "isAppleLogin", "isAppleLogin()Z", 0));
        delegatedProperties = kPropertyArr;
    }

    static final KProperty<Object>[] delegatedProperties;
}
