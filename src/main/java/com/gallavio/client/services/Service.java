package com.gallavio.client.services;

import java.util.Vector;

/**
 * Holds the description of one external service: its names, authentication data, capabilities and
 * last used choices. All fields start null, false or empty, and every setter stores the given
 * value or reference as it is.
 */
public class Service {
    
    private String serviceName    = null;

    private String displayName    = null;

    private String accountName    = null;

    private String authUrl        = null;
     
    private String authType       = null;

    private Album  lastUsedAlbum  = null;

    private String lastUsedItemPrivacyType = null;

    private byte[] icon           = null;

    private boolean hasAlbums      = false;

    private boolean hasPrivacy     = false;

    private boolean supportsRecipients = false;

    private boolean authorized    = false;

    /**
     * These vectors start empty, so the add methods work before any set call. A setter that passes
     * null makes the matching add or lookup throw NullPointerException.
     */
    private Vector  itemAttributes = new Vector();

    private Vector  supportedSources = new Vector();

    private Vector itemPrivacyTypes = new Vector();
    
    private boolean exportMultiple = false;
    
    private String apikey = null;

    public Service() {
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setDisplayName (String displayName) {
        this.displayName = displayName;
    }

    /**
     * Return the user friendly name
     */
    public String getDisplayName() {
        return displayName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * Stores the array reference, not a copy, so later changes by the caller are seen here.
     */
    public void setIcon (byte[] iconBytes) {
        this.icon = iconBytes;
    }

    public byte[] getIcon() {
        return icon;
    }

    /**
     * Set the url needed for authentication for this service.
     */
    public void setAuthUrl (String url) {
        this.authUrl = url;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    /**
     * Set the authentication type
     */
    public void setAuthType (String type) {
        this.authType = type;
    }

    /**
     * Return the authentication type
     */
    public String getAuthType() {
        return authType;
    }

    /**
     * Set the last used album
     */
    public void setLastUsedAlbum(Album album) {
        this.lastUsedAlbum = album;
    }

    /**
     * Return the last used album
     */
    public Album getLastUsedAlbum() {
        return lastUsedAlbum;
    }

    public void setHasAlbums (boolean hasAlbums) {
        this.hasAlbums = hasAlbums;
    }

    /**
     * Return true if the service supports albums
     */
    public boolean hasAlbums() {
        return hasAlbums;
    }

    public void setHasPrivacy (boolean hasPrivacy) {
        this.hasPrivacy = hasPrivacy;
    }

    /**
     * Return true if the service supports the privacy settings
     */
    public boolean hasPrivacy() {
        return hasPrivacy;
    }

    public void setSupportsRecipients(boolean val) {
        this.supportsRecipients = val;
    }

    /**
     * Return true if the service allows to set recipients
     */
    public boolean getSupportsRecipients() {
        return supportsRecipients;
    }

    public void setIsAuthorized (boolean authorized) {
        this.authorized = authorized;
    }

    /**
     * Returns true if the service is authorized
     */
    public boolean isAuthorized() {
        return authorized;
    }

    /**
     * Sets the list of all attributes supported by this service
     */
    public void setSupportedItemAttributes(Vector itemAttributes) {
        // Replaces the list by reference, so later add calls also change the caller's vector.
        this.itemAttributes = itemAttributes;
    }

    /**
     * Adds an attribute to the list of attributes supported by this service
     */
    public void addSupportedItemAttribute(String itemAttribute) {
        itemAttributes.addElement(itemAttribute);
    }

    /**
     * Return the list of all attributes support by this service
     */
    public Vector getSupportedItemAttributes() {
        // Returns the internal vector, so callers can change the attribute list directly.
        return itemAttributes;
    }

    /**
     * Sets the list of sources supported by this service
     */
    public void setSupportedSources (Vector sources) {
        this.supportedSources = sources;
    }

    /**
     * Adds a source to the list of sources supported by this service
     */
    public void addSupportedSource(String source) {
        supportedSources.addElement(source);
    }

    /**
     * Returns true if the service supports the requested source, false otherwise
     */
    public boolean supportSource(String source) {
        // Matches with equals() on each element, so the case of the source name must match.
        return supportedSources.contains(source);
    }

    /**
     * Returns the list of sources supported by this service
     */
    public Vector getSupportedSources() {
        return supportedSources;
    }

    /**
     * Sets the list of item privacy types supported by this service
     */
    public void setItemPrivacyTypes (Vector itemPrivacyTypes) {
        this.itemPrivacyTypes = itemPrivacyTypes;
    }

    /**
     * Adds an item privacy type to the list of item privacy
     * types supported by this service
     */
    public void addItemPrivacyType(String itemPrivacyType) {
        itemPrivacyTypes.addElement(itemPrivacyType);
    }

    /**
     * Returns the list of item privacy types supported by this service
     */
    public Vector getItemPrivacyTypes() {
        return itemPrivacyTypes;
    }

    /**
     * Set the last used item privacy type
     */
    public void setLastUsedItemPrivacyType(String itemPrivacyType) {
        this.lastUsedItemPrivacyType = itemPrivacyType;
    }

    /**
     * Return the last used item privacy type
     */
    public String getLastUsedItemPrivacyType() {
        return lastUsedItemPrivacyType;
    }

    /**
     * Returns the name of the attribute containing the description of an item
     */
    public String getDescriptionAttribute() {
        // Picks the first attribute that is present, in a fixed order of preference. With both
        // "title" and "name" present it returns "title". Returns null when none of the five is
        // supported.
        String descAttribute = null;

        if (itemAttributes.contains("description")) {
            descAttribute = "description";
        } else if (itemAttributes.contains("title")) {
            descAttribute = "title";
        } else if (itemAttributes.contains("name")) {
            descAttribute = "name";
        } else if (itemAttributes.contains("message")) {
            descAttribute = "message";
        } else if (itemAttributes.contains("comment")) {
            descAttribute = "comment";
        }

        return descAttribute;
    }

    public void setSupportExportMultiple(boolean exportMultiple) {
        this.exportMultiple = exportMultiple;
    }

    public boolean getSupportExportMultiple() {
        return exportMultiple;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public String getApikey() {
        return apikey;
    }
}
