/*
 * Passcode and touch-ID settings state held as seven booleans. Five of them have a @Bindable
 * getter and a setter that notifies a fixed property id. sysabexUser and userHasEmail change
 * silently and have no @Bindable getter, so bound views get no notification from them. The fields
 * are package-visible because SettingsPasscodeVo$$Parcelable reads and writes them directly,
 * bypassing these setters.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

@Parcel
public class SettingsPasscodeVo extends BaseObservable {

    boolean isSupportTouchId;
    boolean sysabexUser;
    boolean isTouchIdSet;
    boolean isEnableTouchId;
    boolean isHavePasscode;
    boolean userHasEmail;
    boolean isHaveTouchId;

    @Bindable
    public boolean isSupportTouchId() {
        return isSupportTouchId;
    }

    public void setSupportTouchId(boolean supportTouchId) {
        isSupportTouchId = supportTouchId;
        notifyPropertyChanged(401);
    }

    public boolean isSysabexUser() {
        return sysabexUser;
    }

    public void setSysabexUser(boolean sysabexUser) {
        this.sysabexUser = sysabexUser;
    }

    @Bindable
    public boolean isTouchIdSet() {
        return isTouchIdSet;
    }

    public void setTouchIdSet(boolean touchIdSet) {
        isTouchIdSet = touchIdSet;
        notifyPropertyChanged(427);

    }

    @Bindable
    public boolean isEnableTouchId() {
        return isEnableTouchId;
    }

    public void setEnableTouchId(boolean enableTouchId) {
        isEnableTouchId = enableTouchId;
        notifyPropertyChanged(128);
    }

    @Bindable
    public boolean isHavePasscode() {
        return isHavePasscode;
    }

    public void setHavePasscode(boolean havePasscode) {
        isHavePasscode = havePasscode;
        notifyPropertyChanged(174);
    }

    public boolean isUserHasEmail() {
        return userHasEmail;
    }

    /**
     * Sets the flag read by isUserHasEmail and sends no change notification.
     */
    public void userHasEmail(boolean userHasEmail) {
        this.userHasEmail = userHasEmail;
    }

    @Bindable
    public boolean isHaveTouchId() {
        return isHaveTouchId;
    }

    public void setHaveTouchId(boolean haveTouchId) {
        isHaveTouchId = haveTouchId;
        notifyPropertyChanged(175);
    }
}
