package unnamed;

/**
 * Supplies the presenter for the album list screen; each create call returns a new
 * FilesViewCommandBroadcaster.
 */
public class AlbumListFactory extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends Presenter4> create() {
        return new FilesViewCommandBroadcaster();
    }
}
