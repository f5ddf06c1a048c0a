package unnamed;

/** Outline of one picture slot of a collage (the Compose collage maps it to a rectangle or circle shape). */
public enum CollageItemShape {
    Rectangle,
    Circle
}
