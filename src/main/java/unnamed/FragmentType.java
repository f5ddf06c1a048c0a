package unnamed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import tr.com.sysabex.util.constants.ViewPagerFileFragmentType;

/**
 * A tab (and the filter it stands for) of the files screen: the values of
 * {@link ViewPagerFileFragmentType}, all files 0 to trash 5.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({ViewPagerFileFragmentType.ALL_FILES_SCREEN, ViewPagerFileFragmentType.SHARED_FILES_SCREEN,
        ViewPagerFileFragmentType.DOCUMENTS_SCREEN, ViewPagerFileFragmentType.MUSIC_SCREEN,
        ViewPagerFileFragmentType.FAVOURITE_SCREEN, ViewPagerFileFragmentType.TRASH_SCREEN})
public @interface FragmentType {
}
