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

/**
 * Protobuf message holding a list of limits and a list of metric rules.
 */
public final class MetricsConfig extends GeneratedMessageLite<MetricsConfig, MetricsConfig.Builder> implements MetricsConfigOrBuilder {

    public static final int LIMITS_FIELD_NUMBER = 3;

    public static final int METRIC_RULES_FIELD_NUMBER = 4;

    private static final MetricsConfig DEFAULT_INSTANCE;

    private static volatile Parser<MetricsConfig> PARSER;

    static {
        DEFAULT_INSTANCE = new MetricsConfig();
        GeneratedMessageLite.registerDefaultInstance(MetricsConfig.class, DEFAULT_INSTANCE);
    }

    private Internal.ProtobufList<Limit> limits_ =
            emptyProtobufList();
    private Internal.ProtobufList<MetricRule> metricRules_ =
            emptyProtobufList();

    private MetricsConfig() {
    }

    private void addAllLimits(Iterable<? extends Limit> values) {
        ensureLimitsMutable();
        AbstractMessageLite.addAll(values, this.limits_);
    }

    private void addAllMetricRules(Iterable<? extends MetricRule> values) {
        ensureMetricRulesMutable();
        AbstractMessageLite.addAll(values, this.metricRules_);
    }

    private void addLimit(int index, Limit value) {
        value.getClass();
        ensureLimitsMutable();
        this.limits_.add(index, value);
    }

    private void addLimit(Limit value) {
        value.getClass();
        ensureLimitsMutable();
        this.limits_.add(value);
    }

    private void addMetricRule(int index, MetricRule value) {
        value.getClass();
        ensureMetricRulesMutable();
        this.metricRules_.add(index, value);
    }

    private void addMetricRule(MetricRule value) {
        value.getClass();
        ensureMetricRulesMutable();
        this.metricRules_.add(value);
    }

    private void clearLimits() {
        this.limits_ = emptyProtobufList();
    }

    private void clearMetricRules() {
        this.metricRules_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricsConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"limits_", Limit.class, "metricRules_", MetricRule.class};
                String info = "\u0000\u0002\u0000\u0000\u0003\u0004\u0002\u0000\u0002\u0000\u0003\u001b\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MetricsConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (MetricsConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void ensureLimitsMutable() {
        Internal.ProtobufList<Limit> tmp = this.limits_;
        if (!tmp.isModifiable()) this.limits_ = mutableCopy(tmp);
    }

    private void ensureMetricRulesMutable() {
        Internal.ProtobufList<MetricRule> tmp = this.metricRules_;
        if (!tmp.isModifiable()) this.metricRules_ = mutableCopy(tmp);
    }

    public static MetricsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MetricsConfig prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MetricsConfig parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricsConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MetricsConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MetricsConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MetricsConfig parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricsConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MetricsConfig parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricsConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MetricsConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MetricsConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MetricsConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MetricsConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<MetricsConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeLimit(int index) {
        ensureLimitsMutable();
        this.limits_.remove(index);
    }

    private void removeMetricRule(int index) {
        ensureMetricRulesMutable();
        this.metricRules_.remove(index);
    }

    private void setLimit(int index, Limit value) {
        value.getClass();
        ensureLimitsMutable();
        this.limits_.set(index, value);
    }

    private void setMetricRule(int index, MetricRule value) {
        value.getClass();
        ensureMetricRulesMutable();
        this.metricRules_.set(index, value);
    }

    @Override
    public List<MetricRule> getMetricRulesList() {
        return this.metricRules_;
    }

    public LimitOrBuilder getLimitsOrBuilder(int index) {
        return this.limits_.get(index);
    }

    public List<? extends LimitOrBuilder> getLimitsOrBuilderList() {
        return this.limits_;
    }

    public CounterMapOrBuilder getMetricRulesOrBuilder(int index) {
        return this.metricRules_.get(index);
    }

    public List<? extends CounterMapOrBuilder> getMetricRulesOrBuilderList() {
        return this.metricRules_;
    }

    @Override
    public List<Limit> getLimitsList() {
        return this.limits_;
    }

    @Override
    public Limit getLimits(int index) {
        return this.limits_.get(index);
    }

    @Override
    public int getMetricRulesCount() {
        return this.metricRules_.size();
    }

    @Override
    public int getLimitsCount() {
        return this.limits_.size();
    }

    @Override
    public MetricRule getMetricRules(int index) {
        return this.metricRules_.get(index);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MetricsConfig, Builder> implements MetricsConfigOrBuilder {

        private Builder() {
            super(MetricsConfig.DEFAULT_INSTANCE);
        }

        public Builder setLimits(int index, Limit.Builder builderForValue) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).setLimit(index, builderForValue.build());
            return this;
        }

        public Builder setLimits(int index, Limit value) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).setLimit(index, value);
            return this;
        }

        public Builder setMetricRules(int index, MetricRule.Builder builderForValue) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).setMetricRule(index, builderForValue.build());
            return this;
        }

        public Builder setMetricRules(int index, MetricRule value) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).setMetricRule(index, value);
            return this;
        }

        @Override
        public List<MetricRule> getMetricRulesList() {
            return Collections.unmodifiableList(((MetricsConfig) this.instance).getMetricRulesList());
        }

        @Override
        public List<Limit> getLimitsList() {
            return Collections.unmodifiableList(((MetricsConfig) this.instance).getLimitsList());
        }

        @Override
        public Limit getLimits(int index) {
            return ((MetricsConfig) this.instance).getLimits(index);
        }

        @Override
        public int getMetricRulesCount() {
            return ((MetricsConfig) this.instance).getMetricRulesCount();
        }

        @Override
        public int getLimitsCount() {
            return ((MetricsConfig) this.instance).getLimitsCount();
        }

        public Builder addAllLimits(Iterable<? extends Limit> values) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).addAllLimits(values);
            return this;
        }

        public Builder addAllMetricRules(Iterable<? extends MetricRule> values) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).addAllMetricRules(values);
            return this;
        }

        public Builder addLimits(int index, Limit.Builder builderForValue) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).addLimit(index, builderForValue.build());
            return this;
        }

        public Builder addLimits(int index, Limit value) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).addLimit(index, value);
            return this;
        }

        public Builder addLimits(Limit.Builder builderForValue) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).addLimit(builderForValue.build());
            return this;
        }

        public Builder addLimits(Limit value) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).addLimit(value);
            return this;
        }

        public Builder addMetricRules(int index, MetricRule.Builder builderForValue) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).addMetricRule(index, builderForValue.build());
            return this;
        }

        public Builder addMetricRules(int index, MetricRule value) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).addMetricRule(index, value);
            return this;
        }

        public Builder addMetricRules(MetricRule.Builder builderForValue) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).addMetricRule(builderForValue.build());
            return this;
        }

        public Builder addMetricRules(MetricRule value) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).addMetricRule(value);
            return this;
        }

        public Builder clearLimits() {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).clearLimits();
            return this;
        }

        @Override
        public MetricRule getMetricRules(int index) {
            return ((MetricsConfig) this.instance).getMetricRules(index);
        }

        public Builder clearMetricRules() {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).clearMetricRules();
            return this;
        }

        public Builder removeLimits(int index) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).removeLimit(index);
            return this;
        }

        public Builder removeMetricRules(int index) {
            this.copyOnWrite();
            ((MetricsConfig) this.instance).removeMetricRule(index);
            return this;
        }
    }
}
