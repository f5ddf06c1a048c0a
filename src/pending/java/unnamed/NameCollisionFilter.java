/*
 * Wraps another CandidateFilter and narrows candidates for a field by name before delegating. A
 * single candidate gets FilterResult.NONE when some other field of the same type already carries
 * that candidate's name; otherwise several candidates are cut down to those named like the field,
 * and the result goes to the delegate.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NameCollisionFilter implements CandidateFilter {
  private final CandidateFilter delegate;

  public NameCollisionFilter(CandidateFilter delegate) {
      this.delegate = delegate;
  }
  private boolean hasDuplicateName(Collection<Object> candidates, Field field, List<Field> fields) {
    // Reads only the first candidate, so the collection must not be empty; resolveConflict calls
    // this only when the size is exactly 1.
    String candidateName = CandidateNames.nameOf(candidates.iterator().next()).toString();

    for(Field other : fields) {
      if (!other.equals(field) && other.getType().equals(field.getType()) && other.getName().equals(candidateName)) {
        return true;
      }
    }

    return false;
  }

  private List<Object> filterByName(Collection<Object> candidates, Field field) {
    List<Object> matches = new ArrayList<>();

    for(Object candidate : candidates) {
      // Can return an empty list when no name matches, and the delegate then receives no
      // candidates.
      if (field.getName().equals(CandidateNames.nameOf(candidate).toString())) {
        matches.add(candidate);
      }
    }

    return matches;
  }

  private boolean hasMultipleEntries(Collection<Object> candidates) {
    boolean multiple;
    if (candidates.size() > 1) {
      multiple = true;
    } else {
      multiple = false;
    }

    return multiple;
  }

  @Override
  public FilterResult resolveConflict(Collection<Object> candidates, Field field, List<Field> fields, Object target) {
    // Example: one candidate named "foo" for field bar, where another field foo has the same type,
    // gives NONE; two candidates for field bar pass on only the one named "bar".
    return candidates.size() == 1 && this.hasDuplicateName(candidates, field, fields) ? FilterResult.NONE : this.delegate.resolveConflict(this.hasMultipleEntries(candidates) ? this.filterByName(candidates, field) : candidates, field, fields, target);
  }
}
