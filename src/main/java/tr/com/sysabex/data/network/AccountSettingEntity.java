/*
 * Extends InstaPickAllowedEntity with two mutable flags, faceImageRecognitionAllowed and
 * facebookTaggingEnabled, each read and written through a plain getter and setter.
 */
package tr.com.sysabex.data.network;

public final class AccountSettingEntity extends InstaPickAllowedEntity {

    /**
     * Both flags start as false until a setter changes them.
     */
    private boolean faceImageRecognitionAllowed;

    private boolean facebookTaggingEnabled;

    public final boolean getFaceImageRecognitionAllowed() {
        return this.faceImageRecognitionAllowed;
    }

    public final boolean getFacebookTaggingEnabled() {
        return this.facebookTaggingEnabled;
    }

    public final void setFaceImageRecognitionAllowed(boolean faceImageRecognitionAllowed) {
        this.faceImageRecognitionAllowed = faceImageRecognitionAllowed;
    }

    public final void setFacebookTaggingEnabled(boolean facebookTaggingEnabled) {
        this.facebookTaggingEnabled = facebookTaggingEnabled;
    }
}
