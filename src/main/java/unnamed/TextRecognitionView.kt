package unnamed

import tr.com.sysabex.data.network.ocrProcess.OcrDetailEntity

/** Receives the text found on a photo (PreviewFragment shows it over the photo page). */
interface TextRecognitionView {
    /**
     * The list may be null, and implementations must handle that case.
     */
    fun onOcrResultLoaded(list: List<OcrDetailEntity>?)
}
