/*
 * Describes a unit of work as a payload with a TaskPriority, an optional integer id, an optional
 * success listener and an optional error listener, all read back through the abstract getters. The
 * static factories build a PrioritizedTaskImpl. defaultPriority, highest and veryLow fix the
 * priority at DEFAULT, HIGHEST and VERY_LOW, and each has eight overloads covering every mix of id
 * and the two listeners. Any part a factory does not take is passed as null.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.net.connectivity.org.chromium.base.task.TaskPriority;

@ExperimentalApi2
public abstract class PrioritizedTask<T> {
    /**
     * Passes null as the id; the constructor slots are id, payload, priority,
     * NullableIntegerValue, AutoValueResult.
     */
    public static <T> PrioritizedTask<T> defaultPriority(T payload) {
        return new PrioritizedTaskImpl(null, payload, TaskPriority.DEFAULT, null, null);
    }

    /**
     * The AutoValueResult fills the fifth constructor slot, and the NullableIntegerValue slot
     * stays null.
     */
    public static <T> PrioritizedTask<T> defaultPriority(T payload, @Nullable AutoValueResult autoValueResult) {
        return new PrioritizedTaskImpl(null, payload, TaskPriority.DEFAULT, null, autoValueResult);
    }

    /**
     * Passing a bare null as the second argument matches both this overload and the
     * AutoValueResult one and will not compile; cast the null to pick one.
     */
    public static <T> PrioritizedTask<T> defaultPriority(T payload, @Nullable NullableIntegerValue nullableIntegerValue) {
        return new PrioritizedTaskImpl(null, payload, TaskPriority.DEFAULT, nullableIntegerValue, null);
    }

    public static <T> PrioritizedTask<T> defaultPriority(T payload, @Nullable NullableIntegerValue nullableIntegerValue, @Nullable AutoValueResult autoValueResult) {
        return new PrioritizedTaskImpl(null, payload, TaskPriority.DEFAULT, nullableIntegerValue, autoValueResult);
    }

    /**
     * The int id is boxed to Integer for the first slot, so any int value, zero or negative
     * included, is accepted.
     */
    public static <T> PrioritizedTask<T> defaultPriority(int id, T payload) {
        return new PrioritizedTaskImpl(id, payload, TaskPriority.DEFAULT, null, null);
    }

    public static <T> PrioritizedTask<T> defaultPriority(int id, T payload, @Nullable AutoValueResult autoValueResult) {
        return new PrioritizedTaskImpl(id, payload, TaskPriority.DEFAULT, null, autoValueResult);
    }

    /**
     * Same slots as the other id overloads, with both listeners supplied.
     */
    public static <T> PrioritizedTask<T> defaultPriority(int id, T payload, @Nullable NullableIntegerValue nullableIntegerValue, @Nullable AutoValueResult autoValueResult) {
        return new PrioritizedTaskImpl(id, payload, TaskPriority.DEFAULT, nullableIntegerValue, autoValueResult);
    }

    public static <T> PrioritizedTask<T> defaultPriority(int id, T payload, @Nullable NullableIntegerValue nullableIntegerValue) {
        return new PrioritizedTaskImpl(id, payload, TaskPriority.DEFAULT, nullableIntegerValue, null);
    }

    /**
     * Mirrors defaultPriority overload for overload, only with TaskPriority.HIGHEST.
     */
    public static <T> PrioritizedTask<T> highest(T payload) {
        return new PrioritizedTaskImpl(null, payload, TaskPriority.HIGHEST, null, null);
    }

    public static <T> PrioritizedTask<T> highest(T payload, @Nullable AutoValueResult autoValueResult) {
        return new PrioritizedTaskImpl(null, payload, TaskPriority.HIGHEST, null, autoValueResult);
    }

    public static <T> PrioritizedTask<T> highest(T payload, @Nullable NullableIntegerValue nullableIntegerValue) {
        return new PrioritizedTaskImpl(null, payload, TaskPriority.HIGHEST, nullableIntegerValue, null);
    }

    public static <T> PrioritizedTask<T> highest(T payload, @Nullable NullableIntegerValue nullableIntegerValue, @Nullable AutoValueResult autoValueResult) {
        return new PrioritizedTaskImpl(null, payload, TaskPriority.HIGHEST, nullableIntegerValue, autoValueResult);
    }

    public static <T> PrioritizedTask<T> highest(int id, T payload) {
        return new PrioritizedTaskImpl(id, payload, TaskPriority.HIGHEST, null, null);
    }

    public static <T> PrioritizedTask<T> highest(int id, T payload, @Nullable AutoValueResult autoValueResult) {
        return new PrioritizedTaskImpl(id, payload, TaskPriority.HIGHEST, null, autoValueResult);
    }

    public static <T> PrioritizedTask<T> highest(int id, T payload, @Nullable NullableIntegerValue nullableIntegerValue) {
        return new PrioritizedTaskImpl(id, payload, TaskPriority.HIGHEST, nullableIntegerValue, null);
    }

    public static <T> PrioritizedTask<T> highest(int id, T payload, @Nullable NullableIntegerValue nullableIntegerValue, @Nullable AutoValueResult autoValueResult) {
        return new PrioritizedTaskImpl(id, payload, TaskPriority.HIGHEST, nullableIntegerValue, autoValueResult);
    }

    /**
     * Nullable because the factories without an int id pass null here.
     */
    @Nullable
    public abstract Integer getId();

    /**
     * Typed as AutoValueResult, the type the factories pass in their last constructor slot.
     */
    @Nullable
    public abstract AutoValueResult getErrorListener();

    public abstract T getPayload();

    public abstract TaskPriority getPriority();

    /**
     * Typed as NullableIntegerValue, matching the factories' fourth constructor argument.
     */
    @Nullable
    public abstract NullableIntegerValue getSuccessListener();

    /**
     * A third group of eight overloads, identical to the others except for TaskPriority.VERY_LOW.
     */
    public static <T> PrioritizedTask<T> veryLow(T payload) {
        return new PrioritizedTaskImpl(null, payload, TaskPriority.VERY_LOW, null, null);
    }

    public static <T> PrioritizedTask<T> veryLow(T payload, @Nullable AutoValueResult autoValueResult) {
        return new PrioritizedTaskImpl(null, payload, TaskPriority.VERY_LOW, null, autoValueResult);
    }

    public static <T> PrioritizedTask<T> veryLow(T payload, @Nullable NullableIntegerValue nullableIntegerValue) {
        return new PrioritizedTaskImpl(null, payload, TaskPriority.VERY_LOW, nullableIntegerValue, null);
    }

    public static <T> PrioritizedTask<T> veryLow(T payload, @Nullable NullableIntegerValue nullableIntegerValue, @Nullable AutoValueResult autoValueResult) {
        return new PrioritizedTaskImpl(null, payload, TaskPriority.VERY_LOW, nullableIntegerValue, autoValueResult);
    }

    public static <T> PrioritizedTask<T> veryLow(int id, T payload) {
        return new PrioritizedTaskImpl(id, payload, TaskPriority.VERY_LOW, null, null);
    }

    public static <T> PrioritizedTask<T> veryLow(int id, T payload, @Nullable AutoValueResult autoValueResult) {
        return new PrioritizedTaskImpl(id, payload, TaskPriority.VERY_LOW, null, autoValueResult);
    }

    public static <T> PrioritizedTask<T> veryLow(int id, T payload, @Nullable NullableIntegerValue nullableIntegerValue) {
        return new PrioritizedTaskImpl(id, payload, TaskPriority.VERY_LOW, nullableIntegerValue, null);
    }

    public static <T> PrioritizedTask<T> veryLow(int id, T payload, @Nullable NullableIntegerValue nullableIntegerValue, @Nullable AutoValueResult autoValueResult) {
        return new PrioritizedTaskImpl(id, payload, TaskPriority.VERY_LOW, nullableIntegerValue, autoValueResult);
    }
}
