package unnamed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The code of a recognition album's type ({@code RecognitionVo.getTypeCode()}): face 2, place 3,
 * thing 4, none -1.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({-1, 2, 3, 4})
public @interface RecognitionTypeCode {
}
