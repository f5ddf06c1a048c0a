package unnamed;

/**
 * Factory whose holder is always a new ItemViewHolder3.
 */
public class HolderCreator extends BaseFactory {

    @Override
    public ViewStateBase<? extends Presenter4> createHolder() {
        return new ItemViewHolder3();
    }
}
