package com.example.collagecomposable.ui.data

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Collage alanına eklenmiş snane sıkma veya sürüklenmiş
 * resmin pozisyonnu temsil edecek ui state sınıfı.
 *
 * @param centerXInCollage Sıkılmış veya sürüklenmiş resmin merkez noktasının x değeri. (collage başlangıcına göre)
 * @param centerYInCollage Sıkılmış veya sürüklenmiş resmin merkez noktasının y değeri.(collage başlangıcına göre)
 * @param id Sıkılmış veya sürüklenmiş resmin id si. (uuid)
 * @param uri Sıkılmış veya sürüklenmiş resmin uri'si.
 * @param isDropped Sıkma mı sürükleme mi olduğunu belirleyecek field.
 * Eğer drop edilmediyse sıkma yapılmıştır. Drop edildiyse, sürükleme işlemi gerçekleşmiştir.
 **/
@Parcelize
data class DragAndDropUiState(
    val centerXInCollage: Float = 0f,
    val centerYInCollage: Float = 0f,
    val id: UUID? = null,
    val uri: Uri? = null,
    val isDropped: Boolean = false,
) : Parcelable {

    /**
     * True only for a pinch that carries both an id and a uri; any dropped state returns false, so
     * a completed drag never counts as complete here.
     */
    fun isComplete() : Boolean {
        return (id != null) && (uri != null) && isNotDropped()
    }

    /**
     * Kept separate so the check above reads as three positive conditions; a default state with
     * isDropped false still fails on the null id and uri.
     */
    private fun isNotDropped() = !isDropped
}
