/*
 * Matches a VersionRange2 when matchesBounds accepts its min, max, minVersion and maxVersion;
 * disabledReason goes to the base as accessor.
 */
package unnamed;

class DisabledRangeRule extends VersionRangeMatcher<VersionRange2> {
  DisabledRangeRule() {
    super(VersionRange2.class, VersionRange2::disabledReason);
  }

  @Override
  boolean matches(VersionRange2 versionRange) {
    return matchesBounds(
        versionRange.min(),
        versionRange.max(),
        versionRange.minVersion(),
        versionRange.maxVersion());
  }
}
