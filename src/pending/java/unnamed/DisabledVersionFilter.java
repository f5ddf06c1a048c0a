package unnamed;

class DisabledVersionFilter extends AnnotationFilterBase<DisabledAnnotation> {
  DisabledVersionFilter() {
    // The reason reported for a disabled item comes from the annotation's disabledReason.
    super(DisabledAnnotation.class, DisabledAnnotation::disabledReason);
  }

  // Enabled unless one of the listed versions is the current one.
  @Override
  boolean isEnabled(DisabledAnnotation obj) {
    return versionsOf(obj.value(), obj.versions()).noneMatch(Version::isCurrentVersion);
  }
}
