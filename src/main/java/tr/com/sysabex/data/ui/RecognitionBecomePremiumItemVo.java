/*
 * A list item model for a premium prompt, carrying a premium flag and an action code.
 * getActionLabel turns the action into a localized string: codes 3 and 4 each select their own
 * string resource, while 2 and every other value fall back to
 * recognition_become_premium_item_vo_text. The main constructor always marks the item visible.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;

import tr.com.sysabex.util.annotations.PremiumActionDef;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

public final class RecognitionBecomePremiumItemVo extends RecognitionItemVo {
	private boolean isPremium;
	private int action;

	@NotNull
	public final String getActionLabel(@NotNull Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		int labelRes;
		// Example: action 5 matches no case and reaches default, giving the same text as action 2.
		switch (this.action) {
		case 2:
			labelRes = R.string.recognition_become_premium_item_vo_text;
			break;
		case 3:
			labelRes = 2131953853;
			break;
		case 4:
			labelRes = 2131953617;
			break;
		default:
			labelRes = R.string.recognition_become_premium_item_vo_text;
		}

		String label = context.getString(labelRes);
		Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
		return label;
	}

	public final boolean isPremium() {
		return this.isPremium;
	}

	public final int getAction() {
		return this.action;
	}

	public final void setPremium(boolean isPremium) {
		this.isPremium = isPremium;
	}

	public final void setAction(int action) {
		this.action = action;
	}

	public RecognitionBecomePremiumItemVo(boolean isPremium, @PremiumActionDef int action) {
		super();
		this.isPremium = isPremium;
		this.action = action;
		// Visibility is set after the fields, and the default-argument constructor delegates here,
		// so every instance built by either constructor starts visible.
		this.setVisible(true);
	}

	// Default-argument constructor: bit 0 of the mask means isPremium was omitted and defaults to false.
	public RecognitionBecomePremiumItemVo(boolean isPremium, int action, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? false : isPremium, action);
	}
}
