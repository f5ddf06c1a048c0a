package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode.zzxa;

/**
 * A factory for {@link RequestBuilder} instances.
 */
public final class RequestBuilderFactory {

  private final DetectorRegistry registry;
  private final ModelConverter converter;
  private final ComponentRuntime config;

  /**
   * Package-private, so only code in this package can build the factory.
   */
  RequestBuilderFactory(DetectorRegistry registry, ModelConverter converter, ComponentRuntime config) {
    this.registry = registry;
    this.converter = converter;
    this.config = config;
  }

  /**
   * Creates a new default {@link RequestBuilder} instance.
   *
   * @return the new instance.
   */
  public RequestBuilder createDefault() {
    return create(RequestBuilder.defaultOptions());
  }

  /**
   * Creates a new {@link RequestBuilder} instance based on the specified options.
   *
   * @param options the {@link ExecutionOptions} for this instance.
   * @return the new instance.
   */
  public RequestBuilder create(@NonNull ExecutionOptions options) {
    // Every call queries registry and converter with the given options. createDefault passes
    // RequestBuilder.defaultOptions().
    return new RequestBuilder(
        options,
        registry.get(options),
        converter.convert(options.getExecutor()),
        zzxa.zzb(BarcodeMappings.getModuleName()),
        config);
  }
}
