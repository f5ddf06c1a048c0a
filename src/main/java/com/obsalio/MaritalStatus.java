/*
 * Maps each marital status to a fixed integer key and back. The static fromKey forwards to the
 * Companion singleton, which scans the constants and returns the first match. Keys other than 0, 1
 * or 2 resolve to NOT_SPECIFIED, so the result is never null.
 */
package com.obsalio;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MaritalStatus {
   SINGLE(0),
   MARRIED(1),
   NOT_SPECIFIED(2);

   @NotNull
   public static final com.obsalio.MaritalStatus.Companion Companion = new com.obsalio.MaritalStatus.Companion(null);
   /**
    * Integer code used by fromKey for matching. It equals the ordinal here, but the lookup does
    * not rely on that.
    */
   private final int key;

   MaritalStatus(int key) {
      this.key = key;
   }

   @JvmStatic
   @NotNull
   public static final MaritalStatus fromKey(int key) {
      return Companion.fromKey(key);
   }

   public final int getKey() {
      return this.key;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @JvmStatic
      @NotNull
      public final MaritalStatus fromKey(int key) {
         MaritalStatus[] statuses = MaritalStatus.values();
         int length = statuses.length;
         int index = 0;
         MaritalStatus status;
         // The loop exits either on a match or with status set to null after the last constant.
         // For example, key -1 compares against all three keys and ends null.
         while (true) {
            if (index >= length) {
               status = null;
               break;
            }
            status = statuses[index];
            if (status.getKey() == key) {
               break;
            }
            index++;
         }

         // unknown keys fall back to NOT_SPECIFIED
         if (status == null) {
            return MaritalStatus.NOT_SPECIFIED;
         }

         return status;
      }
   }
}
