package tr.com.sysabex.data.network;

import java.util.List;

import unnamed.Hf3;
import unnamed.bG4;

/**
 * Mutable payload bound by the bG4 keys; every field starts null or 0 until set.
 */
public final class PrintPhotosEntity {

	@bG4("date_created")
	@Hf3
	private String dateCreated;
	@bG4("date_send")
	@Hf3
	private String dateSend;
	/**
	 * Field name lisPhotos is kept as is; the key "photos" decides what it binds to.
	 */
	@bG4("photos")
	@Hf3
	private List<PhotoEntity> lisPhotos;
	@bG4("request_id")
	@Hf3
	private String requestId;
	/**
	 * Primitive int, so a missing total reads as 0 and cannot be told apart from an explicit zero.
	 */
	@bG4("total_photos")
	private int totalPhotos;
	@bG4("uid")
	@Hf3
	private String uid;

	@Hf3
	public final String getDateCreated() {
		return this.dateCreated;
	}

	@Hf3
	public final String getDateSend() {
		return this.dateSend;
	}

	@Hf3
	public final List<PhotoEntity> getLisPhotos() {
		return this.lisPhotos;
	}

	@Hf3
	public final String getRequestId() {
		return this.requestId;
	}

	public final int getTotalPhotos() {
		return this.totalPhotos;
	}

	@Hf3
	public final String getUid() {
		return this.uid;
	}

	public final void setDateCreated(@Hf3 String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public final void setDateSend(@Hf3 String dateSend) {
		this.dateSend = dateSend;
	}

	/**
	 * Stores the given list reference; later changes to that list show through the getter.
	 */
	public final void setLisPhotos(@Hf3 List<PhotoEntity> list) {
		this.lisPhotos = list;
	}

	public final void setRequestId(@Hf3 String requestId) {
		this.requestId = requestId;
	}

	public final void setTotalPhotos(int totalPhotos) {
		this.totalPhotos = totalPhotos;
	}

	public final void setUid(@Hf3 String uid) {
		this.uid = uid;
	}
}
