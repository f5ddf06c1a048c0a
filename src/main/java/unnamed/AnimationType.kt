package unnamed

/** How TooltipHelper shows and hides a tooltip. */
enum class AnimationType {
    /**
     * The only value, so every tooltip fades in and out.
     */
    FADE
}
