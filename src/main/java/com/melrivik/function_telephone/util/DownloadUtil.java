/*
 * get hands out one shared instance, whose single OkHttpClient runs every download. download
 * enqueues the request, and OkHttp's callback streams the body into saveDir/fileName and reports
 * to the listener on OkHttp's worker thread, not the main thread. The listener gets progress while
 * bytes are written, then either success or failure.
 */
package com.melrivik.function_telephone.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file over OkHttp into a folder, reporting progress in percent.
 */
public class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * synchronized so that two threads calling at once can't create two instances.
     */
    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(saveDir, fileName);
                try (ResponseBody body = response.body()) {
                    // A non-success status or a missing body takes the same failure path as an I/O
                    // error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    // The mkdirs result isn't checked; a folder that can't be made shows up as an
                    // exception from FileOutputStream.
                    new File(saveDir).mkdirs();
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            sum += read;
                            // contentLength is −1 when the server sends no length, and then no
                            // progress is reported; for example, 4096 of 16384 bytes reports 25.
                            if (total > 0) {
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                } catch (Exception e) {
                    // Removes any partly written file before reporting the failure.
                    file.delete();
                    listener.onDownloadFailed(e);
                    return;
                }
                // This sits outside the try, so it runs only after both streams and the body are
                // closed.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
