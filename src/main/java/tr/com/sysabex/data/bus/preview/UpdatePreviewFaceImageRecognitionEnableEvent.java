/*
 * Holds one immutable boolean, read back through getEnable, with no other behaviour.
 */
package tr.com.sysabex.data.bus.preview;

public final class UpdatePreviewFaceImageRecognitionEnableEvent {
    private final boolean enable;

    public UpdatePreviewFaceImageRecognitionEnableEvent(boolean enable) {
        this.enable = enable;
    }

    public final boolean getEnable() {
        return this.enable;
    }
}
