/*
 * Empty marker event with no fields; its type alone is the signal.
 */
package tr.com.sysabex.data.bus;

public final class AccountDeletionRequestedEvent {}
