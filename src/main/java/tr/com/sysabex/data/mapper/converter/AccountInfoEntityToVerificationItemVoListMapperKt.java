/*
 * Builds the four verification rows for an account, always in the order phone, email, recovery
 * email and security question. Each row gets a type, icon, title and status, plus badge,
 * status-text and action resource ids chosen from that status. The rows go into a Kotlin list
 * builder, and build seals it at the end.
 */
package tr.com.sysabex.data.mapper.converter;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import tr.com.sysabex.data.R;
import tr.com.sysabex.data.network.AccountInfoEntity;
import tr.com.sysabex.data.ui.AccountStatus;
import tr.com.sysabex.data.ui.VerificationItemType;
import tr.com.sysabex.data.ui.VerificationItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

public final class AccountInfoEntityToVerificationItemVoListMapperKt {

    /**
     * Phone is always VERIFIED. Email is VERIFIED or UNVERIFIED, recovery email can take any of
     * the three statuses, and the security question is VERIFIED or NOT_ADDED.
     */
    @NotNull
    public static final List<VerificationItemVo> buildVerificationItems(@NotNull AccountInfoEntity entity) {

        // Mutable until CollectionsKt.build is called at the end, so every add must come before
        // that call.
        List<VerificationItemVo> verificationItems = CollectionsKt.createListBuilder();

        VerificationItemVo phoneVerificationItemVo = new VerificationItemVo();
        phoneVerificationItemVo.setType(VerificationItemType.PHONE_NUMBER);
        phoneVerificationItemVo.setIconResId(R.drawable.ic_visibility_on);
        phoneVerificationItemVo.setTitleResId(R.string.tel_phone_number);
        String phoneNumber = entity.getPhoneNumberValue();
        phoneVerificationItemVo.setSubtitle(phoneNumber == null ? "" : phoneNumber);
        // The phone row is marked VERIFIED with a check badge no matter what the account flags
        // say. A null phone number becomes an empty subtitle.
        phoneVerificationItemVo.setStatus(AccountStatus.VERIFIED);
        phoneVerificationItemVo.setBadgeIconResId(R.drawable.ic_round_check);
        phoneVerificationItemVo.setStatusTextResId(R.string.verify_verified);
        phoneVerificationItemVo.setActionTextResId(R.string.details);

        verificationItems.add(phoneVerificationItemVo);

        // This is the email-verified flag. It selects both the status and the resource ids of the
        // email row.
        boolean emailVerificationVisible = entity.isEmailVerifiedValue();

        VerificationItemVo emailVerificationItemVo = new VerificationItemVo();
        emailVerificationItemVo.setType(VerificationItemType.EMAIL);
        emailVerificationItemVo.setIconResId(R.drawable.ic_visibility_off);
        emailVerificationItemVo.setTitleResId(R.string.tel_email);
        String mail = entity.getEmailValue();
        // The mail and subtitle fields both get the account email, with null replaced by "".
        emailVerificationItemVo.setMail(mail == null ? "" : mail);
        String subtitleMail = entity.getEmailValue();
        emailVerificationItemVo.setSubtitle(subtitleMail == null ? "" : subtitleMail);
        emailVerificationItemVo.setStatus(emailVerificationVisible ? AccountStatus.VERIFIED : AccountStatus.UNVERIFIED);

        if(emailVerificationVisible) {
            emailVerificationItemVo.setBadgeIconResId(R.drawable.ic_round_check);
            emailVerificationItemVo.setStatusTextResId(R.string.verify_verified);
            emailVerificationItemVo.setActionTextResId(R.string.details);
        } else {
            // An unverified email shows an info badge, "details" as its status text and "add" as
            // its action.
            emailVerificationItemVo.setBadgeIconResId(R.drawable.ic_info_primary_24dp);
            emailVerificationItemVo.setStatusTextResId(R.string.details);
            emailVerificationItemVo.setActionTextResId(R.string.add);
        }

        verificationItems.add(emailVerificationItemVo);

        boolean recoveryMailVerificationVisible = entity.getRecoveryEmailVerifiedValue();

        CharSequence recoverEmail = entity.getRecoveryEmailValue();
        // The status starts as NOT_ADDED and is raised only by the checks below.
        AccountStatus status = AccountStatus.NOT_ADDED;

        // The verified flag wins even when the recovery email is empty. Otherwise, non-empty text
        // gives UNVERIFIED. For example, flag false with "" stays NOT_ADDED, and flag false with
        // any non-empty address becomes UNVERIFIED.
        if(recoveryMailVerificationVisible) {
            status = AccountStatus.VERIFIED;
        } else if(!(recoverEmail == null || recoverEmail.length() == 0)) {
            status = AccountStatus.UNVERIFIED;
        }


        VerificationItemVo recoverMailVerificationItemVo = new VerificationItemVo();
        recoverMailVerificationItemVo.setType(VerificationItemType.RECOVERY_EMAIL);
        recoverMailVerificationItemVo.setIconResId(R.drawable.ic_round_forward);
        recoverMailVerificationItemVo.setTitleResId(R.string.tel_recovery_mail);
        String recoverMail = entity.getRecoveryEmailValue();
        recoverMailVerificationItemVo.setSubtitle(recoverMail != null ? recoverMail : "");
        recoverMailVerificationItemVo.setStatus(status);
        // Unlike the subtitle, mail and recoveryMail are passed through without replacing null.
        recoverMailVerificationItemVo.setMail(entity.getEmailValue());
        recoverMailVerificationItemVo.setRecoveryMail(entity.getRecoveryEmailValue());
        recoverMailVerificationItemVo.setRecoveryEmailVerificationRemainingDays(entity.getRecoveryEmailVerificationRemainingDays());


        // The block above only ever produces these three statuses. The default branch is reached
        // only by other enum values, and it throws NoWhenBranchMatchedException.
        switch (status) {
            case VERIFIED:
                recoverMailVerificationItemVo.setBadgeIconResId(R.drawable.ic_round_check);
                recoverMailVerificationItemVo.setStatusTextResId(R.string.verify_verified);
                recoverMailVerificationItemVo.setActionTextResId(R.string.details);
                break;
            case UNVERIFIED:
                // This branch sets a badge and an action but no status text.
                recoverMailVerificationItemVo.setBadgeIconResId(R.drawable.ic_offline_24dp);
                recoverMailVerificationItemVo.setActionTextResId(R.string.verify);
                break;
            case NOT_ADDED:
                recoverMailVerificationItemVo.setBadgeIconResId(R.drawable.ic_info_primary_24dp);
                recoverMailVerificationItemVo.setStatusTextResId(R.string.details);
                recoverMailVerificationItemVo.setActionTextResId(R.string.verify);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        verificationItems.add(recoverMailVerificationItemVo);

        boolean securityQuestionVerificationVisible = entity.hasSecurityQuestionInfoValue();

        VerificationItemVo securityQuestionVerificationItemVo = new VerificationItemVo();
        securityQuestionVerificationItemVo.setType(VerificationItemType.SECURITY_QUESTION);
        securityQuestionVerificationItemVo.setIconResId(R.drawable.ic_round_rating);
        securityQuestionVerificationItemVo.setTitleResId(R.string.tel_security_question);
        // The security question row never gets UNVERIFIED. The account either has question info,
        // giving VERIFIED, or it does not, giving NOT_ADDED.
        securityQuestionVerificationItemVo.setStatus(securityQuestionVerificationVisible ?
                AccountStatus.VERIFIED :
                AccountStatus.NOT_ADDED);
        if( securityQuestionVerificationVisible) {
            securityQuestionVerificationItemVo.setBadgeIconResId(R.drawable.ic_round_check);
            securityQuestionVerificationItemVo.setStatusTextResId(R.string.verify_verified);
            securityQuestionVerificationItemVo.setActionTextResId(R.string.details);
        } else {
            securityQuestionVerificationItemVo.setBadgeIconResId(R.drawable.ic_info_primary_24dp);
            securityQuestionVerificationItemVo.setStatusTextResId(R.string.details);
            // When no question is set, the action asks the user to add one instead of showing
            // details.
            securityQuestionVerificationItemVo.setActionTextResId(R.string.add_security_question);
        }

        verificationItems.add(securityQuestionVerificationItemVo);

        return CollectionsKt.build(verificationItems);

    }

}
