/*
 * Builds a ContactPhone or ContactEmail from a JSON device record, from either an org.json or a
 * Gson object, choosing by its "category" field. Any other category, or a JSON null, gives null.
 */
package com.sysabex.contactsync.model.factory;

import com.google.gson.JsonObject;
import com.sysabex.contactsync.model.ContactDevice;
import com.sysabex.contactsync.model.ContactEmail;
import com.sysabex.contactsync.model.ContactPhone;

import org.json.JSONObject;

public class ContactDeviceFactory {

	public static ContactDevice createFromJSON(JSONObject obj) {
		ContactDevice result = null;
		// isNull is true both for an absent key and for JSON null, so either case leaves type null
		// and the method returns null.
		String type = obj.isNull("category") ? null : obj.optString("category");
		
		if ("PHONE".equals(type)) {
			result = new ContactPhone(obj);
		} else if ("EMAIL".equals(type)) {
			result = new ContactEmail(obj);
		}
		return result;
	}
	
	public static ContactDevice createFromJSON(JsonObject obj) {
		ContactDevice result = null;
		String type = obj.get("category").isJsonNull() ? null : obj.get("category").getAsString();
		
		if ("PHONE".equals(type)) {
			result = new ContactPhone(obj);
		} else if ("EMAIL".equals(type)) {
			result = new ContactEmail(obj);
		}
		return result;
	}

}
