/*
 * Immutable value holding what a brand ambassador screen shows: two package states, a campaign, an
 * account total, a more-available flag, a gain figure and the list of registered contacts. It
 * follows the data-class pattern. component1 to component7 and the getters expose the same seven
 * fields, and copy builds a new instance. copy$default and the mask constructor fill in defaults
 * chosen by bit flags. equals, hashCode and toString cover all seven fields in declaration order.
 */
package tr.com.sysabex.data.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrandAmbassadorData {

    @NotNull
    private final PackageUIState package1;
    @NotNull
    private final PackageUIState package2;
    @NotNull
    private final CampaignUIState campaign;
    private final int totalAccount;
    private final boolean hasMore;
    private final int gainResult;
    @NotNull
    private final List<SharingContactInfoVo> registeredList;

    public BrandAmbassadorData() {
         // Mask 127 is 0x7F, which sets every bit from 1 to 0x40, so each of the seven arguments
         // is replaced by its default and the nulls passed here are never used.
         this(null,null,null,0,false,0,null,127,null);
    }

    public BrandAmbassadorData(@NotNull PackageUIState package1,
                               @NotNull PackageUIState package2,
                               @NotNull CampaignUIState campaign,
                               int totalAccount,
                               boolean hasMore,
                               int gainResult,
                               @NotNull List<SharingContactInfoVo> registeredList) {
        super();
        // Any null reference argument throws before a field is assigned, so the four object fields
        // are never null and hashCode can call them without null checks.
        Intrinsics.checkNotNullParameter(package1, "package1");
        Intrinsics.checkNotNullParameter(package2, "package2");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        Intrinsics.checkNotNullParameter(registeredList, "registeredList");
        this.package1 = package1;
        this.package2 = package2;
        this.campaign = campaign;
        this.totalAccount = totalAccount;
        this.hasMore = hasMore;
        this.gainResult = gainResult;
        this.registeredList = registeredList;
    }

    // Default-argument constructor: each set bit of the mask replaces that argument with its default.
    public BrandAmbassadorData(PackageUIState package1, PackageUIState package2, CampaignUIState campaign,
                               int totalAccount, boolean hasMore, int gainResult, List registeredList, int mask,
                               DefaultConstructorMarker marker) {
        // Both packages get PackageUIState(false, null, ..., 3, null), differing only in the third
        // argument: false for package1 and true for package2. The campaign gets all-null fields
        // through mask 7, the numbers become 0, hasMore becomes false and the list becomes empty.
        // Example: mask 0x18 keeps every argument except totalAccount and hasMore, which become 0
        // and false.
        this((mask & 1) != 0 ? new PackageUIState(false, null, false, 3, null) : package1,
                (mask & 2) != 0 ? new PackageUIState(false, null, true, 3, null) : package2,
                (mask & 4) != 0 ? new CampaignUIState(null, null, null, 7, null) : campaign,
                (mask & 8) != 0 ? 0 : totalAccount,
                (mask & 0x10) != 0 ? false : hasMore,
                (mask & 0x20) != 0 ? 0 : gainResult,
                (mask & 0x40) != 0 ? CollectionsKt.emptyList() : registeredList);
    }

    public static BrandAmbassadorData copy$default(BrandAmbassadorData data, PackageUIState package1,
                                                   PackageUIState package2, CampaignUIState campaign,
                                                   int totalAccount, boolean hasMore, int gainResult,
                                                   List registeredList, int mask, Object unused) {
        // Here a set bit keeps the existing field instead of the argument, the reverse of the mask
        // constructor. Example: mask 0x77 keeps every field except totalAccount, because bit 0x08
        // is clear, so only the new account total is taken.
        return data.copy((mask & 1) != 0 ? data.package1 : package1,
                (mask & 2) != 0 ? data.package2 : package2,
                (mask & 4) != 0 ? data.campaign : campaign,
                (mask & 8) != 0 ? data.totalAccount : totalAccount,
                (mask & 0x10) != 0 ? data.hasMore : hasMore,
                (mask & 0x20) != 0 ? data.gainResult : gainResult,
                (mask & 0x40) != 0 ? data.registeredList : registeredList);
    }

    @NotNull
    public final PackageUIState component1() {
        return this.package1;
    }


    @NotNull
    public final PackageUIState component2() {
        return this.package2;
    }


    @NotNull
    public final CampaignUIState component3() {
        return this.campaign;
    }


    public final int component4() {
        return this.totalAccount;
    }


    public final boolean component5() {
        return this.hasMore;
    }


    public final int component6() {
        return this.gainResult;
    }


    @NotNull
    public final List<SharingContactInfoVo> component7() {
        return this.registeredList;
    }


    @NotNull
    public final BrandAmbassadorData copy(@NotNull PackageUIState package1,
                                          @NotNull PackageUIState package2,
                                          @NotNull CampaignUIState campaign,
                                          int totalAccount,
                                          boolean hasMore,
                                          int gainResult,
                                          @NotNull List<SharingContactInfoVo> registeredList) {
        Intrinsics.checkNotNullParameter(package1, "package1");
        Intrinsics.checkNotNullParameter(package2, "package2");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        Intrinsics.checkNotNullParameter(registeredList, "registeredList");
        return new BrandAmbassadorData(package1, package2, campaign, totalAccount, hasMore, gainResult,
                registeredList);
    }


    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrandAmbassadorData)) {
            return false;
        }
        BrandAmbassadorData data = (BrandAmbassadorData) o;
        // Object fields are compared with Intrinsics.areEqual and primitives with !=, in the same
        // order that hashCode combines them; the first mismatch returns false.
        if (!Intrinsics.areEqual(package1, data.package1)) {
            return false;
        }
        if (!Intrinsics.areEqual(package2, data.package2)) {
            return false;
        }
        if (!Intrinsics.areEqual(campaign, data.campaign)) {
            return false;
        }
        if (totalAccount != data.totalAccount) {
            return false;
        }
        if (hasMore != data.hasMore) {
            return false;
        }
        if (gainResult != data.gainResult) {
            return false;
        }
        return Intrinsics.areEqual(registeredList, data.registeredList);
    }


    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, so
        // instances equal under equals always hash alike. Overflow wraps, as int arithmetic does.
        return (((((package1.hashCode() * 31 + package2.hashCode()) * 31 + campaign.hashCode()) * 31
                + Integer.hashCode(totalAccount)) * 31 + Boolean.hashCode(hasMore)) * 31 + Integer.hashCode(gainResult))
                * 31 + registeredList.hashCode();
    }


    public final int getGainResult() {
        return this.gainResult;
    }


    @NotNull
    public final List<SharingContactInfoVo> getRegisteredList() {
        return this.registeredList;
    }


    @NotNull
    public final PackageUIState getPackage1() {
        return this.package1;
    }


    @NotNull
    public final PackageUIState getPackage2() {
        return this.package2;
    }


    @NotNull
    public final CampaignUIState getCampaign() {
        return this.campaign;
    }


    public final int getTotalAccount() {
        return this.totalAccount;
    }


    /**
     * Returns the same field as component5; note it is named hasMore, not getHasMore.
     */
    public final boolean hasMore() {
        return this.hasMore;
    }


    @Override
    @NotNull
    public String toString() {
        return "BrandAmbassadorData(package1=" + package1 + ", package2=" + package2 + ", campaign=" + campaign
                + ", totalAccount=" + totalAccount + ", hasMore=" + hasMore + ", gainResult=" + gainResult
                + ", registeredList=" + registeredList + ")";
    }
}
