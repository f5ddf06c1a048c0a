/*
 * Defines an interface whose only shown implementation, Initialized, is an immutable value holding
 * a required response entity and an optional total point count. It offers component accessors, a
 * copy method, and a copy$default helper that keeps fields selected by a bitmask. Equality,
 * hashing and text are all built from both fields.
 */
package unnamed;

import tr.com.sysabex.data.network.GamificationResponseEntity;
import org.jetbrains.annotations.NotNull;

public interface GamificationInitState {

    final class Initialized implements GamificationInitState {
        @NotNull
        private final GamificationResponseEntity response;
        @MaybeNull
        private final Integer totalPointCount;

        public Initialized(@NotNull GamificationResponseEntity response, @MaybeNull Integer totalPointCount) {
            // The response goes through RuntimeChecks.checkParameter, while the point count is
            // stored without a check, so it may be null.
            RuntimeChecks.checkParameter(response, "response");
            this.response = response;
            this.totalPointCount = totalPointCount;
        }

        public static  GamificationInitState.Initialized copy$default(GamificationInitState.Initialized initialized, GamificationResponseEntity entity, Integer integer, int i, Object obj) {
            // Bit 1 of i keeps the existing response and bit 2 the existing count, and obj is
            // ignored; for example, i = 2 takes the new entity but keeps the old count.
            return initialized.copy((i & 1) != 0 ? initialized.response : entity, (i & 2) != 0 ? initialized.totalPointCount : integer);
        }

        @NotNull
        public final GamificationResponseEntity component1() {
            return this.response;
        }

        @MaybeNull
        public final Integer component2() {
            return totalPointCount;
        }

        @NotNull
        public final GamificationInitState.Initialized copy(@NotNull GamificationResponseEntity response, @MaybeNull Integer integer) {
            RuntimeChecks.checkParameter(response, "response");
            return new GamificationInitState.Initialized(response, integer);
        }

        @NotNull
        public final GamificationResponseEntity getResponseEntity() {
            return response;
        }

        @Override
        public boolean equals(@MaybeNull Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GamificationInitState.Initialized)) {
                return false;
            }
            GamificationInitState.Initialized initialized = (GamificationInitState.Initialized) obj;
            if (!RuntimeChecks.nullSafeEquals(response, initialized.response)) {
                return false;
            }
            if (!RuntimeChecks.nullSafeEquals(totalPointCount, initialized.totalPointCount)) {
                return false;
            }
            return true;
        }

        @MaybeNull
        public final Integer getPointCount() {
            return totalPointCount;
        }

        @Override
        public int hashCode() {
            // Combines as 31 times the response hash plus the count's hash, using 0 for a null
            // count, over the same two fields equals compares.
            int i10 = response.hashCode() * 31;
            Integer num = totalPointCount;
            return i10 + (num == null ? 0 : num.hashCode());
        }

        @Override
        @NotNull
        public String toString() {
            GamificationResponseEntity gamificationResponseEntity = response;
            Integer num = totalPointCount;
            return "Initialize(response=" + gamificationResponseEntity + ", totalPointCount=" + num + ")";
        }
    }
}
