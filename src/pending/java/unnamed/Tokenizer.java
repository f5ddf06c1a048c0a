package unnamed;

import java.util.Objects;
import java.util.function.Consumer;
import lombok.Builder;

/**
 * Tokenizer producing {@link TokenizerResult} instances.
 */
public final class Tokenizer extends ResultFactory<TokenizerResult> {

    /**
     * Only the builder creates instances, so every tokenizer goes through Builder.build.
     */
    private Tokenizer(final int builderClassLevel, final int classLevel, final int methodLevel, final BuilderConfiguration builderConfiguration) {
        super(builderClassLevel, classLevel, methodLevel, builderConfiguration);
    }

    // BUILDER

    /**
     * Creates new {@link Tokenizer.Builder}
     * An instance of {@link Tokenizer} can be obtained by calling -Builder#build();
     *
     * @return new {@link Tokenizer.Builder}
     */
    public static Tokenizer.Builder newBuilder() {
        return new Tokenizer.Builder();
    }


    /**
     * Returns a new {@link Tokenizer} with default settings.
     *
     * @return new {@link Tokenizer}
     */
    public static Tokenizer create() {
        return Tokenizer.newBuilder()
                .build();
    }


    /**
     * Creates new {@link Tokenizer.Builder} from given parameters and returns a new {@link Tokenizer}.
     *
     * @return new {@link Tokenizer}
     */
    public static Tokenizer createConfigured(final Consumer<Tokenizer.Builder> configurer) {
        // The configurer sees a fresh builder; build runs after it returns, so settings made in
        // the callback apply.
        Objects.requireNonNull(configurer, "configurer must not be null");
        final Tokenizer.Builder builder = Tokenizer.newBuilder();
        configurer.accept(builder);
        return builder.build();
    }

    /**
     * Each result gets the current options and level, with the comment flag set only in COMMENT
     * mode.
     */
    @Override
    protected TokenizerResult newResult() {
        return new TokenizerResult(
                this.options, level(), this.mode == TokenType.COMMENT);
    }

    /**
     * Builder for {@link Tokenizer}
     */
    public static final class Builder extends ResultFactory.Builder<Tokenizer.Builder> {

        private Builder() {
        }

        public Tokenizer build() {
            return new Tokenizer(this.builderClassLevel, this.classLevel, this.methodLevel, this.builderConfiguration);
        }

        @Override
        protected Tokenizer.Builder self() {
            return this;
        }

    }

}
