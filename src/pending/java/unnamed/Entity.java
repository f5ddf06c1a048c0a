package unnamed;

/**
 * Marker interface; adds nothing beyond Node for its implementers.
 */
public interface Entity extends Node {

}
