/*
 * Holds one page of users with a has-more flag and an optional cursor, and converts it to and from
 * JSON through the nested UserListSerializer. Deserialization builds a new instance through the
 * validating constructor, so a parsed response obeys the same rules as one made in code. Equality
 * and hashing both cover exactly the users list, the cursor and the flag.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class UserListResponse {
    protected final String cursor;
    protected final boolean hasMore;
    protected final List<UserInfo> users;

    /**
     * users must be non-null and contain no null items, otherwise IllegalArgumentException is
     * thrown. The list is stored as given rather than copied, so later changes to it show through
     * getUsers. cursor may be null.
     */
    public UserListResponse(List<UserInfo> users, boolean hasMore, String cursor) {
        if (users == null) {
            throw new IllegalArgumentException("Required value for 'users' is null");
        }
        for (UserInfo user : users) {
            if (user == null) {
                throw new IllegalArgumentException("An item in list 'users' is null");
            }
        }
        this.users = users;
        this.cursor = cursor;
        this.hasMore = hasMore;
    }

    /**
     * Leaves cursor null, which the serializer then omits from its output.
     */
    public UserListResponse(List<UserInfo> users, boolean hasMore) {
        this(users, hasMore, (String) null);
    }

    public String getCursor() {
        return this.cursor;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public List<UserInfo> getUsers() {
        return this.users;
    }

    /**
     * Passes true to serializeToString, while toString passes false; both use the same serializer
     * instance.
     */
    public String toStringMultiline() {
        return UserListSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!obj.getClass().equals(getClass())) {
            return false;
        }
        UserListResponse userListResponse = (UserListResponse) obj;
        List<UserInfo> list = this.users;
        List<UserInfo> otherList = userListResponse.users;
        // users is never null after construction, so list.equals cannot throw; the reference check
        // only saves the comparison.
        if ((list != otherList && !list.equals(otherList)) || this.hasMore != userListResponse.hasMore) {
            return false;
        }
        String str = this.cursor;
        String otherStr = userListResponse.cursor;
        return str == otherStr || (str != null && str.equals(otherStr));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.users, this.cursor, Boolean.valueOf(this.hasMore)});
    }

    @Override
    public String toString() {
        return UserListSerializer.INSTANCE.serializeToString(this, false);
    }

    static class UserListSerializer extends JsonSerializerBase<UserListResponse> {
        public static final UserListSerializer INSTANCE = new UserListSerializer();

        @Override
        public void serializeInternal(UserListResponse userListResponse, JsonGenerator jsonGenerator, boolean collapse) throws IOException, JsonGenerationException {
            // When collapse is false, the fields are wrapped by A2 and P0 on the generator; when
            // it is true, they go into whatever object the caller has open.
            if (!collapse) {
                jsonGenerator.A2();
            }
            jsonGenerator.S0("users");
            SerializerRegistry.listAdapter(UserInfo.UserInfoSerializer.INSTANCE).serialize(userListResponse.users, jsonGenerator);
            jsonGenerator.S0("has_more");
            SerializerRegistry.booleanAdapter().serialize(userListResponse.hasMore, jsonGenerator);
            // A null cursor writes no field at all, and the deserializer then leaves cursor null,
            // so the value survives a round trip.
            if (userListResponse.cursor != null) {
                jsonGenerator.S0("cursor");
                SerializerRegistry.nullableAdapter(SerializerRegistry.stringAdapter()).serialize(userListResponse.cursor, jsonGenerator);
            }
            if (!collapse) {
                jsonGenerator.P0();
            }
        }

        @Override
        public UserListResponse deserializeInternal(JsonParser jsonParser, boolean collapse) throws IOException, JsonParseException {
            String tag = null;
            if (!collapse) {
                JsonReaderUtils.expectStartObject(jsonParser);
                tag = JsonFieldUtils.readTag(jsonParser);
            }
            // Any tag read from the input is rejected, because no subtype is matched here.
            if (tag != null) {
                throw new JsonParseException(jsonParser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            List<UserInfo> list = null;
            Boolean bool = null;
            String str = null;
            // Fields are accepted in any order while the current token is a field name. A repeated
            // field keeps its last value, and unknown fields are skipped. For example, {"users":
            // [], "has_more": false} gives an empty list, false and a null cursor.
            while (jsonParser.A() == JsonToken2.FIELD_NAME) {
                String fieldName = jsonParser.A0();
                jsonParser.I1();
                if ("users".equals(fieldName)) {
                    list = (List) SerializerRegistry.listAdapter(UserInfo.UserInfoSerializer.INSTANCE).deserialize(jsonParser);
                } else if ("has_more".equals(fieldName)) {
                    bool = (Boolean) SerializerRegistry.booleanAdapter().deserialize(jsonParser);
                } else if ("cursor".equals(fieldName)) {
                    str = (String) SerializerRegistry.nullableAdapter(SerializerRegistry.stringAdapter()).deserialize(jsonParser);
                } else {
                    JsonReaderUtils.skipValue(jsonParser);
                }
            }
            // users and has_more are both required and are checked in that order, so input missing
            // both reports users.
            if (list == null) {
                throw new JsonParseException(jsonParser, "Required field \"users\" missing.");
            } else if (bool != null) {
                UserListResponse userListResponse = new UserListResponse(list, bool.booleanValue(), str);
                if (!collapse) {
                    JsonReaderUtils.expectEndObject(jsonParser);
                }
                JsonHelper.logDeserialized(userListResponse, userListResponse.toStringMultiline());
                return userListResponse;
            } else {
                throw new JsonParseException(jsonParser, "Required field \"has_more\" missing.");
            }
        }
    }
}
