/*
 * Mutable holder of a session token, request headers, a retry count and an enabled flag; until
 * set, token and headers are null, the count is 0 and the flag is false.
 */
package unnamed;

import java.util.Map;

public class SessionHolder {
    private String token;
    private Map<String, String> headers;
    private int retryCount;
    private boolean enabled = false;

    public String getToken() {
        return token;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHeaders(Map<String, String> headers) {
        // Keeps the caller's map itself, so later edits to that map show through getHeaders.
        this.headers = headers;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
