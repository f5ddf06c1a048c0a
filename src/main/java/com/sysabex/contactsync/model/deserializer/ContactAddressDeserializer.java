/*
 * Gson adapter that passes the element to ContactAddress(JsonObject). A non-object element makes
 * getAsJsonObject throw IllegalStateException, and the result has id and contactId 0 until set.
 */
package com.sysabex.contactsync.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.sysabex.contactsync.model.ContactAddress;

import java.lang.reflect.Type;

/** Reads a server address object through ContactAddress(JsonObject). */
public class ContactAddressDeserializer implements JsonDeserializer<ContactAddress> {

    @Override
    public ContactAddress deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return new ContactAddress(json.getAsJsonObject());
    }
}
