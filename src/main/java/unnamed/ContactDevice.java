/*
 * Represents one contact data item, such as a phone number or email address, that can write itself
 * into an Android ContentProviderOperation builder. ItemType converts between item types and the
 * platform's Phone and Email type codes in both directions. The conversion is lossy, because only
 * a few constants have a platform counterpart. ManagementInfo is a serializable record of the
 * creating service and the creation and update dates, filled from either an org.json or a Gson
 * JSON object.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

public interface ContactDevice {
    static enum ItemType {
        HOME, MOBILE, WORK, WORK_MOBILE, OTHER, MAIN, FAX, HOME_FAX, WORK_FAX, PAGER;

        /**
         * Maps a contacts phone type to the item type
         */
        public static ItemType forPhone(int type) {
            // Only the four listed Phone codes have a match; any other code, such as
            // Phone.TYPE_MAIN, gives OTHER.
            switch (type) {
                case Phone.TYPE_HOME:
                    return HOME;
                case Phone.TYPE_MOBILE:
                    return MOBILE;
                case Phone.TYPE_WORK:
                    return WORK;
                case Phone.TYPE_WORK_MOBILE:
                    return WORK_MOBILE;

            }
            return OTHER;

        }

        /**
         * Inverse of forPhone for its four types. OTHER and every remaining constant, such as FAX
         * or PAGER, map to Phone.TYPE_OTHER, so they do not survive a round trip.
         */
        public int phoneType() {
            switch (this) {
                case HOME:
                    return Phone.TYPE_HOME;
                case MOBILE:
                    return Phone.TYPE_MOBILE;
                case WORK:
                    return Phone.TYPE_WORK;
                case WORK_MOBILE:
                    return Phone.TYPE_WORK_MOBILE;
                case OTHER:
                default:
                    return Phone.TYPE_OTHER;
            }
        }

        /**
         * Maps a contacts email type to the item type
         */
        public static ItemType forEmail(int type) {
            // Only home and work codes have a counterpart here, so Email.TYPE_MOBILE or any
            // unknown code becomes OTHER.
            switch (type) {
                case ContactsContract.CommonDataKinds.Email.TYPE_HOME:
                    return HOME;

                case ContactsContract.CommonDataKinds.Email.TYPE_WORK:
                    return WORK;

                default:
                    return OTHER;
            }
        }

        /**
         * Any constant other than HOME and WORK, MOBILE included, is written back as
         * Email.TYPE_OTHER.
         */
        public int emailType() {
            switch (this) {
                case HOME:
                    return ContactsContract.CommonDataKinds.Email.TYPE_HOME;
                case WORK:
                    return ContactsContract.CommonDataKinds.Email.TYPE_WORK;
                default:
                    return ContactsContract.CommonDataKinds.Email.TYPE_OTHER;
            }
        }
    }

    class ManagementInfo implements Serializable {
        /**
         * Fixed so that stored serialized instances still load after class changes that would
         * alter the computed ID.
         */
        private static final long serialVersionUID = 2562350856889054106L;
        private String creationService;
        private Date createDate;
        private Date updateDate;

        public ManagementInfo() {
        }

        public ManagementInfo(JSONObject json) {
            // optString and optLong fall back to an empty string and 0 for missing keys, so an
            // absent date becomes the epoch instead of failing.
            creationService = json.optString("creationService");
            createDate = new Date(json.optLong("createDate"));
            updateDate = new Date(json.optLong("updateDate"));
        }

        public ManagementInfo(JsonObject json) {
            // Unlike the org.json constructor, this one needs every key present: a missing key
            // makes get return null, and the next call then throws.
            creationService = json.get("creationService").getAsString();
            createDate = new Date(json.get("createDate").getAsLong());
            updateDate = new Date(json.get("updateDate").getAsLong());
        }

        public Date getCreateDate() {
            return createDate;
        }

        public String getCreationService() {
            return creationService;
        }

        public Date getUpdateDate() {
            return updateDate;
        }

        public void setCreateDate(Date createDate) {
            this.createDate = createDate;
        }

        public void setCreationService(String creationService) {
            this.creationService = creationService;
        }

        public void setUpdateDate(Date updateDate) {
            this.updateDate = updateDate;
        }

    }

    ContentProviderOperation.Builder applyTo(ContentProviderOperation.Builder bld);

    Object clone();

    long getId();


    String getLabel();


    ItemType getType();


    long getVersion();

    String getValue();


    Map<String, Object> getProperties();

    long getTimestamp();


    boolean isPrimary();


    void setId(long id);

    void setPrimary(boolean primary);

    void setValue(String value);

    /**
     * Sets the timestamp of the item.
     */
    void setTimestamp(long timestamp);

    void setVersion(long version);

}
