/*
 * Builds a TBMatikCardVo from the card entity held by the base mapper. Each file in the entity's
 * file list becomes a MediaItemVo through TypeMapper, in list order. Those items become the card's
 * content, and the card is visible only when there is at least one item. Without a file list, a
 * bare card is returned with nothing populated.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;

import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.TBMatikCardVo;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension({"SMAP\nTBMatikCardVoFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TBMatikCardVoFactory.kt\ntr/com/sysabex/ui/cards/factory/cardvo/TBMatikCardVoFactory\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,26:1\n1557#2:27\n1628#2,3:28\n*S KotlinDebug\n*F\n+ 1 TBMatikCardVoFactory.kt\ntr/com/sysabex/ui/cards/factory/cardvo/TBMatikCardVoFactory\n*L\n16#1:27\n16#1:28,3\n*E\n"})
public final class TBMatikCardFactory extends BaseCardMapper {
    public TBMatikCardFactory(@NotNull CardEntity cardEntity) {
        super(cardEntity);
        Intrinsics.checkNotNullParameter(cardEntity, "cardEntity");
    }

    @Override
    @NotNull
    public CardVo create() {
        ArrayList list_;
        Iterable iterable = (List)this.getCardEntity().getFileList();
        if(iterable != null) {
            Iterable files = iterable;
            // Presizes the list to the collection's size, or to 10 when the iterable is not a
            // Collection.
            list_ = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
            Iterator iterator = files.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                FileInfoEntity it = (FileInfoEntity)item;
                MediaItemVo v = (MediaItemVo)TypeMapper.convert(it /* = tr.com.sysabex.data.network.FileInfoEntity */, MediaItemVo.class);
                list_.add(v);
            }
        } else {
            list_ = null;
        }

        if(list_ == null) {
            // A null file list differs from an empty one. Null skips populate, items and
            // visibility entirely, while an empty list populates the card and hides it.
            return new TBMatikCardVo();
        } else {
            ArrayList list = list_;
            TBMatikCardVo vo = new TBMatikCardVo();
            // populate receives the entity and the new card before the items and visibility are
            // set.
            populate(this.getCardEntity(), vo);
            vo.setItems(list);
            vo.setVisible(!list.isEmpty());
            return vo;
        }
    }
}
