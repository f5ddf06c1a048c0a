/*
 * Enumerates five source tabs, and each tab carries a position, an icon drawable and a label
 * string. The positions run from 0 to 4 in declaration order, so each one equals the constant's
 * ordinal.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import tr.com.sysabex.akillidepo.R;

public enum SourceTab {
   PHOTOS(0, R.drawable.ic_source_tab_5, R.string.source_tab_text_5),
   FOR_YOU(1, R.drawable.ic_source_tab_4, R.string.source_tab_text_4),
   CONTACTS(2, R.drawable.ic_source_tab, R.string.source_tab_text),
   FILES(3, R.drawable.ic_source_tab_3, R.string.source_tab_text_3),
   DISCOVER(4, R.drawable.ic_source_tab_2, R.string.source_tab_text_2);

   private final int position;
   private final int textRes;
   private final int iconSelectorRes;
   /**
    * Built once from values(). This gives a Kotlin EnumEntries list in declaration order.
    */
   private static final EnumEntries<SourceTab> entries = EnumEntriesKt.enumEntries(values());

   /**
    * The constructor takes the icon before the text, which is the reverse of the field order. New
    * constants must pass the drawable second.
    */
   private SourceTab(int position, @DrawableRes int iconSelectorRes, @StringRes int textRes) {
      this.position = position;
      this.iconSelectorRes = iconSelectorRes;
      this.textRes = textRes;
   }

   public final int getPosition() {
      return this.position;
   }

   public final int getTextRes() {
      return this.textRes;
   }

   public final int getIconSelectorRes() {
      return this.iconSelectorRes;
   }

   @NotNull
   public static EnumEntries<SourceTab> getEntries() {
      return entries;
   }
}
