/*
 * Models the outcome of a user lookup as a tagged union of three variants: a success payload, an
 * invalid-user payload, or a catch-all OTHER with no payload. Instances come only from the static
 * factories or the shared OTHER constant, and at most one payload field is set, matching the tag.
 * Accessors check the tag before returning a payload, and equals and hashCode compare the tag plus
 * the payload. The nested serializer converts between instances and JSON, where a tag selects the
 * variant and unknown tags read back as OTHER.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public final class UserLookupResult {

    /**
     * Catch-all value for unknown tags.
     */
    public static final UserLookupResult OTHER = new UserLookupResult().withTag(Tag.OTHER);

    private Tag tag;

    private InvalidUserPayload invalidUserValue;

    private SuccessPayload successValue;


    /**
     * Private so that each instance goes through the factories, which set the tag and its payload
     * together.
     */
    private UserLookupResult() {
    }

    public static UserLookupResult invalidUser(InvalidUserPayload invalidUserValue) {
        // Rejecting null keeps the payload of an INVALID_USER instance non-null, which equals
        // relies on when it calls equals on that payload; success applies the same rule.
        if (invalidUserValue == null) {
            throw new IllegalArgumentException("Value is null");
        }
        return new UserLookupResult().withInvalidUser(Tag.INVALID_USER, invalidUserValue);
    }

    public static UserLookupResult success(SuccessPayload successValue) {
        if (successValue == null) {
            throw new IllegalArgumentException("Value is null");
        }
        return new UserLookupResult().withSuccess(Tag.SUCCESS, successValue);
    }

    /**
     * Ignores the receiver's state and builds a fresh instance; the with methods are only called
     * on throwaway instances, from the factories and the OTHER constant.
     */
    private UserLookupResult withTag(UserLookupResult.Tag tag) {
        UserLookupResult result = new UserLookupResult();
        result.tag = tag;
        return result;
    }

    private UserLookupResult withInvalidUser(UserLookupResult.Tag tag, InvalidUserPayload invalidUserValue) {
        UserLookupResult result = new UserLookupResult();
        result.tag = tag;
        result.invalidUserValue = invalidUserValue;
        return result;
    }

    private UserLookupResult withSuccess(UserLookupResult.Tag tag, SuccessPayload successValue) {
        UserLookupResult result = new UserLookupResult();
        result.tag = tag;
        result.successValue = successValue;
        return result;
    }

    /**
     * Returns the value held for the {@link Tag#INVALID_USER} tag.
     *
     * @throws IllegalStateException If {@link #isInvalidUser} is false.
     */
    public InvalidUserPayload getInvalidUser() {
        // On a SUCCESS or OTHER instance this throws rather than returning null.
        if (tag != Tag.INVALID_USER) {
            throw new IllegalStateException("Invalid tag: required Tag.INVALID_USER, but was Tag." + tag.name());
        }
        return invalidUserValue;
    }

    /**
     * Returns the value held for the {@link Tag#SUCCESS} tag.
     *
     * @throws IllegalStateException If {@link #isSuccess} is false.
     */
    public SuccessPayload getSuccess() {
        if (tag != Tag.SUCCESS) {
            throw new IllegalStateException("Invalid tag: required Tag.SUCCESS, but was Tag." + tag.name());
        }
        return successValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof UserLookupResult) {
            UserLookupResult other = (UserLookupResult) obj;
            // Different tags are never equal, so the switch below compares only the payload that
            // the shared tag selects.
            if (tag != other.tag) {
                return false;
            }
            switch (tag) {
                case SUCCESS: {
                    SuccessPayload thisValue = this.successValue;
                    SuccessPayload otherValue = other.successValue;
                    return (thisValue == otherValue) || thisValue.equals(otherValue);
                }
                case INVALID_USER: {
                    InvalidUserPayload thisValue = this.invalidUserValue;
                    InvalidUserPayload otherValue = other.invalidUserValue;
                    return (thisValue == otherValue) || thisValue.equals(otherValue);
                }
                // OTHER carries no payload, so any two OTHER instances are equal.
                case OTHER:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    public boolean isInvalidUser() {
        return this.tag == Tag.INVALID_USER;
    }

    public boolean isOther() {
        return this.tag == Tag.OTHER;
    }

    public boolean isSuccess() {
        return this.tag == Tag.SUCCESS;
    }

    @Override
    public int hashCode() {
        // Unused payload fields are null, so hashing all three fields stays consistent with
        // equals; for example, every OTHER instance hashes the same values: OTHER, null, null.
        return Arrays.hashCode(new Object[]{tag, successValue, invalidUserValue});
    }

    /**
     * Returns the tag for this instance. The value returned will indicate the variant type of this class
     *
     * <p> Depending on the {@code Tag}, a value may or may not be present. See the corresponding
     * {@code get} method to retrieve the value. </p>
     *
     * @return the tag for this instance
     */
    public Tag getTag() {
        return this.tag;
    }

    /**
     * Returns a JSON string representation of this object.  The value is formatted by {@link UserLookupResultSerializer}.
     */
    public String toJson() {
        return UserLookupResultSerializer.INSTANCE.serialize(this, true);
    }

    /**
     * Returns a String representation of this object.
     */
    @Override
    public String toString() {
        // Differs from toJson only in the flag passed to serialize.
        return UserLookupResultSerializer.INSTANCE.serialize(this, false);
    }

    static class UserLookupResultSerializer extends JsonDeserializer2<UserLookupResult> {
        public static final UserLookupResultSerializer INSTANCE = new UserLookupResultSerializer();

        @Override
        public UserLookupResult deserialize(JsonParser jsonParser) throws IOException, JsonParseException {
            String tag;
            boolean collapsed;
            // A bare string token is the collapsed form, which holds only the tag, as serialize
            // writes for OTHER; the token is consumed here, and no object braces follow.
            if (jsonParser.getCurrentToken() == JsonToken2.VALUE_STRING) {
                tag = JsonParserUtil.readString(jsonParser);
                jsonParser.nextToken();
                collapsed = true;
            } else {
                JsonParserUtil.expectStartObject(jsonParser);
                tag = JsonTagReader.readTag(jsonParser);
                collapsed = false;
            }
            if (tag == null) {
                throw new JsonParseException(jsonParser, "Required field missing: .tag");
            }
            UserLookupResult value;
            // The SUCCESS payload is read from the same object as the tag, with no field name
            // first, which mirrors serialize.
            if ("success".equals(tag)) {
                value = UserLookupResult.success(SuccessPayload.Serializer.INSTANCE.deserialize(jsonParser, true));
            } else if ("invalid_user".equals(tag)) {
                // The INVALID_USER payload must sit under a field named invalid_user.
                JsonParserUtil.expectField("invalid_user", jsonParser);
                value = UserLookupResult.invalidUser(InvalidUserPayload.Serializer.INSTANCE.deserialize(jsonParser));
            } else {
                // Any other tag string, such as the bare string other or an unknown tag, maps to
                // the shared OTHER instance instead of failing.
                value = UserLookupResult.OTHER;
            }
            // In the object form, the remaining fields are skipped before the closing brace is
            // required; the collapsed form has no brace to consume.
            if (!collapsed) {
                JsonParserUtil.skipUntilEndObject(jsonParser);
                JsonParserUtil.expectEndObject(jsonParser);
            }
            return value;
        }

        @Override
        public void serialize(UserLookupResult value, JsonGenerator jsonGenerator) throws IOException, JsonGenerationException {
            switch (value.getTag()) {
                case SUCCESS:
                    jsonGenerator.writeStartObject();
                    writeTag("success", jsonGenerator);
                    // No field name is written before the payload, so its serializer writes into
                    // the object that already holds the tag.
                    SuccessPayload.Serializer.INSTANCE.serialize(value.successValue, jsonGenerator, true);
                    jsonGenerator.writeEndObject();
                    break;
                case INVALID_USER:
                    jsonGenerator.writeStartObject();
                    writeTag("invalid_user", jsonGenerator);
                    jsonGenerator.writeFieldName("invalid_user");
                    InvalidUserPayload.Serializer.INSTANCE.serialize(value.invalidUserValue, jsonGenerator);
                    jsonGenerator.writeEndObject();
                    break;
                default:
                    // OTHER has no payload, so it is written as a bare string, which deserialize
                    // reads back through its collapsed path.
                    jsonGenerator.writeString("other");
                    break;
            }
        }
    }

    /**
     * Discriminating tag type for {@link UserLookupResult}.
     */
    public enum Tag {

        SUCCESS,

        INVALID_USER,

        OTHER
    }
}
