/*
 * Mutable holder for profile details: name, surname, email, phone, a date split into day, month
 * and year strings, and a boolean user flag. BEAN serialization makes Parceler copy it through its
 * getters and setters. The no-argument constructor creates the empty instance that
 * ProfileBundleModel$$Parcelable.read then fills.
 */
package tr.com.sysabex.ui.settings.profile;

import org.parceler.Parcel;

import org.parceler.ParcelConstructor;

@Parcel(value = Parcel.Serialization.BEAN)
public final class ProfileBundleModel {

    private String name;
    private String surname;
    private String email;
    private String phone;
    /**
     * Read through isSysabexUser and set through setSysabexUser; in the parcel it travels as 1 for
     * true and 0 for false.
     */
    private boolean isSysabexUser;
    /**
     * The date parts are plain strings with no range or format check, so any text, including null,
     * is stored as given.
     */
    private String day;
    private String month;
    private String year;

    /**
     * Leaves every field at its default, null for the strings and false for the flag, until the
     * setters fill them.
     */
    @ParcelConstructor
    public ProfileBundleModel() {
    }

    /**
     * The argument order puts the date parts before isSysabexUser, which differs from the field
     * order; positional callers must follow this signature.
     */
    public ProfileBundleModel(String name, String surname, String email, String phone, String day, String month, String year, boolean isSysabexUser) {
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.phone = phone;
        this.day = day;
        this.month = month;
        this.year = year;
        this.isSysabexUser = isSysabexUser;
    }

    public final String getDay() {
        return this.day;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMonth() {
        return this.month;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final String getYear() {
        return this.year;
    }

    public final boolean isSysabexUser() {
        return this.isSysabexUser;
    }


    public final void setDay(String day) {
        this.day = day;
    }


    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setMonth(String month) {
        this.month = month;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setSurname(String surname) {
        this.surname = surname;
    }

    public final void setSysabexUser(boolean isSysabexUser) {
        this.isSysabexUser = isSysabexUser;
    }


    public final void setYear(String year) {
        this.year = year;
    }
}
