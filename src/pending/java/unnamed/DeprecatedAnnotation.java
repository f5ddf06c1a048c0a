/*
 * Declares an annotation that may only be placed on other annotation types and is kept in class
 * files but not at runtime. It carries a severity level, which defaults to ERROR, and a message.
 * The nested NoticeLevel enum has two constants and exposes them as an EnumEntries list that is
 * built once from values().
 */
package unnamed;

import java.lang.annotation.ElementType;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.jetbrains.annotations.NotNull;

@al5(allowedTargets = yn.ANNOTATION_CLASS)
@ep4(tn.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@BV4(version = "1.3")
public @interface DeprecatedAnnotation {

    NoticeLevel level() default NoticeLevel.ERROR;
    String message() default "";

    enum NoticeLevel {
         WARNING, ERROR;

         private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

         @NotNull
         public static EnumEntries<NoticeLevel> getEntries() {
             return $ENTRIES;
         }
    }
}
