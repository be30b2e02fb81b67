/*
 * Downloads a PDF from a URL into the app's internal files directory and opens it in an external
 * viewer. The constructor prepares the target file, and open() wraps any previously set listener
 * in a DownloadListener, then enqueues the request on the shared OkHttp client. This object, as
 * the OkHttp callback, writes the body to the file on OkHttp's background thread. It then forwards
 * the result on the UI thread, where DownloadListener notifies the caller's listener and launches
 * a viewer. setListener must therefore be called before open() for the caller to be notified.
 */
package com.mivetix.android.framework.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import okio.BufferedSink;
import okio.Okio;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.network.Services;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PdfDownloader implements Callback {

    private final static String TAG = "PdfDownloader";

    private final File file;
    private final Activity activity;
    private final String url;
    private Callback listener;

    private class DownloadListener implements Callback {
        private final Callback listener;

        DownloadListener(Callback listener) {
            this.listener = listener;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (this.listener != null)
                this.listener.onFailure(call, e);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (this.listener != null)
                this.listener.onResponse(call, response);

            // This check runs after the caller's listener was notified, so that listener runs even
            // when no viewer is launched.
            if (!response.isSuccessful() || !file.exists())
                return;

            // The authority is the package name plus ".files", and getUriForFile throws if no
            // FileProvider with that authority covers the file. The read-permission flag lets the
            // viewer open the app-private file.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, R.string.sq_no_pdf_reader, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * If the folder or file cannot be created, file.exists() stays false, so nothing is written
     * and no viewer opens, though listeners still get onResponse. An existing file is kept and
     * later overwritten.
     */
    public PdfDownloader(Activity activity, String url, String directory, String fileName) {
        this.activity = activity;
        this.url = url;

        File folder = new File(this.activity.getFilesDir(), directory);
        this.file = new File(folder, fileName);

        try {
            if (folder.exists() || folder.mkdirs())
                this.file.createNewFile();
        } catch (IOException e) {
            Log.d(TAG, "Unable to create file", e);
        }
    }

    private void download() {
        Request request = new Request.Builder()
                .url(this.url)
                .build();

        OkHttpClient client = Services.getOkHttpClient(null);
        client.newCall(request)
                .enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (this.listener != null)
            this.activity.runOnUiThread(() -> listener.onFailure(call, e));
    }

    @Override
    public void onResponse(Call call, Response response) {

        BufferedSink bufferedSink = null;
        try {
            ResponseBody body;
            // Reads the whole body into memory before writing, and Okio.sink replaces any earlier
            // contents of the file.
            if (response.isSuccessful() && this.file.exists() && (body = response.body()) != null) {
                // write the whole response body to the file
                bufferedSink = Okio.buffer(Okio.sink(file))
                        .write(body.source().readByteString());
            }
        } catch (IOException e) {
            Log.d(TAG, "Unable to write PDF file", e);
        } finally {
            try {
                if (bufferedSink != null)
                    bufferedSink.close();
            } catch (IOException e) {
                Log.d(TAG, "Unable to close stream", e);
            }
        }

        // Switched to the UI thread because the DownloadListener installed by open() starts an
        // activity and shows toasts. The IOException that onResponse declares is logged here,
        // since the lambda cannot throw it.
        if (this.listener != null) {
            this.activity.runOnUiThread(() -> {
                try {
                    this.listener.onResponse(call, response);
                } catch (IOException e) {
                    Log.d(TAG, "", e);
                }
            });
        }
    }

    /**
     * The earlier listener becomes the inner one, so it is notified before the viewer is launched.
     */
    public void open() {
        setListener(new DownloadListener(this.listener));
        download();
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }
}
