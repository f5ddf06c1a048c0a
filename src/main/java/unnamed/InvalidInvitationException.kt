package unnamed

/** The invitation no longer exists or was already answered (the server doesn't find it). */
class InvalidInvitationException(cause: Throwable? = null) : RuntimeException("Invalid invitation", cause)
