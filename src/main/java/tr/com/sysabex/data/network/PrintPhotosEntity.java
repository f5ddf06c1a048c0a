/*
 * Carries one print request's photo list together with its request id, uid, total count and two
 * date strings, each read and written separately through getters and setters. There is no equals
 * or hashCode override, so instances compare by identity. The dates stay raw strings, and
 * totalPhotos is stored apart from the list, so nothing here keeps it equal to the list size.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Mutable payload bound by the SerializedName keys; every field starts null or 0 until set.
 */
public final class PrintPhotosEntity {

	@SerializedName("date_created")
	@Nullable
	private String dateCreated;
	@SerializedName("date_send")
	@Nullable
	private String dateSend;
	/**
	 * Stays null when deserialized input has no photos key.
	 */
	@SerializedName("photos")
	@Nullable
	private List<PhotoEntity> lisPhotos;
	@SerializedName("request_id")
	@Nullable
	private String requestId;
	/**
	 * As a primitive int, this field stays at 0 rather than null when total_photos is absent.
	 */
	@SerializedName("total_photos")
	private int totalPhotos;
	@SerializedName("uid")
	@Nullable
	private String uid;

	@Nullable
	public final String getDateCreated() {
		return this.dateCreated;
	}

	@Nullable
	public final String getDateSend() {
		return this.dateSend;
	}

	@Nullable
	public final List<PhotoEntity> getLisPhotos() {
		return this.lisPhotos;
	}

	@Nullable
	public final String getRequestId() {
		return this.requestId;
	}

	public final int getTotalPhotos() {
		return this.totalPhotos;
	}

	@Nullable
	public final String getUid() {
		return this.uid;
	}

	public final void setDateCreated(@Nullable String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public final void setDateSend(@Nullable String dateSend) {
		this.dateSend = dateSend;
	}

	/**
	 * Stores the caller's list without copying it, so later changes to that list show through
	 * getLisPhotos.
	 */
	public final void setLisPhotos(@Nullable List<PhotoEntity> list) {
		this.lisPhotos = list;
	}

	public final void setRequestId(@Nullable String requestId) {
		this.requestId = requestId;
	}

	public final void setTotalPhotos(int totalPhotos) {
		this.totalPhotos = totalPhotos;
	}

	public final void setUid(@Nullable String uid) {
		this.uid = uid;
	}
}
