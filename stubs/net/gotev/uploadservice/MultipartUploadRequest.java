/*
 * Stand-in for the modified net.gotev upload service the app was built with (4.x names on the 3.x
 * API). No registry serves it (Maven Central has 3.3 only, which lacks these members). Only the
 * members the app calls; uploads go through OkHttp.
 */
package net.gotev.uploadservice;

import android.content.Context;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Source;

/**
 * A multipart/form-data upload of one file with its parameters and headers. The file is sent whole
 * in one request whatever the chunk size and resumable flag; the server learns of a resumable upload
 * from the request's own "upload-type" parameter.
 */
public class MultipartUploadRequest extends UploadRequest {
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<String[]> parameters = new ArrayList<>();
    private String method = "POST";
    private File file;
    private android.net.Uri content;
    private long contentLength;

    public MultipartUploadRequest(Context context, String uploadId, String serverUrl) throws MalformedURLException {
        super(context, uploadId, serverUrl);
    }

    /**
     * The file is a path or a file:// URI (picked files are queued by their URI), or a content:// URI
     * (media store items, which auto sync queues), read through the content resolver.
     */
    public MultipartUploadRequest addFileToUpload(String path, long chunkSize, boolean resumable) throws FileNotFoundException {
        if (path.startsWith("content:")) {
            content = android.net.Uri.parse(path);
            try (android.os.ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(content, "r")) {
                contentLength = fd.getStatSize();
            } catch (IOException e) {
                throw new FileNotFoundException("Could not open " + path);
            }
            return this;
        }
        File file = new File(path.startsWith("file:") ? android.net.Uri.parse(path).getPath() : path);
        if (!file.isFile()) {
            throw new FileNotFoundException("Could not find file at path: " + path);
        }
        this.file = file;
        return this;
    }

    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public MultipartUploadRequest setNotificationConfig(UploadNotificationConfig config) {
        this.notificationConfig = config;
        return this;
    }

    public MultipartUploadRequest setDelegate(UploadStatusDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    public MultipartUploadRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    /** A header with a null value is not sent. */
    public MultipartUploadRequest addHeader(String name, String value) {
        if (value != null) {
            headers.put(name, value);
        }
        return this;
    }

    public MultipartUploadRequest addParameter(String name, String value) {
        parameters.add(new String[] {name, value});
        return this;
    }

    long totalBytes() {
        return content != null ? contentLength : file == null ? 0 : file.length();
    }

    @Override
    ServerResponse send(UploadService.ProgressListener listener) throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] parameter : parameters) {
            body.addFormDataPart(parameter[0], parameter[1]);
        }
        if (file != null || content != null) {
            String contentType = headers.get("Content-Type");
            MediaType type = MediaType.parse(contentType == null ? "application/octet-stream" : contentType);
            body.addFormDataPart("file", file != null ? file.getName() : content.getLastPathSegment(),
                    new CountingFileBody(this, type, listener));
        }
        Request request = new Request.Builder()
                .url(serverUrl)
                .headers(Headers.of(headers))
                .method(method, body.build())
                .build();
        Call call = UploadService.HTTP_STACK.getClient().newCall(request);
        UploadService.CALLS.put(uploadId, call);
        try (Response response = call.execute()) {
            return new ServerResponse(response.code(), response.body() == null ? new byte[0] : response.body().bytes());
        } finally {
            UploadService.CALLS.remove(uploadId);
        }
    }

    /** The file's bytes, reporting how many were written. */
    private static final class CountingFileBody extends RequestBody {
        private final MultipartUploadRequest request;
        private final MediaType type;
        private final UploadService.ProgressListener listener;

        CountingFileBody(MultipartUploadRequest request, MediaType type, UploadService.ProgressListener listener) {
            this.request = request;
            this.type = type;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return request.totalBytes();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long[] written = {0};
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written[0] += byteCount;
                    listener.onProgress(written[0]);
                }
            });
            try (Source source = request.content != null
                    ? Okio.source(request.context.getContentResolver().openInputStream(request.content)) : Okio.source(request.file)) {
                counting.writeAll(source);
            }
            counting.flush();
        }
    }
}
