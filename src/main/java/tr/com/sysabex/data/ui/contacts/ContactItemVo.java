/*
 * Holds one contact row for a list: names, company, id, a sync flag and lists of email, address
 * and phone detail items. The company value lives in a data-binding delegate, while all other
 * values are plain fields reached through getters and setters. Derived getters build what the row
 * shows: getLabel makes up to two uppercase initials, and getName falls back from the display name
 * to the first phone value. getDisplayNumber shows the first phone value, and isNumberVisible
 * reports whether one exists. ContactItemVo$$Parcelable writes instances to Parcels and reads them
 * back through these accessors.
 */
package tr.com.sysabex.data.ui.contacts;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.Bindable;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcel;

import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Bean serialization means Parceler goes through the getters and setters, as the companion
 * $$Parcelable class does.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ContactItemVo extends BaseContactItemVo  {
    /**
     * This property reference is handed to the company delegate on every get and set; index 0 is
     * its only entry.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactItemVo.class, "company", "getCompany()Ljava/lang/String;", 0))};

    @Nullable
    private List<ContactDetailsItemVo> addresses;

    // Observable delegate backing the bindable "company" property (binding id 67)
    @NotNull
    private final BindableDelegate companyDelegate = BindableDelegateKt.bindable(null, 67);

    @Nullable
    private String displayName;

    @Nullable
    private List<ContactDetailsItemVo> emails;

    @Nullable
    private String firstName;

    @Nullable
    private Long id;

    @Nullable
    private String lastName;

    @Nullable
    private List<ContactDetailsItemVo> phones;

    private boolean sync;

    @Nullable
    public final List<ContactDetailsItemVo> getAddresses() {
        return addresses;
    }

    @Bindable
    @Nullable
    public final String getCompany() {
        return (String) companyDelegate.getValue(this, delegatedProperties[0]);
    }

    @Nullable
    public final String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the value of the first phone entry, or null when phones is null or empty.
     */
    @Nullable
    public final String getDisplayNumber() {
        Collection phoneList = phones;
        if (phoneList == null || phoneList.isEmpty()) {
            return null;
        }
        Intrinsics.checkNotNull(phones);
        return phones.get(0).getValue();
    }

    @Nullable
    public final List<ContactDetailsItemVo> getEmails() {
        return emails;
    }

    @Nullable
    public final String getFirstName() {
        return firstName;
    }

    @Nullable
    public final Long getId() {
        return id;
    }

    /**
     * Type 1 marks a contact row, alongside 0 for HeaderItemVo and 2 for FooterItemContactsVo.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Builds initials: first and last names "anna" and "smith" give "AS", a first name "bob" alone
     * gives "B", a last name "lee" alone gives "L", and null or empty names on both sides give
     * null.
     */
    @Nullable
    public final String getLabel() {
        String label;
        String lastInitial;
        CharSequence firstText = firstName;
        String uppercase = null;
        CharSequence lastText = null;
        if (firstText == null || firstText.length() == 0 || (lastText = lastName) == null || lastText.length() == 0) {
            CharSequence firstOnly = firstName;
            if (firstOnly == null || firstOnly.length() == 0) {
                CharSequence lastOnly = lastName;
                if (lastOnly == null || lastOnly.length() == 0) {
                    label = null;
                } else {
                    Intrinsics.checkNotNull(lastName);
                    label = String.valueOf(lastName.charAt(0));
                }
            } else {
                Intrinsics.checkNotNull(firstName);
                label = String.valueOf(firstName.charAt(0));
            }
        } else {
            Intrinsics.checkNotNull(firstName);
            char firstInitial = firstName.charAt(0);
            String last = lastName;
            if (last != null) {
                Character lastChar = Character.valueOf(last.charAt(0));
                lastInitial = lastChar.toString();
            } else {
                lastInitial = null;
            }
            // A char plus a String concatenates, so 'a' and "s" give "as" before uppercasing.
            label = firstInitial + lastInitial;
        }
        if (label != null) {
            // Locale.ROOT keeps the uppercase result the same whatever the device's default locale
            // is.
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            uppercase = label.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
        }
        return uppercase;
    }

    @Nullable
    public final String getLastName() {
        return lastName;
    }

    /**
     * Prefers a non-empty display name and otherwise returns the first phone's value. An empty
     * display name with a first phone of "555" yields "555", and with no phones yields null.
     */
    @Nullable
    public final String getName() {
        Object value;
        CharSequence displayNameText = displayName;
        if (displayNameText != null && displayNameText.length() != 0) {
            return displayName;
        }
        Collection phoneList = phones;
        if (phoneList != null && !phoneList.isEmpty()) {
            Intrinsics.checkNotNull(phones);
            value = phones.get(0).getValue();
        } else {
            value = null;
        }
        return (String) value;
    }

    @Nullable
    public final List<ContactDetailsItemVo> getPhones() {
        return phones;
    }

    public final boolean getSync() {
        return sync;
    }

    /**
     * Checks the argument, not the field, so callers pass in the company to test; the result is
     * true only for a non-null, non-empty string.
     */
    public final boolean isCompanyVisible(@Nullable String company) {
        return !(company == null || company.length() == 0);
    }

    /**
     * True exactly when getDisplayNumber would read a first phone entry, though that entry's value
     * may itself be null.
     */
    public final boolean isNumberVisible() {
        Collection phoneList = phones;
        return !(phoneList == null || phoneList.isEmpty());
    }

    public final void setAddresses(@Nullable List<ContactDetailsItemVo> addresses) {
        this.addresses = addresses;
    }

    /**
     * Goes through the delegate so observers of binding id 67 are notified; assigning a field
     * directly would skip that.
     */
    public final void setCompany(@Nullable String company) {
        companyDelegate.setValue(this, delegatedProperties[0], company);
    }

    public final void setDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
    }

    public final void setEmails(@Nullable List<ContactDetailsItemVo> emails) {
        this.emails = emails;
    }

    public final void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    public final void setPhones(@Nullable List<ContactDetailsItemVo> phones) {
        this.phones = phones;
    }

    public final void setSync(boolean sync) {
        this.sync = sync;
    }
}
