/*
 * Holds one notification as received in a JSON payload: twenty server fields that cannot change
 * after construction, plus three mutable flags for read state and list selection. Gson's
 * SerializedName ties each server field to its JSON key. The value methods (componentN, copy,
 * copyWithDefaults, equals, hashCode, toString) all work over the twenty server fields in
 * constructor parameter order and ignore the three flags. As a result, two items that differ only
 * in those flags are equal, and a copy starts with every flag false. The masked constructor and
 * copyWithDefaults both choose each field's value from an int bitmask in which bit value 2^k
 * stands for the parameter at index k.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationEntityItem {
    /**
     * Each SerializedName in this block names the JSON key the field is read from and written to,
     * and here every key equals the field name. Renaming a Java field leaves the wire format as it
     * is, but changing a key string makes that field read as null for payloads that still use the
     * old key.
     */
    @SerializedName("body")
    @Nullable
    private final String body;

    @SerializedName("button1Action")
    @Nullable
    private final String button1Action;

    @SerializedName("button1Text")
    @Nullable
    private final String button1Text;

    @SerializedName("button1Url")
    @Nullable
    private final String button1Url;

    @SerializedName("button2Action")
    @Nullable
    private final String button2Action;

    @SerializedName("button2Text")
    @Nullable
    private final String button2Text;

    @SerializedName("button2Url")
    @Nullable
    private final String button2Url;

    @SerializedName("closable")
    @Nullable
    private final Boolean closable;

    @SerializedName("communicationNotificationId")
    @Nullable
    private final Integer communicationNotificationId;

    @SerializedName("createdDate")
    @Nullable
    private final Long createdDate;

    @SerializedName("image")
    @Nullable
    private final String image;

    @SerializedName("language")
    @Nullable
    private final String language;

    @SerializedName("largeThumbnail")
    @Nullable
    private final String largeThumbnail;

    @SerializedName("notificationType")
    @Nullable
    private final String notificationType;

    @SerializedName("priority")
    @Nullable
    private final Integer priority;

    @SerializedName("readCondition")
    @Nullable
    private final String readCondition;

    @SerializedName("smallThumbnail")
    @Nullable
    private final String smallThumbnail;

    /**
     * This is the only server field declared non-null. Every construction path rejects a null
     * status, and hashCode folds status.hashCode() in without a null check because it relies on
     * that rule.
     */
    @SerializedName("status")
    @NotNull
    private final String status;

    @SerializedName("title")
    @Nullable
    private final String title;

    @SerializedName("url")
    @Nullable
    private final String url;

    /**
     * Client-side flag that no constructor sets, so it starts false. It is left out of copy,
     * equals, hashCode and toString: a copied item loses it, and two items that differ only here
     * compare equal.
     */
    private boolean isRead;

    /**
     * Follows the same rules as isRead: it starts false, is not copied and is not compared;
     * setSelected changes it in place.
     */
    private boolean isSelected;

    /**
     * Per-item selection-mode flag with the same rules as isRead; setSelectionMode changes only
     * this item and no other item in a list.
     */
    private boolean isSelectionMode;

    /**
     * Stores every argument as given. The parameter order differs from the field order:
     * createdDate comes last here, though its field is declared after communicationNotificationId.
     * componentN, copy, copyWithDefaults, equals and hashCode all follow this parameter order, so
     * callers must pass createdDate as the twentieth argument.
     */
    public NotificationEntityItem(@Nullable String body, @Nullable String button1Action, @Nullable String button1Text, @Nullable String button1Url, @Nullable String button2Action, @Nullable String button2Text, @Nullable String button2Url, @Nullable Boolean closable, @Nullable Integer communicationNotificationId, @Nullable String image, @Nullable String language, @Nullable String largeThumbnail, @Nullable String notificationType, @Nullable Integer priority, @Nullable String readCondition, @Nullable String smallThumbnail, @NotNull String status, @Nullable String title, @Nullable String url, @Nullable Long createdDate) {
        // Rejecting a null status here covers every way this class builds an instance, because the
        // masked constructor delegates here and copy calls this constructor.
        Intrinsics.checkNotNullParameter(status, "status");
        this.body = body;
        this.button1Action = button1Action;
        this.button1Text = button1Text;
        this.button1Url = button1Url;
        this.button2Action = button2Action;
        this.button2Text = button2Text;
        this.button2Url = button2Url;
        this.closable = closable;
        this.communicationNotificationId = communicationNotificationId;
        this.image = image;
        this.language = language;
        this.largeThumbnail = largeThumbnail;
        this.notificationType = notificationType;
        this.priority = priority;
        this.readCondition = readCondition;
        this.smallThumbnail = smallThumbnail;
        this.status = status;
        this.title = title;
        this.url = url;
        this.createdDate = createdDate;
    }

    // Each bit set in mask replaces the matching argument with null; status is always passed through.
    public NotificationEntityItem(String body, String button1Action, String button1Text, String button1Url, String button2Action, String button2Text, String button2Url, Boolean closable, Integer communicationNotificationId, String image, String language, String largeThumbnail, String notificationType, Integer priority, String readCondition, String smallThumbnail, String status, String title, String url, Long createdDate, int mask, DefaultConstructorMarker marker) {
        // For example, mask 3 (bit values 1 and 2) turns body and button1Action into null and
        // passes the other eighteen arguments through unchanged. Mask 65536 has no effect because
        // status has no test, so a null status still reaches the primary constructor's check and
        // fails there. The marker argument is never read; it only gives this constructor a
        // signature distinct from the primary one.
        this((mask & 1) != 0 ? null : body, (mask & 2) != 0 ? null : button1Action, (mask & 4) != 0 ? null : button1Text, (mask & 8) != 0 ? null : button1Url, (mask & 16) != 0 ? null : button2Action, (mask & 32) != 0 ? null : button2Text, (mask & 64) != 0 ? null : button2Url, (mask & 128) != 0 ? null : closable, (mask & 256) != 0 ? null : communicationNotificationId, (mask & 512) != 0 ? null : image, (mask & 1024) != 0 ? null : language, (mask & 2048) != 0 ? null : largeThumbnail, (mask & 4096) != 0 ? null : notificationType, (mask & 8192) != 0 ? null : priority, (mask & 16384) != 0 ? null : readCondition, (mask & 32768) != 0 ? null : smallThumbnail, status, (mask & 131072) != 0 ? null : title, (mask & 262144) != 0 ? null : url, (mask & 524288) != 0 ? null : createdDate);
    }

    /**
     * Builds a copy in which each set mask bit keeps the existing field of notificationEntityItem
     * and each clear bit takes the matching argument, so a caller can change a few fields and pass
     * placeholders for the rest. For example, mask 1048571 (all twenty bits, 1048575, minus bit
     * value 4) gives a result equal to the original except that button1Text is the argument passed
     * in. Mask 0 takes every argument. The marker argument is not read.
     */
    public static /* synthetic */ NotificationEntityItem copyWithDefaults(NotificationEntityItem notificationEntityItem, String body, String button1Action, String button1Text, String button1Url, String button2Action, String button2Text, String button2Url, Boolean closable, Integer communicationNotificationId, String image, String language, String largeThumbnail, String notificationType, Integer priority, String readCondition, String smallThumbnail, String status, String title, String url, Long createdDate, int mask, Object marker) {
        String newBody;
        String newButton1Action;
        String newButton1Text;
        String newButton1Url;
        String newButton2Action;
        String newButton2Text;
        String newButton2Url;
        Boolean newClosable;
        Integer newCommunicationNotificationId;
        String newImage;
        String newLanguage;
        String newLargeThumbnail;
        String newNotificationType;
        Integer newPriority;
        String newReadCondition;
        String newSmallThumbnail;
        String newStatus;
        String newTitle;
        String newUrl;
        Long newCreatedDate;
        // Each of the twenty if/else pairs below follows the same rule; only the bit value and the
        // field change, with the bit value doubling from 1 for body to 524288 for createdDate.
        if ((mask & 1) != 0) {
            newBody = notificationEntityItem.body;
        } else {
            newBody = body;
        }
        if ((mask & 2) != 0) {
            newButton1Action = notificationEntityItem.button1Action;
        } else {
            newButton1Action = button1Action;
        }
        if ((mask & 4) != 0) {
            newButton1Text = notificationEntityItem.button1Text;
        } else {
            newButton1Text = button1Text;
        }
        if ((mask & 8) != 0) {
            newButton1Url = notificationEntityItem.button1Url;
        } else {
            newButton1Url = button1Url;
        }
        if ((mask & 16) != 0) {
            newButton2Action = notificationEntityItem.button2Action;
        } else {
            newButton2Action = button2Action;
        }
        if ((mask & 32) != 0) {
            newButton2Text = notificationEntityItem.button2Text;
        } else {
            newButton2Text = button2Text;
        }
        if ((mask & 64) != 0) {
            newButton2Url = notificationEntityItem.button2Url;
        } else {
            newButton2Url = button2Url;
        }
        if ((mask & 128) != 0) {
            newClosable = notificationEntityItem.closable;
        } else {
            newClosable = closable;
        }
        if ((mask & 256) != 0) {
            newCommunicationNotificationId = notificationEntityItem.communicationNotificationId;
        } else {
            newCommunicationNotificationId = communicationNotificationId;
        }
        if ((mask & 512) != 0) {
            newImage = notificationEntityItem.image;
        } else {
            newImage = image;
        }
        if ((mask & 1024) != 0) {
            newLanguage = notificationEntityItem.language;
        } else {
            newLanguage = language;
        }
        if ((mask & 2048) != 0) {
            newLargeThumbnail = notificationEntityItem.largeThumbnail;
        } else {
            newLargeThumbnail = largeThumbnail;
        }
        if ((mask & 4096) != 0) {
            newNotificationType = notificationEntityItem.notificationType;
        } else {
            newNotificationType = notificationType;
        }
        if ((mask & 8192) != 0) {
            newPriority = notificationEntityItem.priority;
        } else {
            newPriority = priority;
        }
        if ((mask & 16384) != 0) {
            newReadCondition = notificationEntityItem.readCondition;
        } else {
            newReadCondition = readCondition;
        }
        if ((mask & 32768) != 0) {
            newSmallThumbnail = notificationEntityItem.smallThumbnail;
        } else {
            newSmallThumbnail = smallThumbnail;
        }
        // Bit value 65536 selects status. When the bit is clear the status argument is used, and a
        // null there makes copy's non-null check fail.
        if ((mask & 65536) != 0) {
            newStatus = notificationEntityItem.status;
        } else {
            newStatus = status;
        }
        if ((mask & 131072) != 0) {
            newTitle = notificationEntityItem.title;
        } else {
            newTitle = title;
        }
        if ((mask & 262144) != 0) {
            newUrl = notificationEntityItem.url;
        } else {
            newUrl = url;
        }
        if ((mask & 524288) != 0) {
            newCreatedDate = notificationEntityItem.createdDate;
        } else {
            newCreatedDate = createdDate;
        }
        // The result is built by copy, so the three client flags of the source are not carried
        // over and start false.
        return notificationEntityItem.copy(newBody, newButton1Action, newButton1Text, newButton1Url, newButton2Action, newButton2Text, newButton2Url, newClosable, newCommunicationNotificationId, newImage, newLanguage, newLargeThumbnail, newNotificationType, newPriority, newReadCondition, newSmallThumbnail, newStatus, newTitle, newUrl, newCreatedDate);
    }

    /**
     * componentN return the fields in constructor parameter order, not declaration order:
     * component1 is body, component10 image, component17 status and component20 createdDate. A
     * destructuring position must match that order.
     */
    @Nullable
    public final String component1() {
        return this.body;
    }

    @Nullable
    public final String component10() {
        return this.image;
    }

    @Nullable
    public final String component11() {
        return this.language;
    }

    @Nullable
    public final String component12() {
        return this.largeThumbnail;
    }

    @Nullable
    public final String component13() {
        return this.notificationType;
    }

    @Nullable
    public final Integer component14() {
        return this.priority;
    }

    @Nullable
    public final String component15() {
        return this.readCondition;
    }

    @Nullable
    public final String component16() {
        return this.smallThumbnail;
    }

    @NotNull
    public final String component17() {
        return this.status;
    }

    @Nullable
    public final String component18() {
        return this.title;
    }

    @Nullable
    public final String component19() {
        return this.url;
    }

    @Nullable
    public final String component2() {
        return this.button1Action;
    }

    /**
     * createdDate is the last component because it is the last constructor parameter, even though
     * its field is declared tenth.
     */
    @Nullable
    public final Long component20() {
        return this.createdDate;
    }

    @Nullable
    public final String component3() {
        return this.button1Text;
    }

    @Nullable
    public final String component4() {
        return this.button1Url;
    }

    @Nullable
    public final String component5() {
        return this.button2Action;
    }

    @Nullable
    public final String component6() {
        return this.button2Text;
    }

    @Nullable
    public final String component7() {
        return this.button2Url;
    }

    @Nullable
    public final Boolean component8() {
        return this.closable;
    }

    @Nullable
    public final Integer component9() {
        return this.communicationNotificationId;
    }

    /**
     * Builds a fresh item from the twenty given values after rejecting a null status. It reads
     * none of the current item's fields, and the result's isRead, isSelected and isSelectionMode
     * are false whatever they are here.
     */
    @NotNull
    public final NotificationEntityItem copy(@Nullable String body, @Nullable String button1Action, @Nullable String button1Text, @Nullable String button1Url, @Nullable String button2Action, @Nullable String button2Text, @Nullable String button2Url, @Nullable Boolean closable, @Nullable Integer communicationNotificationId, @Nullable String image, @Nullable String language, @Nullable String largeThumbnail, @Nullable String notificationType, @Nullable Integer priority, @Nullable String readCondition, @Nullable String smallThumbnail, @NotNull String status, @Nullable String title, @Nullable String url, @Nullable Long createdDate) {
        Intrinsics.checkNotNullParameter(status, "status");
        return new NotificationEntityItem(body, button1Action, button1Text, button1Url, button2Action, button2Text, button2Url, closable, communicationNotificationId, image, language, largeThumbnail, notificationType, priority, readCondition, smallThumbnail, status, title, url, createdDate);
    }

    /**
     * Getters return the stored field directly. Since the server fields are final, only the three
     * client flags can change after construction.
     */
    @Nullable
    public final String getBody() {
        return this.body;
    }

    @Nullable
    public final String getButton1Action() {
        return this.button1Action;
    }

    @Nullable
    public final String getButton1Text() {
        return this.button1Text;
    }

    @Nullable
    public final String getButton1Url() {
        return this.button1Url;
    }

    @Nullable
    public final String getButton2Action() {
        return this.button2Action;
    }

    @Nullable
    public final String getButton2Text() {
        return this.button2Text;
    }

    @Nullable
    public final String getButton2Url() {
        return this.button2Url;
    }

    @Nullable
    public final Boolean getClosable() {
        return this.closable;
    }

    @Nullable
    public final Integer getCommunicationNotificationId() {
        return this.communicationNotificationId;
    }

    @Nullable
    public final Long getCreatedDate() {
        return this.createdDate;
    }

    @Nullable
    public final String getImage() {
        return this.image;
    }

    @Nullable
    public final String getLanguage() {
        return this.language;
    }

    @Nullable
    public final String getLargeThumbnail() {
        return this.largeThumbnail;
    }

    @Nullable
    public final String getNotificationType() {
        return this.notificationType;
    }

    @Nullable
    public final Integer getPriority() {
        return this.priority;
    }

    @Nullable
    public final String getReadCondition() {
        return this.readCondition;
    }

    @Nullable
    public final String getSmallThumbnail() {
        return this.smallThumbnail;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final boolean isSelectionMode() {
        return this.isSelectionMode;
    }

    /**
     * Mutates this item in place. Because isRead is outside equals and hashCode, changing it does
     * not move the item within hash-based collections or make it unequal to an unread copy.
     */
    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setSelectionMode(boolean isSelectionMode) {
        this.isSelectionMode = isSelectionMode;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists the twenty server fields in constructor order, with null fields shown as the text
        // null. The three client flags are not printed, so this output does not show read or
        // selection state.
        return "NotificationEntityItem(body=" + ((Object) this.body) + ", button1Action=" + ((Object) this.button1Action) + ", button1Text=" + ((Object) this.button1Text) + ", button1Url=" + ((Object) this.button1Url) + ", button2Action=" + ((Object) this.button2Action) + ", button2Text=" + ((Object) this.button2Text) + ", button2Url=" + ((Object) this.button2Url) + ", closable=" + this.closable + ", communicationNotificationId=" + this.communicationNotificationId + ", image=" + ((Object) this.image) + ", language=" + ((Object) this.language) + ", largeThumbnail=" + ((Object) this.largeThumbnail) + ", notificationType=" + ((Object) this.notificationType) + ", priority=" + this.priority + ", readCondition=" + ((Object) this.readCondition) + ", smallThumbnail=" + ((Object) this.smallThumbnail) + ", status=" + this.status + ", title=" + ((Object) this.title) + ", url=" + ((Object) this.url) + ", createdDate=" + this.createdDate + ')';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Reference equality short-circuits. After the type test, each of the twenty server fields
        // is compared in constructor order with the null-safe Intrinsics.areEqual, returning false
        // at the first mismatch; the three client flags are ignored.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationEntityItem)) {
            return false;
        }
        NotificationEntityItem notificationEntityItem = (NotificationEntityItem) obj;
        if (!Intrinsics.areEqual(this.body, notificationEntityItem.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button1Action, notificationEntityItem.button1Action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button1Text, notificationEntityItem.button1Text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button1Url, notificationEntityItem.button1Url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button2Action, notificationEntityItem.button2Action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button2Text, notificationEntityItem.button2Text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button2Url, notificationEntityItem.button2Url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closable, notificationEntityItem.closable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.communicationNotificationId, notificationEntityItem.communicationNotificationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, notificationEntityItem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, notificationEntityItem.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeThumbnail, notificationEntityItem.largeThumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationType, notificationEntityItem.notificationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priority, notificationEntityItem.priority)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readCondition, notificationEntityItem.readCondition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smallThumbnail, notificationEntityItem.smallThumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, notificationEntityItem.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, notificationEntityItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, notificationEntityItem.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, notificationEntityItem.createdDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the twenty server fields in constructor order with the usual multiplier of 31, a
        // null field adding 0; int overflow simply wraps. For example, with every nullable field
        // null and status "A" (hash 65), the running value stays 0 until status, where (0*31 +
        // 65)*31 = 2015. Title and url then multiply it by 31 twice to 1936415, and a null
        // createdDate adds 0, giving 1936415.
        String body = this.body;
        // i holds createdDate's contribution and stays 0 when createdDate is null.
        int i = 0;
        int hashCode = (body == null ? 0 : body.hashCode()) * 31;
        String button1Action = this.button1Action;
        int hashCode2 = (hashCode + (button1Action == null ? 0 : button1Action.hashCode())) * 31;
        String button1Text = this.button1Text;
        int hashCode3 = (hashCode2 + (button1Text == null ? 0 : button1Text.hashCode())) * 31;
        String button1Url = this.button1Url;
        int hashCode4 = (hashCode3 + (button1Url == null ? 0 : button1Url.hashCode())) * 31;
        String button2Action = this.button2Action;
        int hashCode5 = (hashCode4 + (button2Action == null ? 0 : button2Action.hashCode())) * 31;
        String button2Text = this.button2Text;
        int hashCode6 = (hashCode5 + (button2Text == null ? 0 : button2Text.hashCode())) * 31;
        String button2Url = this.button2Url;
        int hashCode7 = (hashCode6 + (button2Url == null ? 0 : button2Url.hashCode())) * 31;
        Boolean closable = this.closable;
        int hashCode8 = (hashCode7 + (closable == null ? 0 : closable.hashCode())) * 31;
        Integer communicationNotificationId = this.communicationNotificationId;
        int hashCode9 = (hashCode8 + (communicationNotificationId == null ? 0 : communicationNotificationId.hashCode())) * 31;
        String image = this.image;
        int hashCode10 = (hashCode9 + (image == null ? 0 : image.hashCode())) * 31;
        String language = this.language;
        int hashCode11 = (hashCode10 + (language == null ? 0 : language.hashCode())) * 31;
        String largeThumbnail = this.largeThumbnail;
        int hashCode12 = (hashCode11 + (largeThumbnail == null ? 0 : largeThumbnail.hashCode())) * 31;
        String notificationType = this.notificationType;
        int hashCode13 = (hashCode12 + (notificationType == null ? 0 : notificationType.hashCode())) * 31;
        Integer priority = this.priority;
        int hashCode14 = (hashCode13 + (priority == null ? 0 : priority.hashCode())) * 31;
        String readCondition = this.readCondition;
        int hashCode15 = (hashCode14 + (readCondition == null ? 0 : readCondition.hashCode())) * 31;
        String smallThumbnail = this.smallThumbnail;
        // status is added without a null check because every constructor path guarantees it is
        // non-null; in the fold it sits between smallThumbnail and title.
        int hashCode16 = (((hashCode15 + (smallThumbnail == null ? 0 : smallThumbnail.hashCode())) * 31) + this.status.hashCode()) * 31;
        String title = this.title;
        int hashCode17 = (hashCode16 + (title == null ? 0 : title.hashCode())) * 31;
        String url = this.url;
        int hashCode18 = (hashCode17 + (url == null ? 0 : url.hashCode())) * 31;
        Long createdDate = this.createdDate;
        // createdDate is the last term and is added without a trailing multiply by 31.
        if (createdDate != null) {
            i = createdDate.hashCode();
        }
        return hashCode18 + i;
    }
}
