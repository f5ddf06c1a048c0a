/*
 * Maps each gender to a fixed integer key and back. The static fromKey delegates to the shared
 * Companion instance, whose lookup returns NOT_SPECIFIED for any key it does not know, so callers
 * never get null.
 */
package com.obsalio;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Gender {
   MALE(0),
   FEMALE(1),
   NOT_SPECIFIED(2);

   @NotNull
   public static final com.obsalio.Gender.Companion Companion = new com.obsalio.Gender.Companion(null);
   /**
    * Stable integer code for the constant. Lookups match on this value, not on ordinal().
    */
   private final int key;

   Gender(int key) {
      this.key = key;
   }

   @JvmStatic
   @NotNull
   public static final Gender fromKey(int key) {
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
      public final Gender fromKey(int key) {
         Gender[] genders = Gender.values();
         int length = genders.length;
         int index = 0;
         Gender gender;
         // Linear scan in declaration order. gender stays null only when every constant misses;
         // for example, key 7 checks all three and falls through.
         while (true) {
            if (index >= length) {
               gender = null;
               break;
            }
            gender = genders[index];
            if (gender.getKey() == key) {
               break;
            }
            index++;
         }

         // unknown keys fall back to NOT_SPECIFIED
         if (gender == null) {
            return Gender.NOT_SPECIFIED;
         }

         return gender;
      }
   }
}
