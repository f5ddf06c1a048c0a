/*
 * Gson adapter for the ContactDevice supertype: the object returned is whatever
 * ContactDeviceFactory.createFromJSON builds. typeOfT and context are not used, and a non-object
 * element makes getAsJsonObject throw IllegalStateException.
 */
package com.sysabex.contactsync.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.sysabex.contactsync.model.ContactDevice;
import com.sysabex.contactsync.model.factory.ContactDeviceFactory;

import java.lang.reflect.Type;

/** Reads a phone or email entry by its "category" through ContactDeviceFactory. */
public class ContactDeviceDeserializer implements JsonDeserializer<ContactDevice> {

    @Override
    public ContactDevice deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return ContactDeviceFactory.createFromJSON(json.getAsJsonObject());
    }
}
