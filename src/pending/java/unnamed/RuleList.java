package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class RuleList extends GeneratedMessageLite<RuleList, RuleList.Builder> implements RuleListOrBuilder {
   private static final RuleList DEFAULT_INSTANCE;
   private static volatile Parser<RuleList> PARSER;
   public static final int RULES_FIELD_NUMBER = 1;
   private Internal.ProtobufList<Rule> rules_;

   private RuleList() {
      this.rules_ = emptyProtobufList();
   }

   private void addAllRules(Iterable<? extends Rule> values) {
      this.ensureRulesMutable();
      AbstractMessageLite.addAll(values, this.rules_);
   }

   private void addRules(int index, Rule rule) {
      rule.getClass();
      this.ensureRulesMutable();
      this.rules_.add(index, rule);
   }

   private void addRules(Rule rule) {
      rule.getClass();
      this.ensureRulesMutable();
      this.rules_.add(rule);
   }

   private void clearRules() {
      this.rules_ = emptyProtobufList();
   }

   private void ensureRulesMutable() {
      Internal.ProtobufList<Rule> rules = this.rules_;
      if (!rules.isModifiable()) {
         this.rules_ = mutableCopy(rules);
      }

   }

   public static RuleList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RuleList.Builder newBuilder() {
      return (RuleList.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static RuleList.Builder newBuilder(RuleList prototype) {
      return (RuleList.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static RuleList parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static RuleList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RuleList parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RuleList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RuleList parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RuleList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RuleList parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RuleList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RuleList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RuleList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RuleList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RuleList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<RuleList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeRules(int index) {
      this.ensureRulesMutable();
      this.rules_.remove(index);
   }

   private void setRules(int index, Rule rule) {
      rule.getClass();
      this.ensureRulesMutable();
      this.rules_.set(index, rule);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new RuleList();
      case NEW_BUILDER:
         return new RuleList.Builder();
      case BUILD_MESSAGE_INFO:
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"rules_", Rule.class});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<RuleList> parser = PARSER;
         if (parser == null) {
            synchronized (RuleList.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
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

   public RuleOrBuilder getRulesOrBuilder(int index) {
      return this.rules_.get(index);
   }

   public List<? extends RuleOrBuilder> getRulesOrBuilderList() {
      return this.rules_;
   }

   static {
      RuleList defaultInstance = new RuleList();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RuleList.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<RuleList, RuleList.Builder> implements RuleListOrBuilder {
      private Builder() {
         super(RuleList.DEFAULT_INSTANCE);
      }

      public RuleList.Builder addAllRules(Iterable<? extends Rule> values) {
         this.copyOnWrite();
         ((RuleList)this.instance).addAllRules(values);
         return this;
      }

      public RuleList.Builder addRules(int index, Rule.Builder builderForValue) {
         this.copyOnWrite();
         ((RuleList)this.instance).addRules(index, builderForValue.build());
         return this;
      }

      public RuleList.Builder addRules(int index, Rule value) {
         this.copyOnWrite();
         ((RuleList)this.instance).addRules(index, value);
         return this;
      }

      public RuleList.Builder addRules(Rule.Builder builderForValue) {
         this.copyOnWrite();
         ((RuleList)this.instance).addRules(builderForValue.build());
         return this;
      }

      public RuleList.Builder addRules(Rule value) {
         this.copyOnWrite();
         ((RuleList)this.instance).addRules(value);
         return this;
      }

      public RuleList.Builder clearRules() {
         this.copyOnWrite();
         ((RuleList)this.instance).clearRules();
         return this;
      }

      @Override
      public Rule getRules(int index) {
         return ((RuleList)this.instance).getRules(index);
      }

      @Override
      public int getRulesCount() {
         return ((RuleList)this.instance).getRulesCount();
      }

      @Override
      public List<Rule> getRulesList() {
         return Collections.unmodifiableList(((RuleList)this.instance).getRulesList());
      }

      public RuleList.Builder removeRules(int index) {
         this.copyOnWrite();
         ((RuleList)this.instance).removeRules(index);
         return this;
      }

      public RuleList.Builder setRules(int index, Rule.Builder builderForValue) {
         this.copyOnWrite();
         ((RuleList)this.instance).setRules(index, builderForValue.build());
         return this;
      }

      public RuleList.Builder setRules(int index, Rule value) {
         this.copyOnWrite();
         ((RuleList)this.instance).setRules(index, value);
         return this;
      }
   }
}
