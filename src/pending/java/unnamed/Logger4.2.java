package unnamed;

@LoggedMarker
public interface Logger4 {
    @LoggedMarker
    void log(String message);
}
