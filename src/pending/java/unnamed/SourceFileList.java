package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.android.a.a;
import com.huawei.agconnect.applinking.a.c.f;
import org.checkerframework.checker.units.qual.s;

public final class SourceFileList extends com.google.protobuf.S<SourceFileList, SourceFileList.Builder> implements SourceFileListOrBuilder {
    private static final SourceFileList DEFAULT_INSTANCE;
    private static volatile MessageParser<SourceFileList> PARSER = null;
    public static final int SOURCE_FILES_FIELD_NUMBER = 1;
    private com.google.protobuf.X.k<com.google.protobuf.f> sourceFiles_ = com.google.protobuf.S.emptyProtobufList();

    public static final class Builder extends com.google.protobuf.S.b<SourceFileList, Builder> implements SourceFileListOrBuilder {

        @Override
        public com.google.protobuf.f getSourceFiles(int index) {
            return ((SourceFileList) this.instance).getSourceFiles(index);
        }

        @Override
        public int getSourceFilesCount() {
            return ((SourceFileList) this.instance).getSourceFilesCount();
        }

        @Override
        public List<com.google.protobuf.f> getSourceFilesList() {
            return Collections.unmodifiableList(((SourceFileList) this.instance).getSourceFilesList());
        }

        private Builder() {
            super(SourceFileList.DEFAULT_INSTANCE);
        }

        public Builder addAllSourceFiles(Iterable<? extends com.google.protobuf.f> iterable) {
            copyOnWrite();
            ((SourceFileList) this.instance).addAllSourceFiles(iterable);
            return this;
        }

        public Builder addSourceFiles(int index, com.google.protobuf.f.b builder) {
            copyOnWrite();
            ((SourceFileList) this.instance).addSourceFiles(index, builder.build());
            return this;
        }

        public Builder addSourceFiles(com.google.protobuf.f.b builder) {
            copyOnWrite();
            ((SourceFileList) this.instance).addSourceFiles(builder.build());
            return this;
        }

        public Builder clearSourceFiles() {
            copyOnWrite();
            ((SourceFileList) this.instance).clearSourceFiles();
            return this;
        }

        public Builder removeSourceFiles(int index) {
            copyOnWrite();
            ((SourceFileList) this.instance).removeSourceFiles(index);
            return this;
        }

        public Builder setSourceFiles(int index, com.google.protobuf.f.b builder) {
            copyOnWrite();
            ((SourceFileList) this.instance).setSourceFiles(index, builder.build());
            return this;
        }

        public Builder addSourceFiles(int index, com.google.protobuf.f sourceFile) {
            copyOnWrite();
            ((SourceFileList) this.instance).addSourceFiles(index, sourceFile);
            return this;
        }

        public Builder addSourceFiles(com.google.protobuf.f sourceFile) {
            copyOnWrite();
            ((SourceFileList) this.instance).addSourceFiles(sourceFile);
            return this;
        }

        public Builder setSourceFiles(int index, com.google.protobuf.f sourceFile) {
            copyOnWrite();
            ((SourceFileList) this.instance).setSourceFiles(index, sourceFile);
            return this;
        }
    }

    static {
        SourceFileList sourceFileList = new SourceFileList();
        DEFAULT_INSTANCE = sourceFileList;
        com.google.protobuf.S.registerDefaultInstance(SourceFileList.class, sourceFileList);
    }

    private SourceFileList() {
    }

    private void addAllSourceFiles(Iterable<? extends com.google.protobuf.f> iterable) {
        ensureSourceFilesMutable();
        com.google.protobuf.a.addAll(iterable, this.sourceFiles_);
    }

    private void addSourceFiles(int index, com.google.protobuf.f sourceFile) {
        sourceFile.getClass();
        ensureSourceFilesMutable();
        this.sourceFiles_.add(index, sourceFile);
    }

    private void addSourceFiles(com.google.protobuf.f sourceFile) {
        sourceFile.getClass();
        ensureSourceFilesMutable();
        this.sourceFiles_.add(sourceFile);
    }

    private void clearSourceFiles() {
        this.sourceFiles_ = com.google.protobuf.S.emptyProtobufList();
    }

    private void ensureSourceFilesMutable() {
        com.google.protobuf.X.k<com.google.protobuf.f> list = this.sourceFiles_;
        if (!list.isModifiable()) {
            this.sourceFiles_ = com.google.protobuf.S.mutableCopy(list);
        }
    }

    public static SourceFileList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SourceFileList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SourceFileList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.S.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SourceFileList parseFrom(com.google.protobuf.o bytes) throws InvalidProtocolBufferException {
        return com.google.protobuf.S.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    private void removeSourceFiles(int index) {
        ensureSourceFilesMutable();
        this.sourceFiles_.remove(index);
    }

    private void setSourceFiles(int index, com.google.protobuf.f sourceFile) {
        sourceFile.getClass();
        ensureSourceFilesMutable();
        this.sourceFiles_.set(index, sourceFile);
    }

    public static MessageParser<SourceFileList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Single entry point through which the protobuf runtime creates, describes and parses this message
    @Override
    protected final Object dynamicMethod(com.google.protobuf.S.i method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SourceFileList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.S.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"sourceFiles_", com.google.protobuf.f.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<SourceFileList> parser = PARSER;
                if (parser == null) {
                    synchronized (SourceFileList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.S.c<>(DEFAULT_INSTANCE);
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

    @Override
    public com.google.protobuf.f getSourceFiles(int index) {
        return this.sourceFiles_.get(index);
    }

    public SourceFileOrBuilder getSourceFilesOrBuilder(int index) {
        return this.sourceFiles_.get(index);
    }

    public List<? extends SourceFileOrBuilder> getSourceFilesOrBuilderList() {
        return this.sourceFiles_;
    }

    @Override
    public int getSourceFilesCount() {
        return this.sourceFiles_.size();
    }

    @Override
    public List<com.google.protobuf.f> getSourceFilesList() {
        return this.sourceFiles_;
    }

    public static SourceFileList parseDelimitedFrom(InputStream inputStream, com.google.protobuf.F extensionRegistry) throws IOException {
        return com.google.protobuf.S.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SourceFileList parseFrom(com.google.protobuf.o bytes, com.google.protobuf.F extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.S.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SourceFileList parseFrom(com.google.protobuf.s input) throws IOException {
        return com.google.protobuf.S.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SourceFileList parseFrom(com.google.protobuf.s input, com.google.protobuf.F extensionRegistry) throws IOException {
        return com.google.protobuf.S.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SourceFileList parseFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.S.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SourceFileList parseFrom(InputStream inputStream, com.google.protobuf.F extensionRegistry) throws IOException {
        return com.google.protobuf.S.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SourceFileList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return com.google.protobuf.S.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SourceFileList parseFrom(ByteBuffer byteBuffer, com.google.protobuf.F extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.S.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SourceFileList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.S.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SourceFileList parseFrom(byte[] data, com.google.protobuf.F extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.S.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
