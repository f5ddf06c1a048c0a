/*
 * Gson object that reads the JSON key "value" into one string.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;

public class ValueEntity {
    @SerializedName("value")
    private String value;

    public String getValue() {
        return this.value;
    }
}
