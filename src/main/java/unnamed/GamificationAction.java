/*
 * Defines an action type whose one variant, Initialize, carries a single GamificationCardVo and
 * behaves as a value: equality, hashing and text form all depend only on that card.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.data.ui.cards.GamificationCardVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GamificationAction {
    final class Initialize implements GamificationAction {
        @NotNull
        private final GamificationCardVo card;

        public Initialize(@NotNull GamificationCardVo gamificationCardVo) {
            Intrinsics.checkNotNullParameter(gamificationCardVo, "gamificationCardVo");
            this.card = gamificationCardVo;
        }

        @NotNull
        public final GamificationCardVo getCard() {
            return this.card;
        }

        @NotNull
        public final Initialize copy(@NotNull GamificationCardVo gamificationCardVo) {
            Intrinsics.checkNotNullParameter(gamificationCardVo, "gamificationCardVo");
            return new Initialize(gamificationCardVo);
        }

        /**
         * When the lowest bit of mask is set the existing card replaces cardVo, so copy$default(x,
         * other, 1, null) copies x's own card and ignores other; marker is never read.
         */
        public static Initialize copy$default(Initialize initialize, GamificationCardVo cardVo, int mask, Object marker) {
            if ((mask & 1) != 0) {
                cardVo = initialize.card;
            }

            return initialize.copy(cardVo);
        }

        /**
         * Returns the same field as getCard.
         */
        @NotNull
        public final GamificationCardVo getGamificationCard() {
            return this.card;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Initialize)) {
                return false;
            } else {
                Initialize initialize = (Initialize)other;
                // Intrinsics.areEqual compares with equals, so two actions holding equal but
                // distinct card objects are equal.
                return Intrinsics.areEqual(this.card, initialize.card);
            }
        }

        @Override
        public int hashCode() {
            return this.card.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Initialize(gamificationCardVo=" + this.card + ")";
        }
    }
}
