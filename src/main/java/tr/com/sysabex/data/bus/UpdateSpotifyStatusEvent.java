package tr.com.sysabex.data.bus;

/**
 * Marker event with no payload: the Spotify import status changed and the music screen reads it
 * again.
 */
public class UpdateSpotifyStatusEvent {}
