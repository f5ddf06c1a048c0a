package unnamed;

/**
 * Builder contract whose withOption and build both return the builder type.
 */
public interface ConfigBuilder extends BuilderBase {

    @LoggedMarker ConfigBuilder withOption(Option option);

    ConfigBuilder build();
}
