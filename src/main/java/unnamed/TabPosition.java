package unnamed;

/**
 * Marks an int that is a tab's position in a tab bar (ItemTabFilesVo's position).
 */
public @interface TabPosition {
}
