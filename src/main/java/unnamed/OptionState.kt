package unnamed

/**
 * How an option row shows: enabled, greyed out, hidden, or taken out of the options list
 * (OptionsAdapter.applyState, BaseMvpFragment.photosPrintPhotoActivityMenuVisibility).
 */
enum class OptionState {
    Enabled,
    Disabled,
    Hidden,
    Removed
}
