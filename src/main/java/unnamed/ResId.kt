package unnamed

/**
 * Marks an int that holds one of a screen's type or mode ids (album type, sync mode, status).
 * Has no members or explicit retention, so it uses Kotlin defaults.
 */
annotation class ResId
