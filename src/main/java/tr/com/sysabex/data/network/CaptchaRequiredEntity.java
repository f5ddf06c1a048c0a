/*
 * Carries one flag that says whether a captcha is required, with value equality over that flag and
 * copy for making a changed value. The getter is getIsCaptchaRequired rather than a name matching
 * the field.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CaptchaRequiredEntity {
    private final boolean captchaRequired;

    public CaptchaRequiredEntity(boolean captchaRequired) {
        this.captchaRequired = captchaRequired;
    }

    // Each set bit in mask takes the value from the given entity instead of the argument
    public static CaptchaRequiredEntity copy$default(CaptchaRequiredEntity captchaRequiredEntity, boolean captchaRequired, int mask, Object marker) {
        // With bit 1 set, the copy repeats the source's flag and the boolean argument is ignored.
        if ((mask & 1) != 0) {
            captchaRequired = captchaRequiredEntity.captchaRequired;
        }
        return captchaRequiredEntity.copy(captchaRequired);
    }

    public final boolean component1() {
        return this.captchaRequired;
    }

    @NotNull
    public final CaptchaRequiredEntity copy(boolean captchaRequired) {
        return new CaptchaRequiredEntity(captchaRequired);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptchaRequiredEntity)) {
            return false;
        }
        if (this.captchaRequired != ((CaptchaRequiredEntity) other).captchaRequired) {
            return false;
        }
        return true;
    }

    public final boolean getIsCaptchaRequired() {
        return this.captchaRequired;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
        // always hash differently.
        return Boolean.hashCode(this.captchaRequired);
    }

    @Override
    @NotNull
    public String toString() {
        return "CaptchaRequiredEntity(captchaRequired=" + this.captchaRequired + ")";
    }
}
