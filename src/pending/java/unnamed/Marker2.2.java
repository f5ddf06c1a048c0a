package unnamed;

/**
 * @param <Q> type of the storage object
 */
public interface Marker2<Q> extends Validator{
}
