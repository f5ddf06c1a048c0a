/*
 * Each override takes the parent's result for a target, reads the target's TestGroup value, and
 * returns a new list of only the entries whose own annotation lists that group, in the parent's
 * order. Included fields and methods are matched on their RetryOnFailure groups, excluded ones on
 * their ExcludedGroups groups. The target must carry TestGroup, and every entry from the parent
 * must carry the matching annotation, or a NullPointerException follows.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Narrows the included and excluded fields and methods to those whose annotation
 * lists the group named on the given target.
 */
public class IncludeExcludeFilter extends GroupFilterBase {

    public IncludeExcludeFilter(FilterSettings settings) {
        super(settings);
    }

    /**
     * Example: with group "smoke", a field whose RetryOnFailure value is {"smoke", "slow"} is kept
     * and one with {"slow"} is dropped; matching is exact, case-sensitive string equality.
     */
    @Override
    protected Collection<Field> filterIncludedFields(AnnotatedTarget frameworkMethod) {
        Collection<Field> allWithTest = super.filterIncludedFields(frameworkMethod);
        String testGroupToExecute = frameworkMethod.getAnnotation(TestGroup.class).value();
        List<Field> withProperGroup = new ArrayList<Field>();
        for (Field method : allWithTest) {
            final RetryOnFailure retryOnFailureAnnotation = method.getAnnotation(RetryOnFailure.class);
            final List<String> retryOnFailureGroups = Arrays.asList(retryOnFailureAnnotation.value());
            if (retryOnFailureGroups.contains(testGroupToExecute)) {
                withProperGroup.add(method);
            }
        }

        return withProperGroup;
    }

    /**
     * Applies the included-field filter to test methods; an empty RetryOnFailure array never
     * matches.
     */
    @Override
    protected Collection<TestMethod> filterIncludedMethods(AnnotatedTarget frameworkMethod) {
        Collection<TestMethod> allWithTest = super.filterIncludedMethods(frameworkMethod);
        String testGroupToExecute = frameworkMethod.getAnnotation(TestGroup.class).value();
        List<TestMethod> withProperGroup = new ArrayList<TestMethod>();
        for (TestMethod method : allWithTest) {
            final RetryOnFailure retryOnFailureAnnotation = method.getAnnotation(RetryOnFailure.class);
            final List<String> retryOnFailureGroups = Arrays.asList(retryOnFailureAnnotation.value());
            if (retryOnFailureGroups.contains(testGroupToExecute)) {
                withProperGroup.add(method);
            }
        }

        return withProperGroup;
    }

    /**
     * Keeps an excluded field only if its ExcludedGroups value names the running group, so
     * exclusions tagged for other groups drop out of the excluded set.
     */
    @Override
    protected Collection<Field> filterExcludedFields(AnnotatedTarget frameworkMethod) {
        Collection<Field> allWithTest = super.filterExcludedFields(frameworkMethod);
        String testGroupToExecute = frameworkMethod.getAnnotation(TestGroup.class).value();
        List<Field> withProperGroup = new ArrayList<Field>();
        for (Field method : allWithTest) {
            final ExcludedGroups excludedGroupsAnnotation = method.getAnnotation(ExcludedGroups.class);
            final List<String> excludedGroups = Arrays.asList(excludedGroupsAnnotation.value());
            if (excludedGroups.contains(testGroupToExecute)) {
                withProperGroup.add(method);
            }
        }
        return withProperGroup;
    }

    /**
     * Method counterpart of the excluded-field filter; an empty parent result yields an empty
     * list.
     */
    @Override
    protected Collection<TestMethod> filterExcludedMethods(AnnotatedTarget frameworkMethod) {
        Collection<TestMethod> allWithTest = super.filterExcludedMethods(frameworkMethod);
        String testGroupToExecute = frameworkMethod.getAnnotation(TestGroup.class).value();
        List<TestMethod> withProperGroup = new ArrayList<TestMethod>();
        for (TestMethod method : allWithTest) {
            final ExcludedGroups excludedGroupsAnnotation = method.getAnnotation(ExcludedGroups.class);
            final List<String> excludedGroups = Arrays.asList(excludedGroupsAnnotation.value());
            if (excludedGroups.contains(testGroupToExecute)) {
                withProperGroup.add(method);
            }
        }
        return withProperGroup;
    }
}
