/*
 * Carries a login outcome over the message bus as an integer code plus an optional profile; the
 * codes defined here are 0 for success and 1 for failure.
 */
package com.gallavio.android.controller;

import com.gallavio.client.controller.ProfileHelper;
import com.gallavio.util.bus.BusMessage;

public class Android2DigitMessage extends BusMessage {

    public static int MESSAGE_LOGIN_SUCCESSFUL = 0;
    public static int MESSAGE_LOGIN_FAILED = 1;

    private int code;
    private ProfileHelper.Profile profile;

    public ProfileHelper.Profile getProfile() {
		return profile;
	}

	public void setProfile(ProfileHelper.Profile profile) {
		this.profile = profile;
	}

	public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The BusMessage constructor is given null, so the code and profile are held only in this
     * subclass's own fields.
     */
    public Android2DigitMessage(int code, ProfileHelper.Profile profile) {
        super(null);
        this.code = code;
        this.profile = profile;
    }
}
