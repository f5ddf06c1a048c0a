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

public final class ListOperationsResponse extends GeneratedMessageLite<ListOperationsResponse, ListOperationsResponse.Builder> implements ItemListOrBuilder4 {
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    public static final int OPERATIONS_FIELD_NUMBER = 1;
    private static final ListOperationsResponse DEFAULT_INSTANCE;
    private static volatile MessageParser<ListOperationsResponse> PARSER;
    private String nextPageToken_ = "";
    private Internal.ProtobufList<RecognitionResult> operations_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ListOperationsResponse listOperationsResponse = new ListOperationsResponse();
        DEFAULT_INSTANCE = listOperationsResponse;
        GeneratedMessageLite.registerDefaultInstance(ListOperationsResponse.class, listOperationsResponse);
    }

    private ListOperationsResponse() {
    }

    private void addAllOperations(Iterable<? extends RecognitionResult> iterable) {
        ensureOperationsMutable();
        AbstractMessageLite.addAll(iterable, this.operations_);
    }

    private void addOperation(RecognitionResult recognitionResult) {
        recognitionResult.getClass();
        ensureOperationsMutable();
        this.operations_.add(recognitionResult);
    }

    private void clearNextPageToken() {
        this.nextPageToken_ = getDefaultInstance().getToken();
    }

    private void clearOperations() {
        this.operations_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureOperationsMutable() {
        Internal.ProtobufList<RecognitionResult> operations = this.operations_;
        if (!operations.isModifiable()) {
            this.operations_ = GeneratedMessageLite.mutableCopy(operations);
        }
    }

    public static ListOperationsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListOperationsResponse listOperationsResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(listOperationsResponse);
    }

    public static ListOperationsResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ListOperationsResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListOperationsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListOperationsResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListOperationsResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (ListOperationsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ListOperationsResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListOperationsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ListOperationsResponse parseFrom(CodedInputStream input) throws IOException {
        return (ListOperationsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListOperationsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListOperationsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListOperationsResponse parseFrom(InputStream inputStream) throws IOException {
        return (ListOperationsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListOperationsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListOperationsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListOperationsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ListOperationsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListOperationsResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListOperationsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListOperationsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ListOperationsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListOperationsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListOperationsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void removeOperation(int i) {
        ensureOperationsMutable();
        this.operations_.remove(i);
    }

    private void setNextPageToken(String str) {
        str.getClass();
        this.nextPageToken_ = str;
    }

    private void setNextPageTokenBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.nextPageToken_ = bytes.toStringUtf8();
    }

    private void setOperation(int i, RecognitionResult recognitionResult) {
        recognitionResult.getClass();
        ensureOperationsMutable();
        this.operations_.set(i, recognitionResult);
    }

    public static MessageParser<ListOperationsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListOperationsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"operations_", RecognitionResult.class, "nextPageToken_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<ListOperationsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListOperationsResponse.class) {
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

    public ImportStatusOrBuilder getOperationsOrBuilder(int i) {
        return this.operations_.get(i);
    }

    public List<? extends ImportStatusOrBuilder> getOperationsOrBuilderList() {
        return this.operations_;
    }

    @Override
    public String getToken() {
        return this.nextPageToken_;
    }

    @Override
    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.nextPageToken_);
    }

    @Override
    public RecognitionResult getItem(int i) {
        return this.operations_.get(i);
    }

    @Override
    public int getItemsCount() {
        return this.operations_.size();
    }

    @Override
    public List<RecognitionResult> getItemsList() {
        return this.operations_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ListOperationsResponse, Builder> implements ItemListOrBuilder4 {
        private Builder() {
            super(ListOperationsResponse.DEFAULT_INSTANCE);
        }

        public Builder addAllOperations(Iterable<? extends RecognitionResult> iterable) {
            copyOnWrite();
            ((ListOperationsResponse) this.instance).addAllOperations(iterable);
            return this;
        }

        public Builder addOperation(RecognitionResult.Builder builder) {
            copyOnWrite();
            ((ListOperationsResponse) this.instance).addOperation(builder.build());
            return this;
        }

        public Builder clearNextPageToken() {
            copyOnWrite();
            ((ListOperationsResponse) this.instance).clearNextPageToken();
            return this;
        }

        public Builder clearOperations() {
            copyOnWrite();
            ((ListOperationsResponse) this.instance).clearOperations();
            return this;
        }

        public Builder removeOperation(int i) {
            copyOnWrite();
            ((ListOperationsResponse) this.instance).removeOperation(i);
            return this;
        }

        public Builder setNextPageToken(String str) {
            copyOnWrite();
            ((ListOperationsResponse) this.instance).setNextPageToken(str);
            return this;
        }

        public Builder setNextPageTokenBytes(ByteString bytes) {
            copyOnWrite();
            ((ListOperationsResponse) this.instance).setNextPageTokenBytes(bytes);
            return this;
        }

        public Builder setOperation(int i, RecognitionResult.Builder builder) {
            copyOnWrite();
            ((ListOperationsResponse) this.instance).setOperation(i, builder.build());
            return this;
        }

        @Override
        public String getToken() {
            return ((ListOperationsResponse) this.instance).getToken();
        }

        @Override
        public ByteString getTokenBytes() {
            return ((ListOperationsResponse) this.instance).getTokenBytes();
        }

        @Override
        public RecognitionResult getItem(int i) {
            return ((ListOperationsResponse) this.instance).getItem(i);
        }

        @Override
        public int getItemsCount() {
            return ((ListOperationsResponse) this.instance).getItemsCount();
        }

        @Override
        public List<RecognitionResult> getItemsList() {
            return Collections.unmodifiableList(((ListOperationsResponse) this.instance).getItemsList());
        }

        public Builder addOperation(int i, RecognitionResult.Builder builder) {
            copyOnWrite();
            ((ListOperationsResponse) this.instance).insertOperation(i, builder.build());
            return this;
        }

        public Builder addOperation(RecognitionResult recognitionResult) {
            copyOnWrite();
            ((ListOperationsResponse) this.instance).addOperation(recognitionResult);
            return this;
        }

        public Builder addOperation(int i, RecognitionResult recognitionResult) {
            copyOnWrite();
            ((ListOperationsResponse) this.instance).insertOperation(i, recognitionResult);
            return this;
        }

        public Builder setOperation(int i, RecognitionResult recognitionResult) {
            copyOnWrite();
            ((ListOperationsResponse) this.instance).setOperation(i, recognitionResult);
            return this;
        }
    }

    private void insertOperation(int i, RecognitionResult recognitionResult) {
        recognitionResult.getClass();
        ensureOperationsMutable();
        this.operations_.add(i, recognitionResult);
    }
}
