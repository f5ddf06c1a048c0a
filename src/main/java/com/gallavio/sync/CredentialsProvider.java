package com.gallavio.sync;

import com.gallavio.client.configuration.Configuration;

/**
 * The credentials the configuration holds. Their kind is the configuration's auth type:
 * 0 basic, 1 OAuth2, 2 radius proxy (basic credentials sent through the radius proxy), -1 unknown.
 */
public class CredentialsProvider {

    private final Configuration configuration;

    public CredentialsProvider(Configuration configuration) {
        this.configuration = configuration;
    }

    public int getCredType() {
        // Read on every call, so a changed auth type in the configuration shows at once.
        return configuration.getAuthType();
    }

    public boolean isBasicCredentials() {
        return getCredType() == 0;
    }

    public boolean isOAuth2Credentials() {
        return getCredType() == 1;
    }

    public boolean isRadiusProxyCredentials() {
        return getCredType() == 2;
    }

    /** A copy of the stored user name, password and credentials info. */
    public BasicCredentials getBasicCredentials() {
        // A new object each call; editing it changes nothing until it goes through
        // updateBasicCredentials.
        return new BasicCredentials(configuration.getUsername(), configuration.getPassword(),
                configuration.getCredentialsInfo());
    }

    /** Stores the given credentials in the configuration (written out by its save()). */
    public void updateBasicCredentials(BasicCredentials credentials) {
        // All three fields are passed on, null ones included.
        configuration.setUsername(credentials.getUsername());
        configuration.setPassword(credentials.getPassword());
        configuration.setCredentialsInfo(credentials.getCredentialsInfo());
    }
}
