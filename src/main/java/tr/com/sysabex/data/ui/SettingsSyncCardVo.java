/*
 * Holds the state of a sync-settings card as observable properties for Android data binding. Most
 * getters and setters go through a BindableDelegate, which is created in the constructor with a
 * default value and a field id and looked up with its own KProperty from $$delegatedProperties.
 * Derived getters combine these properties into a visibility flag, a waiting-item count, a
 * waiting-state flag and a StringResource message, and their @Bindable lists name the properties
 * each one reads. Parceler bean serialization copies the object through its getters and setters,
 * including the one plain field that has no delegate.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import tr.com.sysabex.data.core.StringResource;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.ResId;
import tr.com.sysabex.akillidepo.R;

@Parcel(Parcel.Serialization.BEAN)
public final class SettingsSyncCardVo extends BaseObservable {

	/**
	 * Each accessor pair passes a fixed index into this array, so reordering the entries without
	 * changing those indices would hand a delegate another property's descriptor.
	 */
	static final KProperty<?>[] $$delegatedProperties = new KProperty[]{
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsSyncCardVo.class, "isPreparationInProgress", "isPreparationInProgress()Z", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsSyncCardVo.class, "syncItemsLeftCount", "getSyncItemsLeftCount()I", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsSyncCardVo.class, "currentUploadingFilePath", "getCurrentUploadingFilePath()Ljava/lang/String;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsSyncCardVo.class, "isUploading", "isUploading()Z", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsSyncCardVo.class, "filesWaitingToSyncCount", "getFilesWaitingToSyncCount()I", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsSyncCardVo.class, "isAutoSyncEnabled", "isAutoSyncEnabled()Z", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsSyncCardVo.class, "isDataPlanConnection", "isDataPlanConnection()Z", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsSyncCardVo.class, "photosSyncState", "getPhotosSyncState()Ljava/lang/Integer;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsSyncCardVo.class, "videosSyncState", "getVideosSyncState()Ljava/lang/Integer;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsSyncCardVo.class, "unsyncedPhotosCount", "getUnsyncedPhotosCount()I", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsSyncCardVo.class, "unsyncedVideosCount", "getUnsyncedVideosCount()I", 0))};

	@NotNull
	private final BindableDelegate isPreparationInProgress$delegate;
	@NotNull
	private final BindableDelegate syncItemsLeftCount$delegate;
	@NotNull
	private final BindableDelegate currentUploadingFilePath$delegate;
	@NotNull
	private final BindableDelegate isUploading$delegate;
	@NotNull
	private final BindableDelegate filesWaitingToSyncCount$delegate;
	@NotNull
	private final BindableDelegate isAutoSyncEnabled$delegate;
	@NotNull
	private final BindableDelegate isDataPlanConnection$delegate;
	@NotNull
	private final BindableDelegate photosSyncState$delegate;
	@NotNull
	private final BindableDelegate videosSyncState$delegate;
	@NotNull
	private final BindableDelegate unsyncedPhotosCount$delegate;
	@NotNull
	private final BindableDelegate unsyncedVideosCount$delegate;
	/**
	 * A plain field with no delegate and no field id, so setting it raises no binding notification
	 * in the code shown; the parcel wrapper still carries it.
	 */
	private boolean isAutoSyncHasRecentlyFinished;

	/**
	 * Every boolean and int default is non-null, so the unboxing casts in those getters have a
	 * value on a fresh object, while the path and both sync states start as null.
	 */
	public SettingsSyncCardVo() {
		// second argument is the data binding field id notified on change
		this.isPreparationInProgress$delegate = BindableDelegateKt.bindable(false, 419);
		this.syncItemsLeftCount$delegate = BindableDelegateKt.bindable(0, 541);
		this.currentUploadingFilePath$delegate = BindableDelegateKt.bindable(null, 137);
		this.isUploading$delegate = BindableDelegateKt.bindable(false, 586);
		this.filesWaitingToSyncCount$delegate = BindableDelegateKt.bindable(0, 221);
		this.isAutoSyncEnabled$delegate = BindableDelegateKt.bindable(false, 44);
		this.isDataPlanConnection$delegate = BindableDelegateKt.bindable(false, 139);
		this.photosSyncState$delegate = BindableDelegateKt.bindable(null, 410);
		this.videosSyncState$delegate = BindableDelegateKt.bindable(null, 605);
		this.unsyncedPhotosCount$delegate = BindableDelegateKt.bindable(0, 577);
		this.unsyncedVideosCount$delegate = BindableDelegateKt.bindable(0, 578);
	}

	@Bindable
	public final boolean isPreparationInProgress() {
		// Casts and unboxes whatever the delegate holds; index 0 must stay paired with the
		// isPreparationInProgress descriptor.
		return (Boolean) isPreparationInProgress$delegate.getValue(this, $$delegatedProperties[0]);
	}

	public final void setPreparationInProgress(boolean preparationInProgress) {
		isPreparationInProgress$delegate.setValue(this, $$delegatedProperties[0], preparationInProgress);
	}

	@Bindable
	public final int getSyncItemsLeftCount() {
		return (Integer) syncItemsLeftCount$delegate.getValue(this, $$delegatedProperties[1]);
	}

	public final void setSyncItemsLeftCount(int syncItemsLeftCount) {
		syncItemsLeftCount$delegate.setValue(this, $$delegatedProperties[1], syncItemsLeftCount);
	}

	@Bindable
	@Nullable
	public final String getCurrentUploadingFilePath() {
		return (String) currentUploadingFilePath$delegate.getValue(this, $$delegatedProperties[2]);
	}

	public final void setCurrentUploadingFilePath(@Nullable String currentUploadingFilePath) {
		currentUploadingFilePath$delegate.setValue(this, $$delegatedProperties[2], currentUploadingFilePath);
	}

	@Bindable
	public final boolean isUploading() {
		return (Boolean) isUploading$delegate.getValue(this, $$delegatedProperties[3]);
	}

	public final void setUploading(boolean uploading) {
		isUploading$delegate.setValue(this, $$delegatedProperties[3], uploading);
	}

	/**
	 * Returns the same drawable whatever the card state, and is nullable because
	 * ContextCompat.getDrawable is.
	 */
	@Nullable
	public final Drawable getErrorDrawable(@NotNull Context context) {
		return ContextCompat.getDrawable(context, R.drawable.ic_settings_sync_card);
	}

	@Bindable
	public final int getFilesWaitingToSyncCount() {
		return (Integer) filesWaitingToSyncCount$delegate.getValue(this, $$delegatedProperties[4]);
	}

	public final void setFilesWaitingToSyncCount(int filesWaitingToSyncCount) {
		filesWaitingToSyncCount$delegate.setValue(this, $$delegatedProperties[4], filesWaitingToSyncCount);
	}

	@Bindable
	public final boolean isAutoSyncEnabled() {
		return (Boolean) isAutoSyncEnabled$delegate.getValue(this, $$delegatedProperties[5]);
	}

	public final void setAutoSyncEnabled(boolean autoSyncEnabled) {
		isAutoSyncEnabled$delegate.setValue(this, $$delegatedProperties[5], autoSyncEnabled);
	}

	@Bindable
	public final boolean isDataPlanConnection() {
		return (Boolean) isDataPlanConnection$delegate.getValue(this, $$delegatedProperties[6]);
	}

	public final void setDataPlanConnection(boolean dataPlanConnection) {
		isDataPlanConnection$delegate.setValue(this, $$delegatedProperties[6], dataPlanConnection);
	}

	@Bindable
	@Nullable
	@ResId
	public final Integer getPhotosSyncState() {
		return (Integer) photosSyncState$delegate.getValue(this, $$delegatedProperties[7]);
	}

	/**
	 * Unlike the int counts, both sync states accept null, and every derived method below treats
	 * null as not equal to 1.
	 */
	public final void setPhotosSyncState(@Nullable Integer photosSyncState) {
		photosSyncState$delegate.setValue(this, $$delegatedProperties[7], photosSyncState);
	}

	@Bindable
	@Nullable
	@ResId
	public final Integer getVideosSyncState() {
		return (Integer) videosSyncState$delegate.getValue(this, $$delegatedProperties[8]);
	}

	public final void setVideosSyncState(@Nullable Integer videosSyncState) {
		videosSyncState$delegate.setValue(this, $$delegatedProperties[8], videosSyncState);
	}

	@Bindable
	public final int getUnsyncedPhotosCount() {
		return (Integer) unsyncedPhotosCount$delegate.getValue(this, $$delegatedProperties[9]);
	}

	public final void setUnsyncedPhotosCount(int unsyncedPhotosCount) {
		unsyncedPhotosCount$delegate.setValue(this, $$delegatedProperties[9], unsyncedPhotosCount);
	}

	@Bindable
	public final int getUnsyncedVideosCount() {
		return (Integer) unsyncedVideosCount$delegate.getValue(this, $$delegatedProperties[10]);
	}

	public final void setUnsyncedVideosCount(int unsyncedVideosCount) {
		unsyncedVideosCount$delegate.setValue(this, $$delegatedProperties[10], unsyncedVideosCount);
	}

	/**
	 * Example: when nothing is being prepared or uploaded and 3 files are waiting, the result is
	 * true, but an upload in progress hides the card even with files waiting.
	 */
	@Bindable({"preparationInProgress", "uploading", "filesWaitingToSyncCount"})
	public final boolean isAutoSyncWaitingCardVisible() {
		return !this.isPreparationInProgress() && !this.isUploading() && this.getFilesWaitingToSyncCount() > 0;
	}

	/**
	 * Adds the unsynced count only for media whose sync state equals 1, and a null state counts as
	 * 0. For example, photos with state 1 and 4 unsynced plus videos with state 2 and 7 unsynced
	 * gives 4, while both states at 1 gives 11.
	 */
	public final int getWaitingForWifiConnectionItemsCount() {
		int waitingPhotosCount;
		Integer syncState = this.getPhotosSyncState();
		if (syncState != null && syncState == 1) {
			waitingPhotosCount = this.getUnsyncedPhotosCount();
		} else {
			waitingPhotosCount = 0;
		}

		syncState = this.getVideosSyncState();
		if (syncState != null && syncState == 1) {
			waitingPhotosCount += this.getUnsyncedVideosCount();
		}

		return waitingPhotosCount;
	}

	/**
	 * True only when auto sync is on, nothing is uploading, the connection is a data plan, and
	 * photos or videos have sync state 1 with a positive unsynced count.
	 */
	public final boolean isWaitingForWifiConnectionState() {
		if (this.isAutoSyncEnabled() && !this.isUploading() && this.isDataPlanConnection()) {
			Integer syncState = this.getPhotosSyncState();
			boolean isWaiting = true;
			// Photos alone can satisfy the check, and videos are examined only when photos do not.
			if (syncState == null || syncState != 1 || this.getUnsyncedPhotosCount() <= 0) {
				syncState = this.getVideosSyncState();
				if (syncState == null || syncState != 1 || this.getUnsyncedVideosCount() <= 0) {
					isWaiting = false;
				}
			}

			if (isWaiting) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Data binding refreshes this text when any of the eight listed properties changes, because
	 * the method reads all of them.
	 */
	@Bindable(value = {"autoSyncEnabled", "uploading", "photosSyncState", "videosSyncState", "unsyncedPhotosCount", "unsyncedVideosCount", "filesWaitingToSyncCount", "dataPlanConnection"})
	@Nullable
	public final StringResource getWaitingForSyncText() {
		// The data-plan message takes priority but needs auto sync on, no upload running and a
		// data-plan connection; in every other case control falls through to the plain
		// waiting-count message.
		if (this.isAutoSyncEnabled() && !this.isUploading()) {
			Integer syncState = this.getPhotosSyncState();
			boolean waiting = true;
			boolean isPhotosSyncStateDataPlanWaiting;
			if (syncState != null && syncState == 1 && this.getUnsyncedPhotosCount() > 0) {
				isPhotosSyncStateDataPlanWaiting = true;
			} else {
				isPhotosSyncStateDataPlanWaiting = false;
			}

			syncState = this.getVideosSyncState();
			boolean isVideosSyncStateDataPlanWaiting;
			if (syncState != null && syncState == 1 && this.getUnsyncedVideosCount() > 0) {
				// waiting is set to true and never changed, so this branch assigns true.
				isVideosSyncStateDataPlanWaiting = waiting;
			} else {
				isVideosSyncStateDataPlanWaiting = false;
			}

			if (this.isDataPlanConnection() && (isPhotosSyncStateDataPlanWaiting || isVideosSyncStateDataPlanWaiting)) {
				int itemsCount;
				// When both media qualify, the photos count is shown: 5 unsynced photos and 2
				// unsynced videos, both with state 1, yield text_2 with 5.
				if (isPhotosSyncStateDataPlanWaiting) {
					itemsCount = this.getUnsyncedPhotosCount();
				} else {
					itemsCount = this.getUnsyncedVideosCount();
				}

				return new StringResource.Res(R.string.settings_sync_card_vo_text_2, itemsCount);
			}
		}

		// A waiting count of zero or less produces no text, and the binding receives null.
		if (this.getFilesWaitingToSyncCount() > 0) {
			return new StringResource.Res(R.string.settings_sync_card_vo_text, this.getFilesWaitingToSyncCount());
		} else {
			return null;
		}
	}

	public final boolean isAutoSyncHasRecentlyFinished() {
		return this.isAutoSyncHasRecentlyFinished;
	}

	public final void setAutoSyncHasRecentlyFinished(boolean isAutoSyncHasRecentlyFinished) {
		this.isAutoSyncHasRecentlyFinished = isAutoSyncHasRecentlyFinished;
	}
}
