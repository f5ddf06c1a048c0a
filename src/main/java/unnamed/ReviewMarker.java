package unnamed;

@ComponentAnnotation
interface ReviewMarker {}
