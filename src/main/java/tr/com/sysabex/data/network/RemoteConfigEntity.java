/*
 * Holds one remote configuration entry as an immutable parameter name and value, both required
 * non-null strings. Callers read them through the getters or through component1 and component2,
 * and derive changed copies with copy or copy$default. equals and hashCode treat two entries as
 * the same only when both parameter and value match.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoteConfigEntity {
   @NotNull
   private final String parameter;
   @NotNull
   private final String value;

   public RemoteConfigEntity(@NotNull String parameter, @NotNull String value) {
      // Nulls are rejected here, so every instance holds two non-null strings and hashCode can
      // call hashCode on them without null checks.
      Intrinsics.checkNotNullParameter(parameter, "parameter");
      Intrinsics.checkNotNullParameter(value, "value");
      this.parameter = parameter;
      this.value = value;
   }

   // Every argument whose bit is set in mask is taken from the given entity.
   public static RemoteConfigEntity copy$default(RemoteConfigEntity entity, String parameter, String value, int mask, Object marker) {
      // Bit 1 keeps the existing parameter and bit 2 the existing value. Mask 1 with a new value
      // makes an entry for the same parameter with only the value changed.
      if ((mask & 1) != 0) {
         parameter = entity.parameter;
      }

      if ((mask & 2) != 0) {
         value = entity.value;
      }

      return entity.copy(parameter, value);
   }

   @NotNull
   public final String component1() {
      return this.parameter;
   }

   @NotNull
   public final String component2() {
      return this.value;
   }

   @NotNull
   public final String getParameter() {
      return this.parameter;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   @NotNull
   public final RemoteConfigEntity copy(@NotNull String parameter, @NotNull String value) {
      Intrinsics.checkNotNullParameter(parameter, "parameter");
      Intrinsics.checkNotNullParameter(value, "value");
      return new RemoteConfigEntity(parameter, value);
   }

   @NotNull
   public String toString() {
      return "RemoteConfigEntity(parameter=" + this.parameter + ", value=" + this.value + ")";
   }

   public int hashCode() {
      return this.parameter.hashCode() * 31 + this.value.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof RemoteConfigEntity) {
            RemoteConfigEntity entity = (RemoteConfigEntity)other;
            if (Intrinsics.areEqual(this.parameter, entity.parameter) && Intrinsics.areEqual(this.value, entity.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
