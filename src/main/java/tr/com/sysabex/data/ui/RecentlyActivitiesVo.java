/*
 * A mutable holder pairing an activity type string and a creation time stored as a long with the
 * FileItemVo it concerns; its accessors read and write the fields directly, with no checks.
 */
package tr.com.sysabex.data.ui;

public class RecentlyActivitiesVo {
	String activityType;
	long createdDate;
	FileItemVo fileItemVo;

	public String getActivityType() {
		return activityType;
	}

	public long getCreatedDate() {
		return createdDate;
	}

	public FileItemVo getFileItemVo() {
		return fileItemVo;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public void setCreatedDate(long createdDate) {
		this.createdDate = createdDate;
	}

	public void setFileItemVo(FileItemVo fileItemVo) {
		this.fileItemVo = fileItemVo;
	}
}
