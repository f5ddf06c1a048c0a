package unnamed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The row type of the subscription and offer list (SubscriptionAndOfferAdapter): 1 divider,
 * 2 subscription item.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({1, 2})
public @interface SubscriptionViewHolderType {
}
