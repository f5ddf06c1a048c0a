/*
 * Result2 wraps a raw value that is either a success value or a Failure holding a Throwable, and
 * whether a value is a failure is decided only by an instanceof Failure check. The static Impl
 * methods and isSuccess, isFailure and exceptionOrNull take that raw value directly. The instance
 * equals, hashCode and toString pass the stored value to those same helpers, so a boxed Result2
 * and its raw value follow the same rules. Companion builds raw values through wrap.
 */
package unnamed;

import kotlin.jvm.JvmField;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

@BV4(
   version = "1.3"
)
@Vk2
public final class Result2<T> implements Serializable {
   @NotNull
   public static final Companion Companion = new Companion(null);
   /**
    * Holds either the success value itself or a Failure. It is set once by the private constructor
    * and never changed.
    */
   @Nullable
   private final Object value;

   @o64
   private Result2(Object value) {
      this.value = value;
   }

   /**
    * Public entry point for boxing, because the constructor is private. Any object, null included,
    * is accepted unchanged.
    */
   public static final Result2 of(Object value) {
      return new Result2(value);
   }

   @o64
   @NotNull
   public static <T> Object wrap( @Nullable Object value) {
      // Returns its argument as is, so a raw success or failure value is produced without
      // allocating a Result2.
      return value;
   }

   @o64
   public static void initialize() {
   }

   @NotNull
   public static String toStringImpl(Object value) {
      String text;
      // A Failure prints as Failure(exception); any other value prints as Success(value), so null
      // gives "Success(null)".
      if (value instanceof Failure) {
         text = value.toString();
      } else {
         text = "Success(" + value + ')';
      }

      return text;
   }

   public static int hashCodeImpl( Object value) {
      int hash;
      // A null success value hashes to 0.
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   public static boolean equalsImpl(Object $this, Object other) {
      boolean equal;
      // Only another Result2 can be equal; a bare unwrapped value never is.
      if (other instanceof Result2) {
         if (!Intrinsics.g($this, ((Result2)other).getValue())) {
            return false;
         }

         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public static final boolean equalsImpl0(Object first, Object second) {
      return Intrinsics.g(first, second);
   }

   @Override
   public boolean equals(Object other) {
      // Passes the stored value, not this, so the rule in equalsImpl applies; for example two
      // boxes holding "a" compare by their stored values.
      return equalsImpl(this.value, other);
   }

   @Override
   public int hashCode() {
      return hashCodeImpl(this.value);
   }

   @Override
   @NotNull
   public String toString() {
      return toStringImpl(this.value);
   }

   public final Object getValue() {
      return this.value;
   }

   public static final boolean isSuccess(Object $this) {
      boolean success;
      // Exact negation of isFailure, so the value "x" and null both count as success.
      if ($this instanceof Failure) {
         success = false;
      } else {
         success = true;
      }

      return success;
   }

   public static final boolean isFailure(Object $this) {
      return $this instanceof Failure;
   }

   @w52
   private static final Object getOrNull(Object $this) {
      Object result;
      // Both a failure and a successful null return null, so null alone can't tell them apart.
      if (isFailure($this)) {
         result = null;
      } else {
         result = $this;
      }

      return result;
   }

   @Nullable
   public static final Throwable exceptionOrNull(Object $this) {
      Throwable exception;
      // Every success, including a null value, gives null here.
      if ($this instanceof Failure) {
         exception = ((Failure)$this).exception;
      } else {
         exception = null;
      }

      return exception;
   }

   /**
    * Marks a failed result; isFailure and exceptionOrNull detect failure only by this type.
    */
   public static final class Failure implements Serializable {
      @NotNull
      @JvmField
      public final Throwable exception;

      public Failure(@NotNull Throwable exception) {
         Intrinsics.p(exception, "exception");
         this.exception = exception;
      }

      @Override
      public boolean equals(@Nullable  Object other) {
         boolean equal;
         // Two failures are compared only through their exceptions, and any non-Failure object
         // gives false.
         if (other instanceof Failure && Intrinsics.g(this.exception, ((Failure)other).exception)) {
            equal = true;
         } else {
            equal = false;
         }

         return equal;
      }

      @Override
      public int hashCode() {
         // Hashes the exception alone, matching equals, which also looks only at the exception.
         return this.exception.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         return "Failure(" + this.exception + ')';
      }
   }

   public static final class Companion {
      private Companion() {
      }

      @Xk2(
         name = "success"
      )
      @w52
      private final <T> Object success( T value) {
         return Result2.wrap(value);
      }

      @Xk2(
         name = "failure"
      )
      @w52
      private final <T> Object failure( Throwable exception) {
         Intrinsics.p(exception, "exception");
         return Result2.wrap(No4.a(exception));
      }

      /**
       * Ignores the marker and delegates to the private constructor. The static Companion field is
       * built through it with null.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
