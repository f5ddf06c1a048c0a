/*
 * Describes storage for one user session: login state and status, user and phone identifiers,
 * session key, access and refresh tokens with an expiry time, credentials, profile names,
 * notification, locale and remember-me settings, and sync timing.
 */
package unnamed;

public interface SessionPreferences {

    boolean isLoggedIn();

    int getStatus();

    void setStatus(int status);

    /**
     * User id, phone number and login flag have only getters here, and nickname and sync interval
     * only setters, so filling or reading those values rests with the implementation.
     */
    long getUserId();

    String getPhoneNumber();

    String getMobileNumber();

    void setMobileNumber(String mobileNumber);

    String getSessionKey();

    void setSessionKey(String sessionKey);

    String getRefreshToken();

    void setRefreshToken(String refreshToken);

    String getAccessToken();

    void setAccessToken(String accessToken);

    long getExpireTime();

    void setExpireTime(long expireTime);

    String getPassword();

    void setPassword(String password);

    String getEmail();

    void setEmail(String email);

    String getUserName();

    void setUserName(String userName);

    String getDisplayName();

    void setDisplayName(String displayName);

    boolean isNotificationsEnabled();

    void setNotificationsEnabled(boolean notificationsEnabled);

    void setNotificationsEnabled2(boolean notificationsEnabled2);

    String getLocale();

    void setLocale(String locale);

    boolean isRememberMe();

    void setRememberMe(boolean rememberMe);

    void setNickname(String nickname);

    long getLastSyncTime();

    void setLastSyncTime(long syncTime);

    void setSyncInterval(long syncInterval);
}
