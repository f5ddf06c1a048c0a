/*
 * Holds one private string constant naming an account type.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.NotNull;

public final class AccountInfoEntityKt {
   @NotNull
   private static final String SYSABEX_ACCOUNT_TYPE = "SYSABEX";
}
