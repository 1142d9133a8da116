package magic;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Writes a download answer to its file. A partial answer (206, the reply to "Range: bytes=N-")
 * continues the file at the task's readLength; a full answer (200) rewrites it from the start.
 */
public final class DownloadWriter {
    private static final int BUFFER_SIZE = 8 * 1024;

    private DownloadWriter() {
    }

    public static void writeBody(Response<ResponseBody> response, File file, DownloadTask task) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new IOException("download failed: HTTP " + response.code());
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long start = response.code() == 206 ? task.getReadLength() : 0;
        try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            if (start == 0) {
                out.setLength(0);
            }
            out.seek(start);
            byte[] buffer = new byte[BUFFER_SIZE];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
