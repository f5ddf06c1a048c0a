/*
 * Gson adapter that leaves all field mapping to Contact(JsonObject). typeOfT and context are not
 * used, and a non-object element makes getAsJsonObject throw IllegalStateException.
 */
package com.sysabex.contactsync.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.sysabex.contactsync.model.Contact;

import java.lang.reflect.Type;

/** Reads a server contact object through Contact(JsonObject). */
public class ContactDeserializer implements JsonDeserializer<Contact> {

    @Override
    public Contact deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return new Contact(json.getAsJsonObject());
    }
}
