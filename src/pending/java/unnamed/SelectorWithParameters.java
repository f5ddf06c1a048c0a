package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.Parser;
import lombok.Builder;

public final class SelectorWithParameters extends GeneratedMessageLite<SelectorWithParameters, SelectorWithParameters.Builder> implements ItemListOrBuilder3 {
    private static final SelectorWithParameters DEFAULT_INSTANCE;
    public static final int PARAMETERS_FIELD_NUMBER = 2;
    private static volatile Parser<SelectorWithParameters> PARSER = null;
    public static final int SELECTOR_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Parameter> parameters_;
    private String selector_;

    static {
        DEFAULT_INSTANCE = new SelectorWithParameters();
        GeneratedMessageLite.registerDefaultInstance(SelectorWithParameters.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SelectorWithParameters, Builder> implements ItemListOrBuilder3 {
        private Builder() {
            super(SelectorWithParameters.DEFAULT_INSTANCE);
        }

        public Builder addAllParameters(Iterable<? extends Parameter> values) {
            copyOnWrite();
            ((SelectorWithParameters) this.instance).addAllParameters(values);
            return this;
        }

        public Builder addParameters(Parameter.Builder builderForValue) {
            copyOnWrite();
            ((SelectorWithParameters) this.instance).addParameters(builderForValue.build());
            return this;
        }

        public Builder addParameters(Parameter value) {
            copyOnWrite();
            ((SelectorWithParameters) this.instance).addParameters(value);
            return this;
        }

        public Builder addParametersAt(int index, Parameter.Builder builderForValue) {
            copyOnWrite();
            ((SelectorWithParameters) this.instance).addParametersAt(index, builderForValue.build());
            return this;
        }

        public Builder addParametersAt(int index, Parameter value) {
            copyOnWrite();
            ((SelectorWithParameters) this.instance).addParametersAt(index, value);
            return this;
        }

        public Builder clearParameters() {
            copyOnWrite();
            ((SelectorWithParameters) this.instance).clearParameters();
            return this;
        }

        public Builder clearSelector() {
            copyOnWrite();
            ((SelectorWithParameters) this.instance).clearSelector();
            return this;
        }

        @Override
        public int getCount() {
            return ((SelectorWithParameters) this.instance).getCount();
        }

        @Override
        public Parameter getItems(int index) {
            return ((SelectorWithParameters) this.instance).getItems(index);
        }

        @Override
        public String getName() {
            return ((SelectorWithParameters) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((SelectorWithParameters) this.instance).getNameBytes();
        }

        public Builder removeParameters(int index) {
            copyOnWrite();
            ((SelectorWithParameters) this.instance).removeParameters(index);
            return this;
        }

        public Builder setParameters(int index, Parameter.Builder builderForValue) {
            copyOnWrite();
            ((SelectorWithParameters) this.instance).setParameters(index, builderForValue.build());
            return this;
        }

        public Builder setParameters(int index, Parameter value) {
            copyOnWrite();
            ((SelectorWithParameters) this.instance).setParameters(index, value);
            return this;
        }

        public Builder setSelector(String value) {
            copyOnWrite();
            ((SelectorWithParameters) this.instance).setSelector(value);
            return this;
        }

        public Builder setSelectorBytes(ByteString value) {
            copyOnWrite();
            ((SelectorWithParameters) this.instance).setSelectorBytes(value);
            return this;
        }

        @Override
        public List<Parameter> getItemsList() {
            return Collections.unmodifiableList(((SelectorWithParameters) this.instance).getItemsList());
        }
    }

    @Override
    public int getCount() {
        return this.parameters_.size();
    }

    public static SelectorWithParameters getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SelectorWithParameters prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SelectorWithParameters parseDelimitedFrom(InputStream input) throws IOException {
        return (SelectorWithParameters) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SelectorWithParameters parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SelectorWithParameters) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SelectorWithParameters parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SelectorWithParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SelectorWithParameters parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SelectorWithParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SelectorWithParameters parseFrom(CodedInputStream input) throws IOException {
        return (SelectorWithParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SelectorWithParameters parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SelectorWithParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SelectorWithParameters parseFrom(InputStream input) throws IOException {
        return (SelectorWithParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SelectorWithParameters parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SelectorWithParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SelectorWithParameters parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SelectorWithParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SelectorWithParameters parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SelectorWithParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SelectorWithParameters parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SelectorWithParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SelectorWithParameters parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SelectorWithParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SelectorWithParameters> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public Parameter getItems(int index) {
        return (Parameter) this.parameters_.get(index);
    }

    @Override
    public String getName() {
        return this.selector_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.selector_);
    }

    @Override
    public List<Parameter> getItemsList() {
        return this.parameters_;
    }

    private SelectorWithParameters() {
        this.selector_ = "";
        this.parameters_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllParameters(Iterable<? extends Parameter> values) {
        ensureParametersIsMutable();
        AbstractMessageLite.addAll(values, this.parameters_);
    }

    private void addParametersAt(int index, Parameter value) {
        value.getClass();
        ensureParametersIsMutable();
        this.parameters_.add(index, value);
    }

    private void addParameters(Parameter value) {
        value.getClass();
        ensureParametersIsMutable();
        this.parameters_.add(value);
    }

    private void clearParameters() {
        this.parameters_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSelector() {
        this.selector_ = getDefaultInstance().getName();
    }

    private void ensureParametersIsMutable() {
        Internal.ProtobufList<Parameter> parameters = this.parameters_;
        if (!parameters.isModifiable()) {
            this.parameters_ = GeneratedMessageLite.mutableCopy(parameters);
        }
    }

    private void removeParameters(int index) {
        ensureParametersIsMutable();
        this.parameters_.remove(index);
    }

    private void setParameters(int index, Parameter value) {
        value.getClass();
        ensureParametersIsMutable();
        this.parameters_.set(index, value);
    }

    private void setSelector(String value) {
        value.getClass();
        this.selector_ = value;
    }

    private void setSelectorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.selector_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                String str = "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u001b";
                Object[] objArr = new Object[]{"selector_", "parameters_", Parameter.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case NEW_MUTABLE_INSTANCE:
                return new SelectorWithParameters();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SelectorWithParameters.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ParameterOrBuilder getParametersOrBuilder(int index) {
        return this.parameters_.get(index);
    }

    public List<? extends ParameterOrBuilder> getParametersOrBuilderList() {
        return this.parameters_;
    }
}
