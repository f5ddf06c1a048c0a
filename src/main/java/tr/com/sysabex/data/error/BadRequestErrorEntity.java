/*
 * Mutable holder for a failed request's code, message, status and address, filled through setters.
 * Until set, errorCode is 0 and the strings are null.
 */
package tr.com.sysabex.data.error;

import org.jetbrains.annotations.Nullable;

public final class BadRequestErrorEntity {
	private int errorCode;
	@Nullable()
	private java.lang.String errorMsg;
	@Nullable()
	private java.lang.String status;
	@Nullable()
	private java.lang.String url;
	
	public final int getErrorCode() {
		return errorCode;
	}
	
	@Nullable()
	public final java.lang.String getStatus() {
		return status;
	}
	
	@Nullable()
	public final java.lang.String getUrl() {
		return url;
	}
	
	public final void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
	public final void setStatus(@Nullable()
	java.lang.String status) {
		this.status = status;
	}
	
	public final void setUrl(@Nullable()
	java.lang.String url) {
		this.url = url;
	}
	
	@Nullable()
	public final java.lang.String getErrorMsgOrStatus() {
		java.lang.String errorMsg = this.errorMsg;
		// Falls back to status only when errorMsg is null. Any non-null errorMsg wins, even a
		// blank one.
		return errorMsg == null ? status : errorMsg;
	}
	
	@Nullable()
	public final java.lang.String getErrorMsg() {
		return this.errorMsg;
	}
	
	public final void setErrorMsg(@Nullable()
	java.lang.String errorMsg) {
		this.errorMsg = errorMsg;
	}
}
