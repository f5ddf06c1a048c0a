package tr.com.sysabex.util.annotations

/**
 * Has no members or explicit retention, so it uses Kotlin defaults. MOVIE is the movie card's type
 * (MovieCardVo), which the home screen waits for after creating a movie.
 */
annotation class CardTypeDef {
    companion object {
        const val MOVIE = "MOVIE"
    }
}
