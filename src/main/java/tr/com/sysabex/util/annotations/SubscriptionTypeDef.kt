/*
 * Declares a member-less annotation with no retention or targets given.
 */
package tr.com.sysabex.util.annotations

annotation class SubscriptionTypeDef
