/*
 * Receives one int value, marked with @IntValueDef, through accept.
 */
package unnamed;

public interface IntValueCallback {

    void accept(@IntValueDef int value);
}
