package com.gallavio.sync;

/**
 * A user name and password, with the kind of login they belong to ("radiusproxy" for the
 * two-digit radius proxy login, empty for a plain login).
 */
public class BasicCredentials {

    private String username;
    private String password;
    /**
     * All fields are mutable so that a copy can be edited and stored back with
     * CredentialsProvider.updateBasicCredentials.
     */
    private String credentialsInfo;

    /**
     * Any of the three may be null; nothing is checked.
     */
    public BasicCredentials(String username, String password, String credentialsInfo) {
        this.username = username;
        this.password = password;
        this.credentialsInfo = credentialsInfo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCredentialsInfo() {
        return credentialsInfo;
    }

    public void setCredentialsInfo(String credentialsInfo) {
        this.credentialsInfo = credentialsInfo;
    }
}
