package unnamed;

import java.lang.reflect.Member;

import org.apiguardian.api.API;

/**
 * Predicates based on <em>modifiers</em> for {@link Class} and {@link Member} instances.
 *
 * @since 1.4
 */
@API(since = "1.4", status = API.Status.MAINTAINED)
public final class ModifierPredicates {

    /**
     * Private constructor to prevent instantiation of this utility class.
     */
    private ModifierPredicates() {
    }

    /**
     * Determine if the supplied class is <em>public</em>.
     *
     * @param classCandidate the candidate class to check; never {@code null}
     * @return {@code true} if the candidate is public
     */
    public static boolean isPublicClass(Class<?> classCandidate) {
        // Passes the class through without checking it; a null argument goes on to
        // ClassInstantiator unchanged.
        return ClassInstantiator.isPublicClass(classCandidate);
    }

    /**
     * Determine if the supplied member is <em>public</em>.
     *
     * @param memberCandidate the candidate member to check; never {@code null}
     * @return {@code true} if the candidate is public
     */
    public static boolean isPublicMember(Member memberCandidate) {
        // Checks the member's own modifiers, not those of its declaring class.
        return ClassInstantiator.isPublicMember(memberCandidate);
    }

    /**
     * Determine if the supplied class is <em>static</em>.
     *
     * @param classCandidate the candidate class to check; never {@code null}
     * @return {@code true} if the candidate is static
     * @since 1.5
     */
    @API(since = "1.5", status = API.Status.MAINTAINED)
    public static boolean isStaticClass(Class<?> classCandidate) {
        // Answers for the class's own static modifier, which only nested classes can carry.
        return ClassInstantiator.isStaticClass(classCandidate);
    }

    /**
     * Determine if the supplied member is <em>static</em>.
     *
     * @param memberCandidate the candidate member to check; never {@code null}
     * @return {@code true} if the candidate is static
     * @since 1.5
     */
    @API(since = "1.5", status = API.Status.MAINTAINED)
    public static boolean isStaticMember(Member memberCandidate) {
        return ClassInstantiator.isStaticMember(memberCandidate);
    }

    /**
     * Determine if the supplied class is <em>synthetic</em>.
     *
     * @param classCandidate the candidate class to check; never {@code null}
     * @return {@code true} if the candidate is synthetic
     * @since 6.0
     */
    @API(since = "6.0", status = API.Status.EXPERIMENTAL)
    public static boolean isSyntheticClass(Class<?> classCandidate) {
        // Synthetic classes are the ones the compiler generates rather than ones written in
        // source.
        return ClassInstantiator.isSyntheticClass(classCandidate);
    }

    /**
     * Determine if the supplied member is <em>synthetic</em>.
     *
     * @param memberCandidate the candidate member to check; never {@code null}
     * @return {@code true} if the candidate is synthetic
     * @since 6.0
     */
    @API(since = "6.0", status = API.Status.EXPERIMENTAL)
    public static boolean isSyntheticMember(Member memberCandidate) {
        // Synthetic members, such as bridge methods, come from the compiler rather than from
        // source.
        return ClassInstantiator.isSyntheticMember(memberCandidate);
    }

    /**
     * Determine if the supplied class is <em>final</em>.
     *
     * @param classCandidate the candidate class to check; never {@code null}
     * @return {@code true} if the candidate is final
     * @since 1.5
     */
    @API(since = "1.5", status = API.Status.MAINTAINED)
    public static boolean isFinalClass(Class<?> classCandidate) {
        return ClassInstantiator.isFinalClass(classCandidate);
    }

    /**
     * Determine if the supplied member is <em>final</em>.
     *
     * @param memberCandidate the candidate member to check; never {@code null}
     * @return {@code true} if the candidate is final
     * @since 1.5
     */
    @API(since = "1.5", status = API.Status.MAINTAINED)
    public static boolean isFinalMember(Member memberCandidate) {
        return ClassInstantiator.isFinalMember(memberCandidate);
    }

    /**
     * Determine if the supplied class is <em>abstract</em>.
     *
     * @param classCandidate the candidate class to check; never {@code null}
     * @return {@code true} if the candidate is abstract
     */
    public static boolean isAbstractClass(Class<?> classCandidate) {
        // Interfaces carry the abstract modifier too, so they count as abstract here.
        return ClassInstantiator.isAbstractClass(classCandidate);
    }

    /**
     * Determine if the supplied member is <em>abstract</em>.
     *
     * @param memberCandidate the candidate member to check; never {@code null}
     * @return {@code true} if the candidate is abstract
     */
    public static boolean isAbstractMember(Member memberCandidate) {
        return ClassInstantiator.isAbstractMember(memberCandidate);
    }

    /**
     * Determine if the supplied class is <em>hidden</em>.
     *
     * @param classCandidate the candidate class to check; never {@code null}
     * @return {@code true} if the candidate is hidden
     */
    public static boolean isHiddenClass(Class<?> classCandidate) {
        // Hidden classes are runtime-defined classes that cannot be looked up by name.
        return ClassInstantiator.isHiddenClass(classCandidate);
    }

    /**
     * Determine if the supplied member is <em>hidden</em>.
     *
     * @param memberCandidate the candidate member to check; never {@code null}
     * @return {@code true} if the candidate is hidden
     */
    public static boolean isHiddenMember(Member memberCandidate) {
        return ClassInstantiator.isHiddenMember(memberCandidate);
    }

    /**
     * Determine if the supplied class is <em>protected</em>.
     *
     * @param classCandidate the candidate class to check; never {@code null}
     * @return {@code true} if the candidate is protected
     */
    public static boolean isProtectedClass(Class<?> classCandidate) {
        // Protected is possible only for member classes, so top-level classes never match.
        return ClassInstantiator.isProtectedClass(classCandidate);
    }

    /**
     * Determine if the supplied member is <em>protected</em>.
     *
     * @param memberCandidate the candidate member to check; never {@code null}
     * @return {@code true} if the candidate is protected
     */
    public static boolean isProtectedMember(Member memberCandidate) {
        return ClassInstantiator.isProtectedMember(memberCandidate);
    }

    /**
     * Determine if the supplied class is <em>private</em>.
     *
     * @param classCandidate the candidate class to check; never {@code null}
     * @return {@code true} if the candidate is private
     */
    public static boolean isPrivateClass(Class<?> classCandidate) {
        // Private is possible only for member classes, so top-level classes never match.
        return ClassInstantiator.isPrivateClass(classCandidate);
    }

    /**
     * determine if the supplied member is <em>private</em>.
     *
     * @param memberCandidate the candidate member to check; never {@code null}
     * @return {@code true} if the candidate is private
     */
    public static boolean isPrivateMember(Member memberCandidate) {
        return ClassInstantiator.isPrivateMember(memberCandidate);
    }

    /**
     * Determine if the supplied class is <em>non-static</em>.
     *
     * @param classCandidate the candidate class to check; never {@code null}
     * @return {@code true} if the candidate is non-static
     */
    public static boolean isNonStaticClass(Class<?> classCandidate) {
        // The non-static check is handled by the helper itself, not by negating isStaticClass
        // here.
        return ClassInstantiator.isNonStaticClass(classCandidate);
    }

    /**
     * Determine if the supplied member is <em>non-static</em>.
     *
     * @param memberCandidate the candidate member to check; never {@code null}
     * @return {@code true} if the candidate is non-static
     */
    public static boolean isNonStaticMember(Member memberCandidate) {
        // The non-static check is handled by the helper itself, not by negating isStaticMember
        // here.
        return ClassInstantiator.isNonStaticMember(memberCandidate);
    }

}
