/*
 * Declares the commands a presenter sends to the file details screen: progress, the media item,
 * people, errors, messages, empty state, selection, and sharing of a location or contact. Each
 * method's strategy decides how Moxy's view state replays it to a view that attaches again:
 * AddToEndSingle keeps only that method's latest call, and AddToEnd keeps every call in order.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.PeopleItemVo;
import tr.com.sysabex.data.ui.SharingContactVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

// Розширений інтерфейс перегляду
public interface FileDetailsView extends BaseFragmentView, PreviewFileInfoView {
    @StateStrategyType(AddToEndSingleStrategy.class) void showProgress();
    @StateStrategyType(AddToEndSingleStrategy.class) void showMediaItem(@NotNull MediaItemVo item);
    @StateStrategyType(AddToEndSingleStrategy.class) void hideProgress();
    /**
     * Under AddToEnd each toggle is kept and replayed in order, so the last replayed value is the
     * one left on the view.
     */
    @StateStrategyType(AddToEndStrategy.class) void setSharingEnabled(boolean enabled);
    @StateStrategyType(AddToEndStrategy.class) void setRefreshing(boolean refreshing);
    /**
     * Every argument except isSingle may be null, so an implementation must handle a missing
     * coordinate, address or contact list.
     */
    @StateStrategyType(AddToEndSingleStrategy.class) void shareLocation(@Nullable Double latitude, @Nullable Double longitude, @Nullable String address, @Nullable List<SharingContactVo> contacts, boolean isSingle);
    @StateStrategyType(AddToEndStrategy.class) void showPeople(@NotNull List<PeopleItemVo> peopleItems);
    @StateStrategyType(AddToEndSingleStrategy.class) void showError(@NotNull String message);
    @StateStrategyType(AddToEndSingleStrategy.class) void clearSelection();
    @StateStrategyType(AddToEndSingleStrategy.class) void showMessage(@NotNull String message, boolean isError);
    @StateStrategyType(AddToEndSingleStrategy.class) void showEmptyState();
    @StateStrategyType(AddToEndSingleStrategy.class) void hideEmptyState();
    @StateStrategyType(AddToEndSingleStrategy.class) void setSelectionMode(boolean enabled);
    @StateStrategyType(AddToEndSingleStrategy.class) void dismissDialog();
    @StateStrategyType(AddToEndSingleStrategy.class) void shareContact(@Nullable String selectedContactName, @Nullable String base64Photo, @Nullable String tag, @Nullable String avatarUrl);
}
