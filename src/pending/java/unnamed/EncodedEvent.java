/*
 * Pairs an event with a backend name, priority, encoding and a transformer that turns the event's
 * value into bytes. Instances are built through the Builder from newBuilder, whose concrete type
 * is EncodedEventImpl.Builder. The payload is computed on each getPayload call rather than stored.
 */
package unnamed;

@ExperimentalApi
abstract class EncodedEvent {
  public abstract String getBackendName();

  public abstract Priority getPriority();

  public abstract Encoding getEncoding();

  abstract Event<?> getEvent();

  // Applies the transformer to the event's value.
  public byte[] getPayload() {
    // The raw cast drops the wildcard so a value of unknown type can be passed in. This is sound
    // only when the event and transformer share a value type, which setAll enforces.
    return (byte[]) ((Transformer) getTransformer()).apply(getEvent().getValue());
  }

  abstract Transformer<?, byte[]> getTransformer();

  public static Builder newBuilder() {
    return new EncodedEventImpl.Builder();
  }

  @ExperimentalApi.Builder
  public abstract static class Builder {
    public abstract Builder setEncoding(Encoding encoding);

    public abstract Builder setBackendName(String backendName);

    abstract Builder setTransformer(Transformer<?, byte[]> payloadTransformer);

    abstract Builder setEvent(Event<?> event);

    abstract Builder setPriority(Priority priority);

    /**
     * The event, priority and transformer setters are package-private, so this is the public way
     * to set them. The shared T makes the transformer accept exactly the event's value type.
     */
    public <T> Builder setAll(Event<T> event, Priority priority, Transformer<T, byte[]> transformer) {
      setEvent(event);
      setPriority(priority);
      setTransformer(transformer);
      return this;
    }

    public abstract EncodedEvent build();
  }
}
