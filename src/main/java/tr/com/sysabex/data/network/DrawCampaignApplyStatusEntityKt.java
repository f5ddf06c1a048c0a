/*
 * Contains only an empty public final class with no fields or methods.
 */
package tr.com.sysabex.data.network;

public final class DrawCampaignApplyStatusEntityKt {
}
