package unnamed;

public enum DownloadStatus {
    /**
     * EN: Download completed.
     * TR: İndirme tamamlandı.
     */
    COMPLETED,
    /**
     * EN: Download error.
     * TR: İndirme hatası.
     */
    ERROR,
    /**
     * EN: Download canceled.
     * TR: İndirme iptal edildi.
     */
    CANCELED,
    /**
     * EN: File busy at the moment.
     * TR: Dosya şu anda meşgul.
     */
    FILE_BUSY,
    /**
     * EN: Same task busy at the moment.
     * TR: Aynı görev şu anda meşgul.
     */
    SAME_TASK_BUSY,
    /**
     * EN: Pre-allocation failed.
     * TR: Ön ayırma başarısız.
     */
    PRE_ALLOCATE_FAILED
}
