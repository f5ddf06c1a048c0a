package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.Parser;

public final class RulesMessage extends com.google.protobuf.GeneratedMessageLite<RulesMessage, RulesMessage.MessageBuilder>
        implements RulesMessageOrBuilder {
    private RulesMessage() { }

    private void addRuleAt(int index, Rule rule) {
        Objects.requireNonNull(rule);
        ensureRulesMutable();
        this.rules_.add(index, rule);
    }

    private void addRule(Rule rule) {
        Objects.requireNonNull(rule);
        ensureRulesMutable();
        this.rules_.add(rule);
    }

    private void clearFullyDecodeReservedExpansion() {
        this.fullyDecodeReservedExpansion_ = false;
    }

    private void clearRules() {
        this.rules_ = emptyProtobufList();
    }

    private void ensureRulesMutable() {
        com.google.protobuf.Internal.ProtobufList<Rule> tmp = this.rules_;
        if (!tmp.isModifiable()) {
            this.rules_ = mutableCopy(tmp);
        }
    }

    public static RulesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilder newBuilder(RulesMessage prototype) {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RulesMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RulesMessage parseDelimitedFromWithRegistry(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RulesMessage parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RulesMessage parseFromWithRegistry(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RulesMessage parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RulesMessage parseFromWithRegistry(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RulesMessage parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RulesMessage parseFromWithRegistry(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RulesMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RulesMessage parseFromWithRegistry(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RulesMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RulesMessage parseFromWithRegistry(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void removeRule(int index) {
        ensureRulesMutable();
        this.rules_.remove(index);
    }

    private void setFullyDecodeReservedExpansion(boolean value) {
        this.fullyDecodeReservedExpansion_ = value;
    }

    private void setRule(int index, Rule rule) {
        Objects.requireNonNull(rule);
        ensureRulesMutable();
        this.rules_.set(index, rule);
    }

    public static Parser<RulesMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final int FULLY_DECODE_RESERVED_EXPANSION_FIELD_NUMBER = 2;
    private static volatile Parser<RulesMessage> PARSER;
    public static final int RULES_FIELD_NUMBER = 1;
    private static final RulesMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RulesMessage();
        registerDefaultInstance(RulesMessage.class, DEFAULT_INSTANCE);
    }

    private boolean fullyDecodeReservedExpansion_;
    private com.google.protobuf.Internal.ProtobufList<Rule> rules_;

    {
        rules_ = emptyProtobufList();
    }

    private void addAllRules(Iterable<? extends Rule> values) {
        ensureRulesMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, (List) this.rules_);
    }

    public RuleOrBuilder getRulesOrBuilder(int index) {
        return this.rules_.get(index);
    }

    public List<? extends RuleOrBuilder> getRulesOrBuilderList() {
        return this.rules_;
    }

    @Override
    public Rule getRules(int index) {
        return this.rules_.get(index);
    }

    @Override
    public int getRulesCount() {
        return this.rules_.size();
    }

    @Override
    public List<Rule> getRulesList() {
        return this.rules_;
    }

    @Override
    public boolean getFullyDecodeReservedExpansion() {
        return this.fullyDecodeReservedExpansion_;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<RulesMessage> localParser;

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RulesMessage();
            case NEW_BUILDER:
                return new MessageBuilder();
            case BUILD_MESSAGE_INFO:
                // field 1: repeated rules_, field 2: bool fullyDecodeReservedExpansion_
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0007", new Object[] {"rules_", Rule.class, "fullyDecodeReservedExpansion_" });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                localParser = PARSER;
                if (localParser == null) {
                    synchronized (RulesMessage.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class MessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RulesMessage, MessageBuilder> implements RulesMessageOrBuilder {
        private MessageBuilder() {
            super(RulesMessage.DEFAULT_INSTANCE);
        }


        @Override
        public Rule getRules(int index) {
            return ((RulesMessage) this.instance).getRules(index);
        }

        @Override
        public int getRulesCount() {
            return ((RulesMessage) this.instance).getRulesCount();
        }

        @Override
        public List<Rule> getRulesList() {
            return Collections.unmodifiableList(((RulesMessage) this.instance).getRulesList());
        }

        public MessageBuilder addAllRules(Iterable<? extends Rule> vals) {
            this.copyOnWrite();
            ((RulesMessage) this.instance).addAllRules(vals);
            return (RulesMessage.MessageBuilder) this;
        }

        public MessageBuilder addRules(int idx, Rule.Builder buildValue) {
            this.copyOnWrite();
            ((RulesMessage) this.instance).addRuleAt(idx, (Rule) buildValue.build());
            return (RulesMessage.MessageBuilder) this;
        }

        public MessageBuilder addRules(int idx, Rule val) {
            this.copyOnWrite();
            ((RulesMessage) this.instance).addRuleAt(idx, val);
            return (RulesMessage.MessageBuilder) this;
        }

        public MessageBuilder addRules(Rule.Builder buildValue) {
            this.copyOnWrite();
            ((RulesMessage) this.instance).addRule((Rule) buildValue.build());
            return (RulesMessage.MessageBuilder) this;
        }

        public MessageBuilder addRules(Rule val) {
            this.copyOnWrite();
            ((RulesMessage) this.instance).addRule(val);
            return (RulesMessage.MessageBuilder) this;
        }

        public MessageBuilder clearFullyDecodeReservedExpansion() {
            this.copyOnWrite();
            ((RulesMessage) this.instance).clearFullyDecodeReservedExpansion();
            return (RulesMessage.MessageBuilder) this;
        }

        public MessageBuilder clearRules() {
            this.copyOnWrite();
            ((RulesMessage) this.instance).clearRules();
            return (RulesMessage.MessageBuilder) this;
        }

        public MessageBuilder removeRules(int idx) {
            this.copyOnWrite();
            ((RulesMessage) this.instance).removeRule(idx);
            return (RulesMessage.MessageBuilder) this;
        }

        public MessageBuilder setFullyDecodeReservedExpansion(boolean val) {
            this.copyOnWrite();
            ((RulesMessage) this.instance).setFullyDecodeReservedExpansion(val);
            return (RulesMessage.MessageBuilder) this;
        }

        public MessageBuilder setRules(int idx, Rule.Builder buildValue) {
            this.copyOnWrite();
            ((RulesMessage) this.instance).setRule(idx, (Rule) buildValue.build());
            return (RulesMessage.MessageBuilder) this;
        }

        public MessageBuilder setRules(int idx, Rule val) {
            this.copyOnWrite();
            ((RulesMessage) this.instance).setRule(idx, val);
            return (RulesMessage.MessageBuilder) this;
        }

        @Override
        public boolean getFullyDecodeReservedExpansion() {
            return ((RulesMessage) this.instance).getFullyDecodeReservedExpansion();
        }
    }
}
