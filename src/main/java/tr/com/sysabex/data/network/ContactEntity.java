/*
 * An immutable record of one contact with seventeen fields: three Long values (created, modified,
 * birthDate), a deleted flag, an id, name parts, company, notes, gender, status, and lists of
 * DeviceEntity and AddressEntity values. Every field except the boolean may be null, and nothing
 * is validated at construction. New variants come from the instance copy, which takes all
 * seventeen values, or from the static copy, which first fills masked fields from an existing
 * contact. equals and hashCode both walk every field in declaration order, so two contacts match
 * only when all fields match.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContactEntity {
    /**
     * created, modified and birthDate are boxed Longs with no unit or range enforced here; null
     * stays null and is distinct from 0L in equals and hashCode.
     */
    @Nullable
    private final Long created;

    @Nullable
    private final Long modified;

    /**
     * The only primitive field, so it can never be null; equals compares it with != and hashCode
     * feeds it through Boolean.hashCode.
     */
    private final boolean deleted;

    /**
     * The id is nullable, so a contact may exist without one, and equality rests on all fields
     * rather than on id alone.
     */
    @Nullable
    private final Long id;

    @Nullable
    private final String firstname;

    @Nullable
    private final String middlename;

    @Nullable
    private final String lastname;

    /**
     * displayname is stored on its own; nothing here derives it from the first, middle or last
     * name.
     */
    @Nullable
    private final String displayname;

    @Nullable
    private final String nickname;

    @Nullable
    private final String prefix;

    @Nullable
    private final Long birthDate;

    @Nullable
    private final String company;

    @Nullable
    private final String notes;

    @Nullable
    private final String gender;

    /**
     * Both lists are stored by reference as given, so a caller that later changes a list also
     * changes what this contact reports, compares and hashes.
     */
    @Nullable
    private final List<DeviceEntity> devices;

    @Nullable
    private final List<AddressEntity> addresses;

    @Nullable
    private final String status;

    /**
     * Arguments are assigned in field order with no null checks; many neighbouring parameters
     * share the type String or Long, so a swapped argument at a positional call site, including
     * both copy methods, compiles without error.
     */
    public ContactEntity(@Nullable Long created, @Nullable Long modified,boolean deleted, @Nullable Long id,  @Nullable String firstname, @Nullable String middlename,  @Nullable String lastname, @Nullable String displayname, @Nullable String nickname, @Nullable String prefix, @Nullable Long birthDate, @Nullable String company, @Nullable String notes, @Nullable String gender, @Nullable List<DeviceEntity> devices, @Nullable List<AddressEntity> addresses, @Nullable String status) {
        this.created = created;
        this.modified = modified;
        this.deleted = deleted;
        this.id = id;
        this.firstname = firstname;
        this.middlename = middlename;
        this.lastname = lastname;
        this.displayname = displayname;
        this.nickname = nickname;
        this.prefix = prefix;
        this.birthDate = birthDate;
        this.company = company;
        this.notes = notes;
        this.gender = gender;
        this.devices = devices;
        this.addresses = addresses;

        this.status = status;
    }


    // Fields whose bit is set in mask are taken from the given entity.
    public static ContactEntity copy(ContactEntity entity, Long created, Long modified,
                                     boolean deleted, Long id,
                                     String firstname, String middlename,
                                     String lastname, String displayname,
                                     String nickname, String prefix,
                                     Long birthDate, String company,
                                     String notes, String gender,
                                     List devices, List addresses,
                                     String status, int mask, Object marker) {
        // Mask bits run 1, 2, 4 up to 65536, one per field in declaration order. For mask 49152
        // (16384+32768) only devices and addresses come from entity; mask 131071 (all seventeen
        // bits) reproduces entity, and mask 0 uses only the passed values.
        if ((mask & 1) != 0) {
            created = entity.created;

        }

        if ((mask & 2) != 0) {
            modified = entity.modified;
        }

        if ((mask & 4) != 0) {
            // A boolean cannot stand for "not given", so setting bit 4 is the only way here to
            // keep the existing deleted flag.
            deleted = entity.deleted;
        }

        if ((mask & 8) != 0) {
            id = entity.id;
        }

        if ((mask & 16) != 0) {
            firstname = entity.firstname;
        }

        if ((mask & 32) != 0) {
            middlename = entity.middlename;
        }

        if ((mask & 64) != 0) {
            lastname = entity.lastname;
        }

        if ((mask & 128) != 0) {
            displayname = entity.displayname;
        }

        if ((mask & 256) != 0) {
            nickname = entity.nickname;
        }

        if ((mask & 512) != 0) {
            prefix = entity.prefix;
        }

        if ((mask & 1024) != 0) {
            birthDate = entity.birthDate;
        }

        if ((mask & 2048) != 0) {
            company = entity.company;
        }

        if ((mask & 4096) != 0) {
            notes = entity.notes;
        }

        if ((mask & 8192) != 0) {
            gender = entity.gender;
        }

        if ((mask & 16384) != 0) {
            devices = entity.devices;
        }

        if ((mask & 32768) != 0) {
            addresses = entity.addresses;
        }

        if ((mask & 65536) != 0) {
            status = entity.status;
        }

        // Delegates to the instance copy, so the result is always a new object and the given
        // entity is left unchanged.
        return entity.copy(created, modified, deleted, id, firstname, middlename, lastname, displayname, nickname, prefix, birthDate, company, notes, gender, devices, addresses, status);
    }

    @Nullable
    public final Long getCreated() {
        return this.created;
    }

    @Nullable
    public final Long getModified() {
        return this.modified;
    }

    /**
     * isDeleted and isDeletedValue both read this field.
     */
    public final boolean isDeleted() {
        return this.deleted;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final String getFirstname() {
        return this.firstname;
    }

    @Nullable
    public final String getMiddlename() {
        return this.middlename;
    }

    @Nullable
    public final String getLastname() {
        return this.lastname;
    }

    @Nullable
    public final String getDisplayname() {
        return this.displayname;
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    @Nullable
    public final String getPrefix() {
        return this.prefix;
    }

    @Nullable
    public final Long getBirthDate() {
        return this.birthDate;
    }

    @Nullable
    public final String getCompany() {
        return this.company;
    }

    @Nullable
    public final String getNotes() {
        return this.notes;
    }

    @Nullable
    public final String getGender() {
        return this.gender;
    }

    @Nullable
    public final List<DeviceEntity> getDevices() {
        return this.devices;
    }

    @Nullable
    public final List<AddressEntity> getAddresses() {
        return this.addresses;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @NotNull
    public final ContactEntity copy(@Nullable Long createdValue, @Nullable Long modifiedValue, boolean deletedValue, @Nullable Long idValue, @Nullable String firstnameValue, @Nullable String middlenameValue, @Nullable String lastnameValue, @Nullable String displaynameValue, @Nullable String nicknameValue, @Nullable String prefixValue, @Nullable Long birthDateValue, @Nullable String companyValue, @Nullable String notesValue, @Nullable String genderValue, @Nullable List<DeviceEntity> devicesValue, @Nullable List<AddressEntity> addressesValue, @Nullable String statusValue) {
        // Always allocates a new contact, even when every value matches the current one.
        return new ContactEntity(createdValue, modifiedValue, deletedValue, idValue, firstnameValue, middlenameValue, lastnameValue, displaynameValue, nicknameValue, prefixValue, birthDateValue, companyValue, notesValue, genderValue, devicesValue, addressesValue, statusValue);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContactEntity)) {
            return false;
        } else {
            ContactEntity entity = (ContactEntity) other;
            // Checks stop at the first mismatch in declaration order; nullable fields go through
            // Intrinsics.areEqual, which treats two nulls as equal, while deleted uses a direct
            // comparison.
            if (!Intrinsics.areEqual(this.created, entity.created)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modified, entity.modified)) {
                return false;
            } else if (this.deleted != entity.deleted) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstname, entity.firstname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.middlename, entity.middlename)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastname, entity.lastname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayname, entity.displayname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickname, entity.nickname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prefix, entity.prefix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.birthDate, entity.birthDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.company, entity.company)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notes, entity.notes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gender, entity.gender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.devices, entity.devices)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addresses, entity.addresses)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.status, entity.status);
            }
        }
    }

    /**
     * These Value accessors return the same fields as the plain getters above, one for each field.
     */
    @Nullable
    public final Long getBirthDateValue() {
        return this.birthDate;
    }

    @Nullable
    public final String getCompanyValue() {
        return this.company;
    }

    @Nullable
    public final Long getCreatedValue() {
        return this.created;
    }

    @Nullable
    public final String getDisplaynameValue() {
        return this.displayname;
    }

    @Nullable
    public final List<AddressEntity> getAddressesValue() {
        return this.addresses;
    }

    public final boolean isDeletedValue() {
        return this.deleted;
    }

    @Nullable
    public final List<DeviceEntity> getDevicesValue() {
        return this.devices;
    }

    @Nullable
    public final String getFirstnameValue() {
        return this.firstname;
    }

    @Nullable
    public final String getGenderValue() {
        return this.gender;
    }

    @Nullable
    public final Long getIdValue() {
        return this.id;
    }

    @Nullable
    public final String getLastnameValue() {
        return this.lastname;
    }

    @Nullable
    public final String getMiddlenameValue() {
        return this.middlename;
    }

    @Nullable
    public final Long getModifiedValue() {
        return this.modified;
    }

    @Nullable
    public final String getNicknameValue() {
        return this.nickname;
    }

    @Nullable
    public final String getNotesValue() {
        return this.notes;
    }

    @Nullable
    public final String getPrefixValue() {
        return this.prefix;
    }

    @Nullable
    public final String getStatusValue() {
        return this.status;
    }

    @Override
    public int hashCode() {
        Long created = this.created;
        // Each step adds one field's hash, 0 for null, and then multiplies by 31; status is added
        // last without a multiply. Only fields that equals compares are used, which keeps equal
        // contacts hashing alike.
        int result = (created != null ? created.hashCode() : 0) * 31;
        Long modified = this.modified;
        result = (result + (modified != null ? modified.hashCode() : 0)) * 31;
        boolean deleted = this.deleted;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Both are odd and 31 is odd, so
        // even a contact with every nullable field null hashes to an odd, non-zero value.
        result = (result + Boolean.hashCode(deleted)) * 31;
        Long id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        // One String local is reused for each text field; it holds only the current field and
        // carries nothing from one step to the next.
        String text = this.firstname;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.middlename;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.lastname;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.displayname;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.nickname;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.prefix;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Long birthDate = this.birthDate;
        result = (result + (birthDate != null ? birthDate.hashCode() : 0)) * 31;
        text = this.company;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.notes;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.gender;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List devices = this.devices;
        result = (result + (devices != null ? devices.hashCode() : 0)) * 31;
        List addresses = this.addresses;
        result = (result + (addresses != null ? addresses.hashCode() : 0)) * 31;
        text = this.status;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // The locals only snapshot the fields; the output lists all seventeen in declaration order
        // and prints null fields as the word null.
        var created1 = created;
        var modified1 = modified;
        var deleted1 = deleted;
        var id1 = id;
        var firstname1 = firstname;
        var middlename1 = middlename;
        var lastname1 = lastname;
        var displayname1 = displayname;
        var nickname1 = nickname;
        var prefix1 = prefix;
        var birthDate1 = birthDate;
        var company1 = company;
        var notes1 = notes;
        var gender1 = gender;
        var devices1 = devices;
        var addresses1 = addresses;
        var status1 = status;
        return "ContactEntity(created=" + created1 + ", modified=" + modified1 + ", deleted=" + deleted1 + ", id=" + id1 + ", firstname=" + firstname1 + ", middlename=" + middlename1 + ", lastname=" + lastname1 + ", displayname=" + displayname1 + ", nickname=" + nickname1 + ", prefix=" + prefix1 + ", birthDate=" + birthDate1 + ", company=" + company1 + ", notes=" + notes1 + ", gender=" + gender1 + ", devices=" + devices1 + ", addresses=" + addresses1 + ", status=" + status1 + ")";
    }

}
