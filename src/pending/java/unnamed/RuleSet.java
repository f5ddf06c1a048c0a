package unnamed;

import com.google.protobuf.Parser;
import java.util.List;

/**
 * A message holding a repeated list of {@link SelectorWithParameters} rules.
 */
public final class RuleSet extends
    com.google.protobuf.GeneratedMessageLite<
        RuleSet, RuleSet.Builder> implements
    RuleSetOrBuilder {
  private RuleSet() {
    rules_ = emptyProtobufList();
  }
  public static final int RULES_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<SelectorWithParameters> rules_;
  @Override
  public List<SelectorWithParameters> getRulesList() {
    return rules_;
  }
  public List<? extends SelectorWithParametersOrBuilder>
      getRulesOrBuilderList() {
    return rules_;
  }
  @Override
  public int getRulesCount() {
    return rules_.size();
  }
  @Override
  public SelectorWithParameters getRules(int index) {
    return rules_.get(index);
  }
  public SelectorWithParametersOrBuilder getRulesOrBuilder(
      int index) {
    return rules_.get(index);
  }
  private void ensureRulesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<SelectorWithParameters> tmp = rules_;
    if (!tmp.isModifiable()) {
      rules_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setRules(
      int index, SelectorWithParameters value) {
    value.getClass();
  ensureRulesIsMutable();
    rules_.set(index, value);
  }
  private void addRules(SelectorWithParameters value) {
    value.getClass();
  ensureRulesIsMutable();
    rules_.add(value);
  }
  private void addRules(
      int index, SelectorWithParameters value) {
    value.getClass();
  ensureRulesIsMutable();
    rules_.add(index, value);
  }
  private void addAllRules(
      Iterable<? extends SelectorWithParameters> values) {
    ensureRulesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, rules_);
  }
  private void clearRules() {
    rules_ = emptyProtobufList();
  }
  private void removeRules(int index) {
    ensureRulesIsMutable();
    rules_.remove(index);
  }

  public static RuleSet parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RuleSet parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RuleSet parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RuleSet parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RuleSet parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RuleSet parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RuleSet parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RuleSet parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RuleSet parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RuleSet parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RuleSet parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RuleSet parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RuleSet prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RuleSet, Builder> implements
      RuleSetOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<SelectorWithParameters> getRulesList() {
      return java.util.Collections.unmodifiableList(
          instance.getRulesList());
    }
    @Override
    public int getRulesCount() {
      return instance.getRulesCount();
    }
    @Override
    public SelectorWithParameters getRules(int index) {
      return instance.getRules(index);
    }
    public Builder setRules(
        int index, SelectorWithParameters value) {
      copyOnWrite();
      instance.setRules(index, value);
      return this;
    }
    public Builder setRules(
        int index, SelectorWithParameters.Builder builderForValue) {
      copyOnWrite();
      instance.setRules(index,
          builderForValue.build());
      return this;
    }
    public Builder addRules(SelectorWithParameters value) {
      copyOnWrite();
      instance.addRules(value);
      return this;
    }
    public Builder addRules(
        int index, SelectorWithParameters value) {
      copyOnWrite();
      instance.addRules(index, value);
      return this;
    }
    public Builder addRules(
        SelectorWithParameters.Builder builderForValue) {
      copyOnWrite();
      instance.addRules(builderForValue.build());
      return this;
    }
    public Builder addRules(
        int index, SelectorWithParameters.Builder builderForValue) {
      copyOnWrite();
      instance.addRules(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllRules(
        Iterable<? extends SelectorWithParameters> values) {
      copyOnWrite();
      instance.addAllRules(values);
      return this;
    }
    public Builder clearRules() {
      copyOnWrite();
      instance.clearRules();
      return this;
    }
    public Builder removeRules(int index) {
      copyOnWrite();
      instance.removeRules(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RuleSet();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "rules_",
            SelectorWithParameters.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RuleSet> parser = PARSER;
        if (parser == null) {
          synchronized (RuleSet.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final RuleSet DEFAULT_INSTANCE;
  static {
    RuleSet defaultInstance = new RuleSet();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RuleSet.class, defaultInstance);
  }

  public static RuleSet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RuleSet> PARSER;

  public static Parser<RuleSet> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
