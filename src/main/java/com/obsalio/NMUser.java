/*
 * Holds a user's email, MSISDN and user ID, each wrapped by Optional.fromNullable when set. The
 * fields are transient, so Java serialization and Gson's default settings leave them out.
 */
package com.obsalio;

import com.obsalio.internal.Optional;

import org.jetbrains.annotations.Nullable;

public final class NMUser {
    /**
     * Each field stays null until its setter runs; after that it holds whatever
     * Optional.fromNullable builds, even for a null argument.
     */
    @Nullable
    private transient Optional<String> email;
    @Nullable
    private transient Optional<String> msisdn;
    @Nullable
    private transient Optional<String> userId;

    @Nullable
    public final Optional<String> getEmail() {
        return email;
    }

    @Nullable
    public final Optional<String> getMsisdn() {
        return msisdn;
    }

    @Nullable
    public final Optional<String> getUserId() {
        return userId;
    }

    public final void setEmail(@Nullable String str) {
        this.email = Optional.fromNullable(str);
    }

    public final void setMsisdn(@Nullable String str) {
        this.msisdn = Optional.fromNullable(str);
    }

    public final void setUserId(@Nullable String str) {
        this.userId = Optional.fromNullable(str);
    }
}
