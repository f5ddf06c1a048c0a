/*
 * Form state for adding or updating an address. It holds free-text fields, a city and district
 * chosen from lists, a city id, a mode and an update flag. isValid decides whether the form can be
 * submitted. getTitle, getSubmitText, getCityText and getDistrictText turn that state into text
 * from string resources. The city and district getters fall back to a default label when nothing
 * real is chosen, and isValid rejects that same label, so a placeholder on screen never passes as
 * a real choice. New instances start in AddAddress mode with empty strings and empty lists.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import tr.com.sysabex.data.network.CityAndDistrictEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension({"SMAP\nPhotoPrintAddUpdateAddressVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhotoPrintAddUpdateAddressVo.kt\ntr/com/sysabex/ui/main/photoPrint/address_add_update_dialog/PhotoPrintAddUpdateAddressVo\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,115:1\n1#2:116\n*E\n"})
public final class PhotoPrintAddressVo {


   // Maximum length in characters that isValid allows for zipCode and phone.
   public static final int MAX_FIELD_LENGTH = 10;


   public static final int MAX_ITEM_COUNT = 6;


   // Controls the title and the submit text, and starts as AddAddress.
   @NotNull
   private AddressAction mode = AddressAction.AddAddress;


   public static final int MAX_NOTE_LENGTH = 100;
   @NotNull
   public static final PhotoPrintAddressVo.Companion Companion = new PhotoPrintAddressVo.Companion(null);

   @Nullable
   private Integer id;
   @NotNull
   private String name = "";
   @NotNull
   private String street = "";
   @NotNull
   private String zipCode = "";
   @NotNull
   private String neighborhood = "";
   @NotNull
   private String label = "";
   @NotNull
   private String phone = "";
   @Nullable
   private CityAndDistrictEntity selectedCity;
   // Lists of options for the selectors. isValid checks only selectedCity, selectedDistrict and
   // cityId and never reads these lists.
   @NotNull
   private List<CityAndDistrictEntity> cities = CollectionsKt.emptyList();
   @Nullable
   private CityAndDistrictEntity selectedDistrict;
   @NotNull
   private List<CityAndDistrictEntity> districts = CollectionsKt.emptyList();
   // Must be positive for isValid to pass. Nothing here derives it from selectedCity.
   @Nullable
   private Integer cityId;
   // Read only by getSubmitText, and there only in AddAddress mode.
   private boolean isUpdate;


   // Placeholder text shown when no city or district is chosen. isValid also treats this text as
   // meaning nothing is chosen.
   private final String getDefaultLabel(Context context) {
      String string = context.getString(2131954137);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      return string;
   }

   // Required texts filled, a real city and district chosen, short fields within limit and a positive city id
   public final boolean isValid(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // isBlank counts whitespace-only text as blank, so a name of three spaces fails just as an
      // empty name does.
      boolean nameBlank = StringsKt.isBlank(this.name);
      boolean streetBlank = StringsKt.isBlank(this.street);
      boolean neighborhoodBlank = StringsKt.isBlank(this.neighborhood);
      CityAndDistrictEntity selectedCity = this.selectedCity;
      String cityName;
      // A city counts only if one is selected, its name is non-null and not blank, and the name
      // differs from the default label that getCityText shows as its fallback.
      boolean cityValid = selectedCity != null && (cityName = selectedCity.getName()) != null
            && !StringsKt.isBlank(cityName) && !Intrinsics.areEqual(cityName, this.getDefaultLabel(context));
      CityAndDistrictEntity selectedDistrict = this.selectedDistrict;
      String districtName;
      boolean districtValid = selectedDistrict != null && (districtName = selectedDistrict.getName()) != null
            && !StringsKt.isBlank(districtName) && !Intrinsics.areEqual(districtName, this.getDefaultLabel(context));
      // Example: a 5-character zip code passes, but 11 characters exceeds MAX_FIELD_LENGTH of 10
      // and fails. Phone uses the same limit.
      boolean zipCodeValid = !StringsKt.isBlank(this.zipCode) && this.zipCode.length() <= MAX_FIELD_LENGTH;
      boolean phoneValid = !StringsKt.isBlank(this.phone) && this.phone.length() <= MAX_FIELD_LENGTH;
      Integer cityId = this.cityId;
      // A null id or 0 fails, and only 1 or higher passes.
      boolean cityIdValid = cityId != null && cityId.intValue() > 0;
      // All eight checks must hold, and label is not among them.
      return !nameBlank && !streetBlank && !neighborhoodBlank && cityValid && districtValid && zipCodeValid
            && phoneValid && cityIdValid;
   }

   @NotNull
   public final String getSubmitText(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      int resId;
      // In AddAddress mode, isUpdate chooses between two texts. Any other mode uses the same
      // resource that getTitle shows for UpdateAddress.
      if (this.mode == AddressAction.AddAddress) {
         if (this.isUpdate) {
            resId = R.string.photo_print_address_vo_text;
         } else {
            if (this.isUpdate) {
               throw new NoWhenBranchMatchedException();
            }

            resId = 2131954666;
         }
      } else {
         resId = 2131954638;
      }

      String string = context.getString(resId);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      return string;
   }

   @NotNull
   public final String getCityText(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      CityAndDistrictEntity selectedCity = this.selectedCity;
      // Returns the default label when nothing is selected, when the name is null or when the name
      // is blank. Otherwise it returns the name unchanged.
      if (selectedCity != null) {
         String cityName = selectedCity.getName();
         if (cityName != null) {
            if (StringsKt.isBlank(cityName)) {
               cityName = this.getDefaultLabel(context);
            }
            if (cityName != null) {
               return cityName;
            }
         }
      }
      return this.getDefaultLabel(context);
   }

   @NotNull
   public final String getDistrictText(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Applies the same fallback rules as getCityText to the district selection.
      CityAndDistrictEntity selectedDistrict = this.selectedDistrict;
      if (selectedDistrict != null) {
         String districtName = selectedDistrict.getName();
         if (districtName != null) {
            if (StringsKt.isBlank(districtName)) {
               districtName = this.getDefaultLabel(context);
            }
            if (districtName != null) {
               return districtName;
            }
         }
      }
      return this.getDefaultLabel(context);
   }

   @NotNull
   public final String getTitle(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      AddressAction mode = this.mode;
      int resId;
      // Any mode other than AddAddress and UpdateAddress throws NoWhenBranchMatchedException.
      switch (mode) {
         case AddAddress:
            resId = 2131951674;
            break;
         case UpdateAddress:
            resId = 2131954638;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      String string = context.getString(resId);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      return string;
   }

   @Nullable
   public final Integer getId() {
      return this.id;
   }

   public final void setId(@Nullable Integer id) {
      this.id = id;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   public final void setName(@NotNull String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   @NotNull
   public final String getStreet() {
      return this.street;
   }

   public final void setStreet(@NotNull String street) {
      Intrinsics.checkNotNullParameter(street, "<set-?>");
      this.street = street;
   }

   @NotNull
   public final String getZipCode() {
      return this.zipCode;
   }

   public final void setZipCode(@NotNull String zipCode) {
      Intrinsics.checkNotNullParameter(zipCode, "<set-?>");
      this.zipCode = zipCode;
   }

   @NotNull
   public final String getNeighborhood() {
      return this.neighborhood;
   }

   public final void setNeighborhood(@NotNull String neighborhood) {
      Intrinsics.checkNotNullParameter(neighborhood, "<set-?>");
      this.neighborhood = neighborhood;
   }

   @NotNull
   public final String getLabel() {
      return this.label;
   }

   public final void setLabel(@NotNull String label) {
      Intrinsics.checkNotNullParameter(label, "<set-?>");
      this.label = label;
   }

   @NotNull
   public final String getPhone() {
      return this.phone;
   }

   public final void setPhone(@NotNull String phone) {
      Intrinsics.checkNotNullParameter(phone, "<set-?>");
      this.phone = phone;
   }

   @Nullable
   public final CityAndDistrictEntity getSelectedCity() {
      return this.selectedCity;
   }

   // Stores only the selection and leaves cityId unchanged.
   public final void setSelectedCity(@Nullable CityAndDistrictEntity selectedCity) {
      this.selectedCity = selectedCity;
   }

   @NotNull
   public final List<CityAndDistrictEntity> getCities() {
      return this.cities;
   }

   public final void setCities(@NotNull List<CityAndDistrictEntity> cities) {
      Intrinsics.checkNotNullParameter(cities, "<set-?>");
      this.cities = cities;
   }

   @Nullable
   public final CityAndDistrictEntity getSelectedDistrict() {
      return this.selectedDistrict;
   }

   public final void setSelectedDistrict(@Nullable CityAndDistrictEntity selectedDistrict) {
      this.selectedDistrict = selectedDistrict;
   }

   @NotNull
   public final List<CityAndDistrictEntity> getDistricts() {
      return this.districts;
   }

   public final void setDistricts(@NotNull List<CityAndDistrictEntity> districts) {
      Intrinsics.checkNotNullParameter(districts, "<set-?>");
      this.districts = districts;
   }

   @Nullable
   public final Integer getCityId() {
      return this.cityId;
   }

   public final void setCityId(@Nullable Integer cityId) {
      this.cityId = cityId;
   }

   public final boolean isUpdate() {
      return this.isUpdate;
   }

   public final void setUpdate(boolean isUpdate) {
      this.isUpdate = isUpdate;
   }

   @NotNull
   public final AddressAction getMode() {
      return this.mode;
   }

   public final void setMode(@NotNull AddressAction mode) {
      Intrinsics.checkNotNullParameter(mode, "<set-?>");
      this.mode = mode;
   }


   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
