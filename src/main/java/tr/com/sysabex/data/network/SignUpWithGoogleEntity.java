/*
 * Holds the request body for a sign-up call made with a Google or Apple token and a phone number,
 * as an immutable value with Kotlin-style data-class members. The mask constructor and the static
 * copy take a bit per parameter, in declaration order, to pick defaults or current values, then
 * delegate to the main constructor or the instance copy, which reject null phone number, language
 * and brand type. equals, hashCode and toString all cover the same ten fields.
 */
package tr.com.sysabex.data.network;

import tr.com.sysabex.util.Constants;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignUpWithGoogleEntity {

	@Nullable
	private final String googleToken;

	@Nullable
	private final String appleToken;

	@NotNull
	private final String phoneNumber;

	@NotNull
	private final String language;

	@Nullable
	private final String eulaId;

	/**
	 * Falls back to false when bit 0x20 of the mask constructor is set.
	 */
	private final boolean sendOtp;

	@Nullable
	private final String invitationToken;

	/**
	 * Falls back to Constants.BRAND_TYPE when bit 0x80 of the mask constructor is set.
	 */
	@NotNull
	private final String brandType;

	/**
	 * Falls back to 1 when bit 0x100 of the mask constructor is set.
	 */
	private final int passwordRuleSetVersion;

	@Nullable
	private final Boolean resignup;

	public SignUpWithGoogleEntity(@Nullable String googleToken,
								  @Nullable String appleToken,
								  @NotNull String phoneNumber,
								  @NotNull String language,
								  @Nullable String eulaId,
								  boolean sendOtp,
								  @Nullable String invitationToken,
								  @NotNull String brandType,
								  int passwordRuleSetVersion,
								  @Nullable Boolean resignup
	) {
		// Only these three parameters are checked, so a null here fails at construction rather
		// than later in hashCode, which calls their hashCode without null guards.
		Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
		Intrinsics.checkNotNullParameter(language, "language");
		Intrinsics.checkNotNullParameter(brandType, "brandType");
		this.googleToken = googleToken;
		this.appleToken = appleToken;
		this.phoneNumber = phoneNumber;
		this.language = language;
		this.eulaId = eulaId;
		this.sendOtp = sendOtp;
		this.invitationToken = invitationToken;
		this.brandType = brandType;
		this.passwordRuleSetVersion = passwordRuleSetVersion;
		this.resignup = resignup;
	}

	// Default-argument constructor: each set bit of defaultsMask replaces the matching argument with its default
	public SignUpWithGoogleEntity(String googleToken,
								  String appleToken,
								  String phoneNumber,
								  String language,
								  String eulaId,
								  boolean sendOtp,
								  String invitationToken,
								  String brandType,
								  int passwordRuleSetVersion,
								  Boolean resignup,
								  int defaultsMask,
								  DefaultConstructorMarker marker
	) {
		// Bits 4 and 8 (phone number and language) have no default and are passed through as
		// given. For example, mask 0x120 sets sendOtp to false and passwordRuleSetVersion to 1 and
		// keeps every other argument.
		this((defaultsMask & 1) != 0 ? null : googleToken,
				(defaultsMask & 2) != 0 ? null : appleToken,
				phoneNumber,
				language,
				(defaultsMask & 0x10) != 0 ? null : eulaId,
				(defaultsMask & 0x20) != 0 ? false : sendOtp,
				(defaultsMask & 0x40) != 0 ? null : invitationToken,
				(defaultsMask & 0x80) != 0 ? defaultBrandType() : brandType,
				(defaultsMask & 0x100) != 0 ? 1 : passwordRuleSetVersion,
				(defaultsMask & 0x200) != 0 ? null : resignup);
	}

	/**
	 * Reads the shared constant on each call and fails fast if it is null, so brandType keeps its
	 * non-null rule.
	 */
	private static String defaultBrandType() {
		String brandType = Constants.BRAND_TYPE;
		Intrinsics.checkNotNullExpressionValue(brandType, "BRAND_TYPE");
		return brandType;
	}
	
	private String getGoogleToken() {
		return googleToken;
	}

	private String getAppleToken() {
		return appleToken;
	}

	private String getPhoneNumber() {
		return phoneNumber;
	}

	private String getLanguage() {
		return language;
	}

	private String getEulaId() {
		return eulaId;
	}

	private boolean isSendOtp() {
		return sendOtp;
	}

	private String getInvitationToken() {
		return invitationToken;
	}

	private String getBrandType() {
		return brandType;
	}

	private int getPasswordRuleSetVersion() {
		return passwordRuleSetVersion;
	}
	
	private Boolean getResignup() {
		return resignup;
	}

	// Copy helper: each set bit of defaultsMask keeps the entity's current value instead of the argument
	public static SignUpWithGoogleEntity copy(SignUpWithGoogleEntity entity, String googleToken, String appleToken, String phoneNumber, String language, String eulaId, boolean sendOtp, String invitationToken, String brandType, int passwordRuleSetVersion, Boolean resignup, int defaultsMask, Object marker) {
		// Unlike the constructor mask, bits 4 and 8 apply here too. For example, mask 0x3FB sets
		// every bit but 4, so the result keeps all current values and takes only the new phone
		// number.
		return entity.copy((defaultsMask & 1) != 0 ? entity.googleToken : googleToken,
				(defaultsMask & 2) != 0 ? entity.appleToken : appleToken,
				(defaultsMask & 4) != 0 ? entity.phoneNumber : phoneNumber,
				(defaultsMask & 8) != 0 ? entity.language : language,
				(defaultsMask & 0x10) != 0 ? entity.eulaId : eulaId,
				(defaultsMask & 0x20) != 0 ? entity.sendOtp : sendOtp,
				(defaultsMask & 0x40) != 0 ? entity.invitationToken : invitationToken,
				(defaultsMask & 0x80) != 0 ? entity.brandType : brandType,
				(defaultsMask & 0x100) != 0 ? entity.passwordRuleSetVersion : passwordRuleSetVersion,
				(defaultsMask & 0x200) != 0 ? entity.resignup : resignup);
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// Fields are compared in declaration order, and the first mismatch returns false;
		// Intrinsics.areEqual treats two nulls as equal.
		if (this == other) {
			return true;
		}
		if (!(other instanceof SignUpWithGoogleEntity)) {
			return false;
		}
		SignUpWithGoogleEntity entity = (SignUpWithGoogleEntity) other;
		if (!Intrinsics.areEqual(googleToken, entity.googleToken)) {
			return false;
		}
		if (!Intrinsics.areEqual(appleToken, entity.appleToken)) {
			return false;
		}
		if (!Intrinsics.areEqual(phoneNumber, entity.phoneNumber)) {
			return false;
		}
		if (!Intrinsics.areEqual(language, entity.language)) {
			return false;
		}
		if (!Intrinsics.areEqual(eulaId, entity.eulaId)) {
			return false;
		}
		if (sendOtp != entity.sendOtp) {
			return false;
		}
		if (!Intrinsics.areEqual(invitationToken, entity.invitationToken)) {
			return false;
		}
		if (!Intrinsics.areEqual(brandType, entity.brandType)) {
			return false;
		}
		if (passwordRuleSetVersion != entity.passwordRuleSetVersion) {
			return false;
		}
		if (!Intrinsics.areEqual(resignup, entity.resignup)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the fields in the same order with multiplier 31, and a null field adds 0. With
		// googleToken null, result starts at 0, so the first contribution that counts comes from
		// appleToken.
		int result = (googleToken == null ? 0 : googleToken.hashCode()) * 31;
		result = (((result + (appleToken == null ? 0 : appleToken.hashCode())) * 31 + phoneNumber.hashCode()) * 31
				+ language.hashCode()) * 31;
		result = ((result + (eulaId == null ? 0 : eulaId.hashCode())) * 31 + Boolean.hashCode(sendOtp)) * 31;
		result = (((result + (invitationToken == null ? 0 : invitationToken.hashCode())) * 31 + brandType.hashCode()) * 31
				+ Integer.hashCode(passwordRuleSetVersion)) * 31;
		return result + (resignup != null ? resignup.hashCode() : 0);
	}

	@NotNull
	public final SignUpWithGoogleEntity copy(@Nullable String googleToken, @Nullable String appleToken, @NotNull String phoneNumber, @NotNull String language, @Nullable String eulaId, boolean sendOtp, @Nullable String invitationToken, @NotNull String brandType, int passwordRuleSetVersion, @Nullable Boolean resignup) {
		// The non-null checks repeat here because this copy builds a new instance directly and can
		// be called without going through the static helper.
		Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
		Intrinsics.checkNotNullParameter(language, "language");
		Intrinsics.checkNotNullParameter(brandType, "brandType");
		return new SignUpWithGoogleEntity(googleToken, appleToken, phoneNumber, language, eulaId, sendOtp, invitationToken, brandType, passwordRuleSetVersion, resignup);
	}

	@NotNull
	public String toString() {
		// Lists every field in declaration order, nulls printed as "null".
		return "SignUpWithGoogleEntity(googleToken=" + googleToken + ", appleToken=" + appleToken + ", phoneNumber=" + phoneNumber + ", language=" + language + ", eulaId=" + eulaId + ", sendOtp=" + sendOtp + ", invitationToken=" + invitationToken + ", brandType=" + brandType + ", passwordRuleSetVersion=" + passwordRuleSetVersion + ", resignup=" + resignup + ")";
	}
	
}
