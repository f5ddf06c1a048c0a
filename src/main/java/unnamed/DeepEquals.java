package unnamed;

import java.lang.reflect.Array;

/**
 * Utility class for comparing two objects deeply. For non-arrays, just calls
 * the object's {@link Object#equals(Object)} method. For arrays, compares
 * each element of the array, recursing into nested arrays.
 */
public class DeepEquals {

	/**
	 * Utility method for comparing the elements of two arrays. Iterates over each
	 * element of the first array and compares it with the element at the same
	 * index of the second array using {@link #deepEquals(Object, Object)}.
	 * The second array must be at least as long as the first.
	 *
	 * @param obj1 the left hand array.
	 * @param obj2 the right hand array.
	 * @return {@code true} if the two arrays contain the same elements, false
	 * otherwise.
	 */
	static boolean elementsEqual(Object obj1, Object obj2) {
		// The loop runs to obj1's length only. A shorter obj2 makes Array.get throw, which is why
		// arraysEqual checks lengths first.
		for (int i = 0; i < Array.getLength(obj1); i++) {
			if (!deepEquals(Array.get(obj1, i), Array.get(obj2, i))) {
				return false;
			}
		}
		// if we made it here all elements were equal, return true
		return true;
	}

	/**
	 * Utility method for comparing the lengths of two arrays.
	 * @param obj1 the left hand array.
	 * @param obj2 the right hand array.
	 * @return {@code true} if the object arrays are the same length,
 	 * {@code false} otherwise.
	 */
	static boolean lengthsEqual(Object obj1, Object obj2) {
		return Array.getLength(obj1) == Array.getLength(obj2);
	}

	/**
	 * Utility method for comparing two arrays. First checks if the arrays are the
 	 * same length. If they are, then it checks that each element in the two
 	 * arrays are equal.
	 * @return {@code true} if the two arrays are deep equal.
	 */
	static boolean arraysEqual(Object obj1, Object obj2) {
		// The && short-circuits, so elementsEqual never runs on arrays of unequal length.
		return (lengthsEqual(obj1, obj2) && elementsEqual(obj1, obj2));
	}

	/**
	 * Recursively checks for equality of two objects.
	 * <ol>
	 * <li> If both objects are identical, return {@code true}.
	 * <li> If either of the two objects is {@code null}, return {@code false}.
	 * <li> If the first object is an array, check that the second is also one
 	 * and that both are equal, see {@link #arraysEqual(Object, Object)}.
 	 * <li> Otherwise, check equality using {@link Object#equals(Object)}.
	 * </ol>
	 * @param obj1 left-hand object to base root comparison on.
	 * @param obj2 right-hand object.
	 * @return {@code true} if the two objects are equal and {@code false} otherwise.
	 */
	public static boolean deepEquals(Object obj1, Object obj2) {
		// Identity also covers both arguments being null.
		if (obj1 == obj2) {
			return true;
		}
		else if (obj1 == null || obj2 == null) {
			return false;
		}
		else if (isArray(obj1)) {
			// Primitive elements are boxed by Array.get. For example, int[]{1} against long[]{1}
			// compares Integer 1 with Long 1 and returns false. A non-array obj1 with an array
			// obj2 falls through to equals.
			return (isArray(obj2) && arraysEqual(obj1, obj2));
		}
		else return obj1.equals(obj2);
	}

	/** Utility method to determine if the given object is an array.
	 * @param obj Object to check root class type.
	 * @return {@code true} if the object is an array, {@code false} otherwise.
	 */
	static boolean isArray(Object obj) {
		// Needs a non-null obj; deepEquals rules out null before calling this.
		return obj.getClass().isArray();
	}
}
