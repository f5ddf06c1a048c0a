/*
 * Holds one server response record read from a JSONObject: a key, an Operation and five nullable
 * Long values. The constructor reads the fields in a fixed order and stops at the first failure,
 * logging it with Timber. Fields from the failing one onward therefore stay null. The setters let
 * callers change any field afterwards.
 */
package unnamed;

import com.sysabex.contactsync.Operation;

import java.io.Serializable;

import org.json.JSONObject;
import timber.log.Timber;

public class ResponseParser implements Serializable {

    private String key;

    private Operation operation;

    private Long createdOnServer;

    private Long updatedOnServer;

    private Long deletedOnServer;

    private Long onServerAtStart;

    private Long onServerAtEnd;

    /**
     * @param json object to be parsed
     */
    public ResponseParser(JSONObject json) {

        try {

            // A key that is missing from the JSON leaves its field null. The null check does not
            // catch a JSON null, because JSONObject stores that as a sentinel object rather than
            // as Java null.
            key = json.has("key") && json.get("key") != null ? json.getString("key") : null;
            // An unknown operation name makes Operation.valueOf throw. For example, "FOO" leaves
            // the key set and the operation and all five Long fields null.
            operation = json.has("operation") && json.get("operation") != null ? Operation.valueOf(json.getString("operation")) : null;
            // The Long fields are boxed from getLong, which throws when the value cannot be read
            // as a number. That stops the remaining assignments.
            createdOnServer = json.has("createdOnServer") && json.get("createdOnServer") != null ? Long.valueOf(json.getLong("createdOnServer")) : null;
            updatedOnServer = json.has("updatedOnServer") && json.get("updatedOnServer") != null ? Long.valueOf(json.getLong("updatedOnServer")) : null;
            deletedOnServer = json.has("deletedOnServer") && json.get("deletedOnServer") != null ? Long.valueOf(json.getLong("deletedOnServer")) : null;
            onServerAtStart = json.has("onServerAtStart") && json.get("onServerAtStart") != null ? Long.valueOf(json.getLong("onServerAtStart")) : null;
            onServerAtEnd = json.has("onServerAtEnd") && json.get("onServerAtEnd") != null ? Long.valueOf(json.getLong("onServerAtEnd")) : null;

        } catch (Exception e) {
            Timber.d("Parse exception: " + e);
        }
    }

    public Long getCreatedOnServer() {
        return createdOnServer;
    }

    public Long getDeletedOnServer() {
        return deletedOnServer;
    }

    public String getKey() {
        return key;
    }

    public Operation getOperation() {
        return operation;
    }

    public Long getOnServerAtEnd() {
        return onServerAtEnd;
    }

    public Long getOnServerAtStart() {
        return onServerAtStart;
    }

    public Long getUpdatedOnServer() {
        return updatedOnServer;
    }

    public void setCreatedOnServer(Long createdOnServer) {
        this.createdOnServer = createdOnServer;
    }

    public void setDeletedOnServer(Long deletedOnServer) {
        this.deletedOnServer = deletedOnServer;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public void setOnServerAtEnd(Long onServerAtEnd) {
        this.onServerAtEnd = onServerAtEnd;
    }

    public void setOnServerAtStart(Long onServerAtStart) {
        this.onServerAtStart = onServerAtStart;
    }

    public void setUpdatedOnServer(Long updatedOnServer) {
        this.updatedOnServer = updatedOnServer;
    }
}
