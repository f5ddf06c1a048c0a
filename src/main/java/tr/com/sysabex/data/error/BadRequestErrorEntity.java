package tr.com.sysabex.data.error;

import unnamed.Nullable2;

/**
 * Mutable holder built through the default constructor. errorCode reads 0 and the strings read
 * null until set.
 */
public final class BadRequestErrorEntity {
	private int errorCode;
	@Nullable2()
	private java.lang.String errorMsg;
	@Nullable2()
	private java.lang.String status;
	@Nullable2()
	private java.lang.String url;
	
	public final int getErrorCode() {
		return errorCode;
	}
	
	@Nullable2()
	public final java.lang.String getStatus() {
		return status;
	}
	
	@Nullable2()
	public final java.lang.String getUrl() {
		return url;
	}
	
	public final void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
	public final void setStatus(@Nullable2()
	java.lang.String status) {
		this.status = status;
	}
	
	public final void setUrl(@Nullable2()
	java.lang.String url) {
		this.url = url;
	}
	
	@Nullable2()
	public final java.lang.String getErrorMsgOrStatus() {
		java.lang.String errorMsg = this.errorMsg;
		// Falls back to status only when errorMsg is null, so an empty errorMsg is still returned.
		// The result is null when both are null.
		return errorMsg == null ? status : errorMsg;
	}
	
	public final void setErrorMsg(@Nullable2()
	java.lang.String errorMsg) {
		this.errorMsg = errorMsg;
	}
}
