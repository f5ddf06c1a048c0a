package tr.com.sysabex.repository.room

private const val CHUNK_SIZE = 500

/**
 * Public so callers can size pages with it; CHUNK_SIZE stays private to this file.
 */
const val CACHE_LIMIT = 500
