/*
 * Holds one user's profile as a set of typed attribute holders that are serialized to JSON under
 * two-letter keys. The Java field names never reach the wire, so renaming a field is safe for the
 * JSON but changing a SerializedName string changes the payload. Callers read a holder through its
 * getter and work on that holder; the profile only owns the references. The keys run from "pa" to
 * "po" but do not follow field order, so check the annotation rather than the position.
 */
package com.obsalio;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import org.jetbrains.annotations.NotNull;

/**
 * Profile attributes keyed on the wire by the short names in SerializedName; each starts as an
 * empty attribute object and the references never change.
 */
public class NMUserProfile {
    /**
     * Every holder is built with the same constructor arguments; only the type parameter differs
     * between fields.
     */
    @SerializedName("pg")
    @Expose
    @NotNull
    private final NMProfileAttribute<Integer> childCount = new NMProfileAttribute<>(null, 1, null);
    @SerializedName("pj")
    @Expose
    @NotNull
    private final NMProfileAttribute<String> city = new NMProfileAttribute<>(null, 1, null);
    @SerializedName("ph")
    @Expose
    @NotNull
    private final NMProfileAttribute<String> country = new NMProfileAttribute<>(null, 1, null);
    /**
     * The Date inside is written in whatever date format the Gson instance that serializes this
     * profile is configured with.
     */
    @SerializedName("pe")
    @Expose
    @NotNull
    private final NMProfileAttribute<Date> dateOfBirth = new NMProfileAttribute<>(null, 1, null);
    @SerializedName("pk")
    @Expose
    @NotNull
    private final NMProfileAttribute<String> district = new NMProfileAttribute<>(null, 1, null);
    /**
     * This is the only field using NMProfileAttributeCollection, holding a list of strings instead
     * of a single value.
     */
    @SerializedName("pc")
    @Expose
    @NotNull
    private final NMProfileAttributeCollection<List<String>> externalSegments = new NMProfileAttributeCollection<>(null, 1, null);
    @SerializedName("pn")
    @Expose
    @NotNull
    private final NMProfileAttribute<String> favoriteTeam = new NMProfileAttribute<>(null, 1, null);
    /**
     * Gender and MaritalStatus are enums, so Gson writes them by constant name unless those enums
     * declare their own SerializedName values.
     */
    @SerializedName("pd")
    @Expose
    @NotNull
    private final NMProfileAttribute<Gender> gender = new NMProfileAttribute<>(null, 1, null);
    @SerializedName("pm")
    @Expose
    @NotNull
    private final NMProfileAttribute<String> industry = new NMProfileAttribute<>(null, 1, null);
    @SerializedName("po")
    @Expose
    @NotNull
    private final NMProfileAttribute<String> language = new NMProfileAttribute<>(null, 1, null);
    @SerializedName("pf")
    @Expose
    @NotNull
    private final NMProfileAttribute<MaritalStatus> maritalStatus = new NMProfileAttribute<>(null, 1, null);
    @SerializedName("pa")
    @Expose
    @NotNull
    private final NMProfileAttribute<String> name = new NMProfileAttribute<>(null, 1, null);
    @SerializedName("pl")
    @Expose
    @NotNull
    private final NMProfileAttribute<String> occupation = new NMProfileAttribute<>(null, 1, null);
    @SerializedName("pi")
    @Expose
    @NotNull
    private final NMProfileAttribute<String> state = new NMProfileAttribute<>(null, 1, null);
    /**
     * Surname ("pb") is separate from name ("pa"); nothing here combines them.
     */
    @SerializedName("pb")
    @Expose
    @NotNull
    private final NMProfileAttribute<String> surname = new NMProfileAttribute<>(null, 1, null);

    /**
     * Each getter returns the field's own holder object, not a copy, so a change made through the
     * returned holder is part of this profile.
     */
    @NotNull
    public final NMProfileAttribute<Integer> getChildCount() {
        return this.childCount;
    }

    @NotNull
    public final NMProfileAttribute<String> getCity() {
        return this.city;
    }

    @NotNull
    public final NMProfileAttribute<String> getCountry() {
        return this.country;
    }

    @NotNull
    public final NMProfileAttribute<Date> getDateOfBirth() {
        return this.dateOfBirth;
    }

    @NotNull
    public final NMProfileAttribute<String> getDistrict() {
        return this.district;
    }

    @NotNull
    public final NMProfileAttributeCollection<List<String>> getExternalSegments() {
        return this.externalSegments;
    }

    @NotNull
    public final NMProfileAttribute<String> getFavoriteTeam() {
        return this.favoriteTeam;
    }

    @NotNull
    public final NMProfileAttribute<Gender> getGender() {
        return this.gender;
    }

    @NotNull
    public final NMProfileAttribute<String> getIndustry() {
        return this.industry;
    }

    @NotNull
    public final NMProfileAttribute<String> getLanguage() {
        return this.language;
    }

    @NotNull
    public final NMProfileAttribute<MaritalStatus> getMaritalStatus() {
        return this.maritalStatus;
    }

    @NotNull
    public final NMProfileAttribute<String> getName() {
        return this.name;
    }

    @NotNull
    public final NMProfileAttribute<String> getOccupation() {
        return this.occupation;
    }

    @NotNull
    public final NMProfileAttribute<String> getState() {
        return this.state;
    }

    @NotNull
    public final NMProfileAttribute<String> getSurname() {
        return this.surname;
    }
}
