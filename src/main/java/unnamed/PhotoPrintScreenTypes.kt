package unnamed

import androidx.annotation.IntDef

/**
 * The pages of the photo print picker that PhotoPrintHostFragment hosts: 0 all photos, 1 albums,
 * 2 favourites (SelectPhotoPagerAdapter's tab order).
 */
@IntDef(0, 1, 2)
@Retention(AnnotationRetention.SOURCE)
annotation class PhotoPrintScreenTypes
