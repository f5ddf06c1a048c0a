package unnamed;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SourceTab {
   /**
    * The constructor takes the icon before the text. Both are plain ints, so swapping them still
    * compiles. Position equals the ordinal, 0 to 4.
    */
   PHOTOS(0, 2131231809, 2131954434),
   FOR_YOU(1, 2131231806, 2131954433),
   CONTACTS(2, 2131231797, 2131954430),
   FILES(3, 2131231803, 2131954432),
   DISCOVER(4, 2131231800, 2131954431);

   private final int position;
   private final int textRes;
   private final int iconSelectorRes;
   /**
    * Built once from values(), in declaration order.
    */
   private static final EnumEntries<SourceTab> entries = EnumEntriesKt.enumEntries(values());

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
