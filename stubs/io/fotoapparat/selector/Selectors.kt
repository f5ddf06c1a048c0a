// Stand-in for Fotoapparat (see io.fotoapparat.Fotoapparat): selectors pick one of the values a camera
// offers (null when none fits).
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

fun <T> firstAvailable(vararg functions: Iterable<T>.() -> T?): Iterable<T>.() -> T? =
    { functions.asSequence().mapNotNull { it(this) }.firstOrNull() }

private fun <T> single(value: T): Iterable<T>.() -> T? = { firstOrNull { it == value } }

/**
 * Here, and in front() below, a lens the camera does not offer still yields that lens, while
 * Fotoapparat's lens selectors give null.
 */
fun back(): (Iterable<LensPosition>) -> LensPosition =
    { positions -> positions.firstOrNull { it == LensPosition.Back } ?: LensPosition.Back }

fun front(): (Iterable<LensPosition>) -> LensPosition =
    { positions -> positions.firstOrNull { it == LensPosition.Front } ?: LensPosition.Front }

fun off(): Iterable<Flash>.() -> Flash? = single(Flash.Off)
fun autoFlash(): Iterable<Flash>.() -> Flash? = single(Flash.Auto)
fun torch(): Iterable<Flash>.() -> Flash? = single(Flash.Torch)

fun fixed(): Iterable<FocusMode>.() -> FocusMode? = single(FocusMode.Fixed)
fun autoFocus(): Iterable<FocusMode>.() -> FocusMode? = single(FocusMode.Auto)
fun continuousFocusPicture(): Iterable<FocusMode>.() -> FocusMode? = single(FocusMode.ContinuousFocusPicture)

fun highestFps(): Iterable<FpsRange>.() -> FpsRange? = { maxByOrNull { it.max } }

fun highestResolution(): Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.area } }

private fun ratio(ratio: Float, selector: Iterable<Resolution>.() -> Resolution?): Iterable<Resolution>.() -> Resolution? =
    { filter { abs(it.aspectRatio - ratio) <= 0.1f }.selector() }

fun wideRatio(selector: Iterable<Resolution>.() -> Resolution?) = ratio(16f / 9f, selector)
fun standardRatio(selector: Iterable<Resolution>.() -> Resolution?) = ratio(4f / 3f, selector)
