package tr.com.sysabex.data.bus;

/**
 * Marker event with no payload.
 */
public final class NewInstaPickAnalysisEvent {}
