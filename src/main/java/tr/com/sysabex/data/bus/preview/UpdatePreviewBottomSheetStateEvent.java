package tr.com.sysabex.data.bus.preview;

import tr.com.sysabex.util.annotations.BottomSheetStateDef;

/**
 * Mutable, so a subscriber can change the state seen by later subscribers of the same instance.
 */
public final class UpdatePreviewBottomSheetStateEvent {
    private int state;

    public UpdatePreviewBottomSheetStateEvent(@BottomSheetStateDef int state) {
        this.state = state;
    }

    public final int getState() {
        return this.state;
    }

    /**
     * Unlike the constructor, this setter does not carry the BottomSheetStateDef annotation.
     */
    public final void setState(int state) {
        this.state = state;
    }
}
