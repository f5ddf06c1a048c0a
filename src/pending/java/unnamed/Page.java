package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Page extends com.google.protobuf.GeneratedMessageLite<Page, Page.PageBuilder> implements PageOrBuilder {

    public final static class PageBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<Page, Page.PageBuilder> implements
            PageOrBuilder {
        private PageBuilder() {
            super(DEFAULT_INSTANCE);
        }
        public Page.PageBuilder setSubpage(int index, Page value) {
            copyOnWrite();
            instance.setSubpage(index, value);
            return this;
        }

        @Override
        public String getContent() {
            return instance.getContent();
        }
        @Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        @Override
        public Page getSubpages(int index) {
            return instance.getSubpages(index);
        }
        @Override
        public List<Page> getSubpagesList() {
            return java.util.Collections.unmodifiableList(instance.getSubpagesList());
        }
        @Override
        public int getSubpagesCount() {
            return instance.getSubpagesCount();
        }
        @Override
        public String getName() {
            return instance.getName();
        }
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        public Page.PageBuilder addAllSubpages(
                Iterable<? extends Page> values) {
            copyOnWrite();
            instance.addAllSubpages(values);
            return this;
        }

        public Page.PageBuilder addSubpage(int index, Page.PageBuilder builderForValue) {
            copyOnWrite();
            instance.addSubpage(index, builderForValue.build());
            return this;
        }
        public Page.PageBuilder addSubpage(int index, Page value) {
            copyOnWrite();
            instance.addSubpage(index, value);
            return this;
        }
        public Page.PageBuilder addSubpage(
                Page.PageBuilder builderForValue) {
            copyOnWrite();
            instance.addSubpage(builderForValue.build());
            return this;
        }
        public Page.PageBuilder addSubpage(Page value) {
            copyOnWrite();
            instance.addSubpage(value);
            return this;
        }
        public Page.PageBuilder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <code>string content = 2;</code>
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Page.PageBuilder setContent(String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <code>string content = 2;</code>
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Page.PageBuilder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }
        public Page.PageBuilder clearName2() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 1;</code>
         * @return This builder for chaining.
         */
        public Page.PageBuilder setName2(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <code>string name = 1;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Page.PageBuilder setNameBytes2(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }
        public Page.PageBuilder clearSubpages() {
            copyOnWrite();
            instance.clearSubpages();
            return this;
        }
        public Page.PageBuilder removeSubpage(int index) {
            copyOnWrite();
            instance.removeSubpage(index);
            return this;
        }
        public Page.PageBuilder setSubpage(int index, Page.PageBuilder builderForValue) {
            copyOnWrite();
            instance.setSubpage(index, builderForValue.build());
            return this;
        }
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int SUBPAGES_FIELD_NUMBER = 3;
    private static final Page DEFAULT_INSTANCE;
    private static volatile Pu3<Page> PARSER;
    private String name_;
    private String content_;
    private com.google.protobuf.Internal.ProtobufList<Page> subpages_;

    private Page() {
        name_ = "";
        content_ = "";
        subpages_ = emptyProtobufList();
    }

    private void addAllSubpages(
            Iterable<? extends Page> values) {
        ensureSubpagesMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, subpages_);
    }

    private void addSubpage(
            int index, Page value) {
        value.getClass();
        ensureSubpagesMutable();
        subpages_.add(index, value);
    }

    private void addSubpage(Page value) {
        value.getClass();
        ensureSubpagesMutable();
        subpages_.add(value);
    }

    private void clearContent() {
        content_ = getDefaultInstance().getContent();
    }

    private void clearSubpages() {
        subpages_ = emptyProtobufList();
    }

    private void ensureSubpagesMutable() {
        com.google.protobuf.Internal.ProtobufList<Page> tmp = subpages_;
        if (!tmp.isModifiable()) {
            subpages_ =
                    mutableCopy(tmp);
        }
    }

    public static Page getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Page.PageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Page.PageBuilder newBuilder(Page prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Page parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Page parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Page parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Page parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Page parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Page parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Page parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Page parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Page parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Page parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Page parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Page parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void removeSubpage(int index) {
        ensureSubpagesMutable();
        subpages_.remove(index);
    }

    private void setContent(
            String value) {
        value.getClass();
        content_ = value;
    }
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
    }

    private void setName(
            String value) {
        value.getClass();
        name_ = value;
    }

    public static Pu3<Page> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSubpage(
            int index, Page value) {
        value.getClass();
        ensureSubpagesMutable();
        subpages_.set(index, value);
    }

    public PageOrBuilder getSubpage(int index) {
        return subpages_.get(index);
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Page();
            }
            case NEW_BUILDER: {
                return new Page.PageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "name_",
                        "content_",
                        "subpages_",
                        Page.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Pu3<Page> parser = PARSER;
                if (parser == null) {
                    synchronized (Page.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Page>(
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
    /**
     * <code>string content = 2;</code>
     * @return The content.
     */
    @Override
    public String getContent() {
        return content_;
    }
    /**
     * <code>string content = 2;</code>
     * @return The bytes for content.
     */
    @Override
    public com.google.protobuf.ByteString

    getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString

    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    @Override
    public Page getSubpages(int index) {
        return subpages_.get(index);
    }
    @Override
    public int getSubpagesCount() {
        return subpages_.size();
    }
    @Override
    public List<Page> getSubpagesList() {
        return subpages_;
    }
    public List<? extends PageOrBuilder>
    getSubpageInterfaces() {
        return subpages_;
    }

    static {
        DEFAULT_INSTANCE = new Page();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Page.class, DEFAULT_INSTANCE);
    }
}
