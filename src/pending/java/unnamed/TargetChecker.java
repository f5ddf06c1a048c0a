/*
 * Binds a TargetSource's requested target to its single matching candidate, and throws when the
 * candidate list has no match or holds more than one entry.
 */
package unnamed;

import java.util.List;

public class TargetChecker implements Transform {
  @Override
  public void validate(TargetSource targetSource) {
    ShareInfo target = targetSource.getTarget();
    List<InvocationContext> targets = targetSource.getTargets();
    List<InvocationContext> matchingTargets = TargetMatcher.findMatching(targets, target);

    // One target that matches is bound. No match throws missingTarget whatever the list size. A
    // match while the list size is not one throws multipleTargets with a description of all
    // targets.
    if (targets.size() == 1 || matchingTargets.isEmpty()) {
      if (targets.size() == 1 && !matchingTargets.isEmpty()) {
        TargetBinder.bind(matchingTargets.get(0), target);
      } else {
        throw ExceptionFactory.missingTarget(target);
      }
    } else {
      throw ExceptionFactory.multipleTargets(TargetMatcher.describe(targets), targets);
    }
  }

  @Override
  public Transform named(String name) {
    return ObjectFactory2.withName(this, name);
  }
}
