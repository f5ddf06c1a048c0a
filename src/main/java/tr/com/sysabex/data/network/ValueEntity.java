package tr.com.sysabex.data.network;

import unnamed.AlternateNames;

/**
 * A single-value wrapper whose field is filled only from outside, because this class never sets
 * it.
 */
public class ValueEntity {
    @AlternateNames("value")
    private String value;

    /**
     * Returns null until something sets value.
     */
    public String getValue() {
        return this.value;
    }
}
