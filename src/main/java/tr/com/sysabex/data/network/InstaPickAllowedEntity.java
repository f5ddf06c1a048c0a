/*
 * Holds one mutable permission flag, which reads false until setInstapickAllowed changes it.
 */
package tr.com.sysabex.data.network;

public class InstaPickAllowedEntity {
    private boolean instapickAllowed;

    public final boolean getInstapickAllowed() {
        return this.instapickAllowed;
    }

    public final void setInstapickAllowed(boolean instapickAllowed) {
        this.instapickAllowed = instapickAllowed;
    }
}
