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

public final class ProviderRuleSet extends GeneratedMessageLite<ProviderRuleSet, ProviderRuleSet.Builder> implements ProviderRuleSetOrBuilder {
    private static final ProviderRuleSet DEFAULT_INSTANCE;
    public static final int PROVIDERS_FIELD_NUMBER = 4;
    private static volatile MessageParser<ProviderRuleSet> PARSER = null;
    public static final int RULES_FIELD_NUMBER = 3;
    private Internal.ProtobufList<Provider> providers_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<Rule> rules_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ProviderRuleSet, ProviderRuleSet.Builder> implements ProviderRuleSetOrBuilder {
        private Builder() {
            super(ProviderRuleSet.DEFAULT_INSTANCE);
        }

        public Builder setProviders(int index, Provider.Builder builderForValue) {
            copyOnWrite();
            instance.setProviders(index, builderForValue.build());
            return this;
        }

        public Builder setProviders(int index, Provider value) {
            copyOnWrite();
            instance.setProviders(index, value);
            return this;
        }

        public Builder setRules(int index, Rule.Builder builderForValue) {
            copyOnWrite();
            instance.setRules(index, builderForValue.build());
            return this;
        }

        public Builder setRules(int index, Rule value) {
            copyOnWrite();
            instance.setRules(index, value);
            return this;
        }

        @Override
        public int getProvidersCount() {
            return instance.getProvidersCount();
        }

        @Override
        public List<Provider> getProvidersList() {
            return Collections.unmodifiableList(instance.getProvidersList());
        }

        @Override
        public Provider getProviders(int index) {
            return instance.getProviders(index);
        }

        @Override
        public Rule getRules(int index) {
            return instance.getRules(index);
        }

        @Override
        public int getRulesCount() {
            return instance.getRulesCount();
        }

        @Override
        public List<Rule> getRulesList() {
            return Collections.unmodifiableList(instance.getRulesList());
        }

        public Builder addAllProviders(Iterable<? extends Provider> values) {
            copyOnWrite();
            instance.addAllProviders(values);
            return this;
        }

        public Builder addAllRules(Iterable<? extends Rule> values) {
            copyOnWrite();
            instance.addAllRules(values);
            return this;
        }

        public Builder addProviders(int index, Provider.Builder builderForValue) {
            copyOnWrite();
            instance.addProvidersAt(index, builderForValue.build());
            return this;
        }

        public Builder addProviders(int index, Provider value) {
            copyOnWrite();
            instance.addProvidersAt(index, value);
            return this;
        }

        public Builder addProviders(Provider.Builder builderForValue) {
            copyOnWrite();
            instance.addProviders(builderForValue.build());
            return this;
        }

        public Builder addProviders(Provider value) {
            copyOnWrite();
            instance.addProviders(value);
            return this;
        }

        public Builder addRules(int index, Rule.Builder builderForValue) {
            copyOnWrite();
            instance.addRulesAt(index, builderForValue.build());
            return this;
        }

        public Builder addRules(int index, Rule value) {
            copyOnWrite();
            instance.addRulesAt(index, value);
            return this;
        }

        public Builder addRules(Rule.Builder builderForValue) {
            copyOnWrite();
            instance.addRules(builderForValue.build());
            return this;
        }

        public Builder addRules(Rule value) {
            copyOnWrite();
            instance.addRules(value);
            return this;
        }

        public Builder clearProviders() {
            copyOnWrite();
            instance.clearProviders();
            return this;
        }

        public Builder clearRules() {
            copyOnWrite();
            instance.clearRules();
            return this;
        }

        public Builder removeProviders(int index) {
            copyOnWrite();
            instance.removeProviders(index);
            return this;
        }

        public Builder removeRules(int index) {
            copyOnWrite();
            instance.removeRules(index);
            return this;
        }
    }

    private ProviderRuleSet() {
    }

    private void ensureRulesIsMutable() {
        Internal.ProtobufList<Rule> rules = this.rules_;
        if (!rules.isModifiable()) {
            this.rules_ = GeneratedMessageLite.mutableCopy(rules);
        }
    }

    private void ensureProvidersIsMutable() {
        Internal.ProtobufList<Provider> providers = this.providers_;
        if (!providers.isModifiable()) {
            this.providers_ = GeneratedMessageLite.mutableCopy(providers);
        }
    }

    private void clearRules() {
        this.rules_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllRules(Iterable<? extends Rule> values) {
        ensureRulesIsMutable();
        AbstractMessageLite.addAll(values, this.rules_);
    }

    private void addRulesAt(int index, Rule value) {
        if (value != null) {
            ensureRulesIsMutable();
            this.rules_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addRules(Rule value) {
        if (value != null) {
            ensureRulesIsMutable();
            this.rules_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void removeRules(int index) {
        ensureRulesIsMutable();
        this.rules_.remove(index);
    }

    private void setRules(int index, Rule value) {
        if (value != null) {
            ensureRulesIsMutable();
            this.rules_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void clearProviders() {
        this.providers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllProviders(Iterable<? extends Provider> values) {
        ensureProvidersIsMutable();
        AbstractMessageLite.addAll(values, this.providers_);
    }

    private void addProvidersAt(int index, Provider value) {
        if (value != null) {
            ensureProvidersIsMutable();
            this.providers_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addProviders(Provider value) {
        if (value != null) {
            ensureProvidersIsMutable();
            this.providers_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void removeProviders(int index) {
        ensureProvidersIsMutable();
        this.providers_.remove(index);
    }

    private void setProviders(int index, Provider value) {
        if (value != null) {
            ensureProvidersIsMutable();
            this.providers_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public static ProviderRuleSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ProviderRuleSet prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ProviderRuleSet parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProviderRuleSet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProviderRuleSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProviderRuleSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProviderRuleSet parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProviderRuleSet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProviderRuleSet parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProviderRuleSet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProviderRuleSet parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProviderRuleSet parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProviderRuleSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProviderRuleSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageParser<ProviderRuleSet> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getRulesCount() {
        return this.rules_.size();
    }

    @Override
    public Rule getRules(int index) {
        return this.rules_.get(index);
    }

    @Override
    public List<Rule> getRulesList() {
        return this.rules_;
    }

    public List<? extends RuleOrBuilder> getRulesOrBuilderList() {
        return this.rules_;
    }

    public RuleOrBuilder getRulesOrBuilder(int index) {
        return this.rules_.get(index);
    }

    @Override
    public int getProvidersCount() {
        return this.providers_.size();
    }

    @Override
    public Provider getProviders(int index) {
        return this.providers_.get(index);
    }

    @Override
    public List<Provider> getProvidersList() {
        return this.providers_;
    }

    public List<? extends ProviderOrBuilder> getProvidersOrBuilderList() {
        return this.providers_;
    }

    public ProviderOrBuilder getProvidersOrBuilder(int index) {
        return this.providers_.get(index);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProviderRuleSet();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0003\u0004\u0002\u0000\u0002\u0000\u0003\u001b\u0004\u001b", new Object[]{"rules_", Rule.class, "providers_", Provider.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<ProviderRuleSet> parser = PARSER;
                if (parser == null) {
                    synchronized (ProviderRuleSet.class) {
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

    static {
        DEFAULT_INSTANCE = new ProviderRuleSet();
        GeneratedMessageLite.registerDefaultInstance(ProviderRuleSet.class, DEFAULT_INSTANCE);
    }
}
