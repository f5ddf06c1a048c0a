/*
 * Mutable holder for an integer error code, an error message and a URL, filled in through setters
 * after the default constructor. Until set, the code is 0 and both strings are null. There is no
 * equals or hashCode override, so instances compare by identity.
 */
package tr.com.sysabex.data.error;

import org.jetbrains.annotations.Nullable;

public final class HttpRequestErrorEntity {

    private int errorCode;

    @Nullable
    private String errorMsg;

    @Nullable
    private String url;

    public final int getErrorCode() {
        return this.errorCode;
    }

    @Nullable
    public final String getErrorMsg() {
        return this.errorMsg;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMsg(@Nullable String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
