/*
 * Immutable Kotlin data-class style pair of an optional gamification card and an optional response
 * entity. Both fields are set only by the constructors. copy builds a new instance, and
 * copy$default takes each field from the existing instance whenever that field's mask bit is set.
 * equals and hashCode compare both fields and treat null as an ordinary value, so two all-null
 * states are equal and both hash to 0.
 */
package unnamed;

import tr.com.sysabex.data.network.GamificationResponseEntity;
import tr.com.sysabex.data.ui.cards.GamificationCardVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GamificationState {
    @Nullable
    private final GamificationCardVo gamificationCard;
    @Nullable
    private final GamificationResponseEntity gamificationEntity;

    public GamificationState() {
        // Mask 3 sets both bits, so both fields end up null.
        this(null, null, 3, null);
    }

    public GamificationState(@Nullable GamificationCardVo gamificationCardVo, @Nullable GamificationResponseEntity gamificationResponseEntity) {
        this.gamificationCard = gamificationCardVo;
        this.gamificationEntity = gamificationResponseEntity;
    }

    /**
     * Bit 1 nulls the card and bit 2 nulls the entity regardless of the arguments; for example,
     * mask 2 keeps the card argument and drops the entity.
     */
    public GamificationState(GamificationCardVo gamificationCardVo, GamificationResponseEntity gamificationResponseEntity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : gamificationCardVo, (mask & 2) != 0 ? null : gamificationResponseEntity);
    }

    /**
     * For example, mask 1 with a new entity E keeps the current card and yields (old card, E); the
     * trailing Object parameter is ignored.
     */
    public static GamificationState copy$default(GamificationState gamificationState, GamificationCardVo gamificationCardVo, GamificationResponseEntity gamificationResponseEntity, int mask, Object unused) {
        if ((mask & 1) != 0) {
            gamificationCardVo = gamificationState.gamificationCard;
        }
        if ((mask & 2) != 0) {
            gamificationResponseEntity = gamificationState.gamificationEntity;
        }
        return gamificationState.copy(gamificationCardVo, gamificationResponseEntity);
    }

    @Nullable
    public final GamificationCardVo component1() {
        return this.gamificationCard;
    }

    @Nullable
    public final GamificationResponseEntity component2() {
        return this.gamificationEntity;
    }

    @NotNull
    public final GamificationState copy(@Nullable GamificationCardVo gamificationCardVo, @Nullable GamificationResponseEntity gamificationResponseEntity) {
        return new GamificationState(gamificationCardVo, gamificationResponseEntity);
    }

    @Nullable
    public final GamificationCardVo getGamificationCard() {
        return this.gamificationCard;
    }

    @Nullable
    public final GamificationResponseEntity getGamificationEntity() {
        return this.gamificationEntity;
    }

    @Override
    public int hashCode() {
        GamificationCardVo gamificationCardVo = this.gamificationCard;
        int entityHash = 0;
        // Each null field hashes as 0, and the result is cardHash * 31 + entityHash, so a state
        // holding only a card with hash 5 gives 155.
        int cardHash = gamificationCardVo == null ? 0 : gamificationCardVo.hashCode();
        GamificationResponseEntity gamificationResponseEntity = this.gamificationEntity;
        if (gamificationResponseEntity != null) {
            entityHash = gamificationResponseEntity.hashCode();
        }
        return cardHash * 31 + entityHash;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GamificationState)) {
            return false;
        }
        GamificationState gamificationState = (GamificationState)object;
        // areEqual counts two nulls as equal and otherwise defers to equals on the first value.
        if (!Intrinsics.areEqual(this.gamificationCard, gamificationState.gamificationCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gamificationEntity, gamificationState.gamificationEntity)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        GamificationCardVo gamificationCardVo = this.gamificationCard;
        GamificationResponseEntity gamificationResponseEntity = this.gamificationEntity;
        // The entity is printed under the label gamification, not under its field name.
        return "GamificationState(gamificationCard=" + gamificationCardVo + ", gamification=" + gamificationResponseEntity + ")";
    }
}
