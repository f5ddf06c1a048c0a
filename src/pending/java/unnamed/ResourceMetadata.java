package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.O0;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.lang.Deprecated;

public final class ResourceMetadata extends
        GeneratedMessageLite<ResourceMetadata, ResourceMetadata.Builder> implements
        ResourceMetadataApi {

    private ResourceMetadata() {}

    /**
     * <code>system_labels = 1;</code>
     * @return Whether the systemLabels field is set.
     */
    @java.lang.Override
    public boolean hasSystemLabels() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>system_labels = 1;</code>
     * @return The systemLabels.
     */
    @java.lang.Override
    public O0 getSystemLabels() {
        return systemLabels_ == null ? O0.s9() : systemLabels_;
    }
    /**
     * <code>system_labels = 1;</code>
     */
    private void setSystemLabels(O0 value) {
        value.getClass();
        systemLabels_ = value;
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>system_labels = 1;</code>
     */
    private void mergeSystemLabels(O0 value) {
        value.getClass();
        if (systemLabels_ != null &&
                systemLabels_ != O0.s9()) {
            systemLabels_ =
                    O0.x9(systemLabels_).mergeFrom(value).buildPartial();
        } else {
            systemLabels_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>system_labels = 1;</code>
     */
    private void clearSystemLabels() {
        systemLabels_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

  /**
   * <code>map&lt;string, string&gt; user_labels = 2;</code>
   */
  @java.lang.Override

  public int getUserLabelsCount() {
      return internalUserLabels().size();
  }
  /**
   * <code>map&lt;string, string&gt; user_labels = 2;</code>
   */
  @java.lang.Override
  public boolean containsUserLabels(
          String key) {
      key.getClass();
      return internalUserLabels().containsKey(key);
  }
  /**
   * Use {@link #getUserLabelsMap()} instead.
   */
  @java.lang.Override
  @Deprecated
  public Map<String, String> getUserLabels() {
      return getUserLabelsMap();
  }
  /**
   * <code>map&lt;string, string&gt; user_labels = 2;</code>
   */
  @java.lang.Override

  public Map<String, String> getUserLabelsMap() {
      return Collections.unmodifiableMap(
              internalUserLabels());
  }
  /**
   * <code>map&lt;string, string&gt; user_labels = 2;</code>
   */
  @java.lang.Override

  public String getUserLabelsOrDefault(
          String key,
          String defaultValue) {
      key.getClass();
      Map<String, String> map =
              internalUserLabels();
      return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; user_labels = 2;</code>
   */
  @java.lang.Override

  public String getUserLabelsOrThrow(
          String key) {
      key.getClass();
      Map<String, String> map =
              internalUserLabels();
      if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
      }
      return map.get(key);
  }

  private Map<String, String> mutableUserLabelsMap() {
      return internalMutableUserLabels();
  }

    public static ResourceMetadata parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ResourceMetadata parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourceMetadata parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ResourceMetadata parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourceMetadata parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ResourceMetadata parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourceMetadata parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ResourceMetadata parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ResourceMetadata parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ResourceMetadata parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ResourceMetadata parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ResourceMetadata parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ResourceMetadata prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
            ResourceMetadata, Builder> implements
            ResourceMetadataApi {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>system_labels = 1;</code>
         * @return Whether the systemLabels field is set.
         */
        @java.lang.Override
        public boolean hasSystemLabels() {
            return instance.hasSystemLabels();
        }
        /**
         * <code>system_labels = 1;</code>
         * @return The systemLabels.
         */
        @java.lang.Override
        public O0 getSystemLabels() {
            return instance.getSystemLabels();
        }
        /**
         * <code>system_labels = 1;</code>
         */
        public Builder setSystemLabels(O0 value) {
            copyOnWrite();
            instance.setSystemLabels(value);
            return this;
        }
        /**
         * <code>system_labels = 1;</code>
         */
        public Builder setSystemLabels(
                O0.b builderForValue) {
            copyOnWrite();
            instance.setSystemLabels(builderForValue.build());
            return this;
        }
        /**
         * <code>system_labels = 1;</code>
         */
        public Builder mergeSystemLabels(O0 value) {
            copyOnWrite();
            instance.mergeSystemLabels(value);
            return this;
        }

        /**
         * <code>system_labels = 1;</code>
         */
        public Builder clearSystemLabels() {
            copyOnWrite();
            instance.clearSystemLabels();
            return this;
        }

      /**
       * <code>map&lt;string, string&gt; user_labels = 2;</code>
       */
      @java.lang.Override

      public int getUserLabelsCount() {
          return instance.getUserLabelsMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; user_labels = 2;</code>
       */
      @java.lang.Override
      public boolean containsUserLabels(
              String key) {
          key.getClass();
          return instance.getUserLabelsMap().containsKey(key);
      }
      /**
       * Use {@link #getUserLabelsMap()} instead.
       */
      @java.lang.Override
      @Deprecated
      public Map<String, String> getUserLabels() {
          return getUserLabelsMap();
      }
      /**
       * <code>map&lt;string, string&gt; user_labels = 2;</code>
       */
      @java.lang.Override

      public Map<String, String> getUserLabelsMap() {
          return Collections.unmodifiableMap(
                  instance.getUserLabelsMap());
      }
      /**
       * <code>map&lt;string, string&gt; user_labels = 2;</code>
       */
      @java.lang.Override

      public String getUserLabelsOrDefault(
              String key,
              String defaultValue) {
          key.getClass();
          Map<String, String> map =
                  instance.getUserLabelsMap();
          return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; user_labels = 2;</code>
       */
      @java.lang.Override

      public String getUserLabelsOrThrow(
              String key) {
          key.getClass();
          Map<String, String> map =
                  instance.getUserLabelsMap();
          if (!map.containsKey(key)) {
              throw new IllegalArgumentException();
          }
          return map.get(key);
      }

      public Builder clearUserLabels() {
          copyOnWrite();
          instance.mutableUserLabelsMap().clear();
          return this;
      }
      /**
       * <code>map&lt;string, string&gt; user_labels = 2;</code>
       */
      public Builder removeUserLabels(
              String key) {
          key.getClass();
          copyOnWrite();
          instance.mutableUserLabelsMap().remove(key);
          return this;
      }
      /**
       * <code>map&lt;string, string&gt; user_labels = 2;</code>
       */
      public Builder putUserLabels(
              String key,
              String value) {
          key.getClass();
          value.getClass();
          copyOnWrite();
          instance.mutableUserLabelsMap().put(key, value);
          return this;
      }
      /**
       * <code>map&lt;string, string&gt; user_labels = 2;</code>
       */
      public Builder putAllUserLabels(
              Map<String, String> values) {
          copyOnWrite();
          instance.mutableUserLabelsMap().putAll(values);
          return this;
      }
    }
    @java.lang.Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ResourceMetadata();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "systemLabels_",
                        "userLabels_",
                        LabelsDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000"
                                + "\u0001\u1009\u0000\u00022";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Pu3<ResourceMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final ResourceMetadata DEFAULT_INSTANCE;
    static {
        ResourceMetadata defaultInstance = new ResourceMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ResourceMetadata.class, defaultInstance);
    }

    public static ResourceMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Pu3<ResourceMetadata> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Pu3<ResourceMetadata> PARSER;

    private int bitField0_;
    public static final int SYSTEM_LABELS_FIELD_NUMBER = 1;
    private O0 systemLabels_;

    private MapFieldLite<String, String> userLabels_ =
        MapFieldLite.emptyMapField();
  private MapFieldLite<String, String> internalUserLabels() {
      return userLabels_;
  }
  private MapFieldLite<String, String> internalMutableUserLabels() {
      if (!userLabels_.isMutable()) {
          userLabels_ = userLabels_.mutableCopy();
      }
      return userLabels_;
  }
  public static final int USER_LABELS_FIELD_NUMBER = 2;
  private static final class LabelsDefaultEntryHolder {
    static final MapEntryLite<String, String>
            defaultEntry = MapEntryLite.newDefaultInstance(
                    WireFormat.FieldType.STRING, "",
                    WireFormat.FieldType.STRING, "");
  }
}
