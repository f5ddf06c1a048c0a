package tr.com.sysabex.data.error;

import unnamed.Hf3;

/**
 * All fields have setters and no constructor sets them. errorCode starts at 0 and errorMsg and url
 * start as null until set.
 */
public final class HttpRequestErrorEntity {

    private int errorCode;

    @Hf3
    private String errorMsg;

    @Hf3
    private String url;

    public final int getErrorCode() {
        return this.errorCode;
    }

    @Hf3
    public final String getErrorMsg() {
        return this.errorMsg;
    }

    @Hf3
    public final String getUrl() {
        return this.url;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMsg(@Hf3 String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public final void setUrl(@Hf3 String url) {
        this.url = url;
    }
}
