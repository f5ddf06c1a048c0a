package unnamed

/** The user no longer belongs to the family (left, removed, or the share was stopped). */
class SharingLeftException(cause: Throwable? = null) : RuntimeException("Not in a family share", cause)
