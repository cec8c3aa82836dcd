package com.velnolix.itaoke.utils;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.velnolix.itaoke.App;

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
 * Downloads the update APK from the stored "az_url", reports progress (0..1) on the main thread
 * to the bound client, then opens the installer and stops.
 */
public class DownloadService extends Service {

    public interface OnProgressListener {
        void onProgress(float fraction);
    }

    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    private final DownloadBinder binder = new DownloadBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressListener listener;
    private boolean started;

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!started) {
            started = true;
            download(SpUtils.getString(App.getApp(), "az_url"));
        }
        return START_NOT_STICKY;
    }

    private void download(String url) {
        final File dir = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getCacheDir();
        final File apk = new File(dir, "update.apk");
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                stopSelf();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    started = false;
                    stopSelf();
                    return;
                }
                ResponseBody body = response.body();
                long total = body.contentLength();
                long done = 0;
                int shown = -1;
                byte[] buf = new byte[8192];
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(apk);
                try {
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (percent != shown && percent < 100) {
                            shown = percent;
                            post(percent / 100f);
                        }
                    }
                } catch (IOException e) {
                    started = false;
                    stopSelf();
                    return;
                } finally {
                    out.close();
                    in.close();
                }
                post(1.0f);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        install(apk);
                        stopSelf();
                    }
                });
            }
        });
    }

    private void post(final float fraction) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProgress(fraction);
                }
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Newer systems refuse a file:// uri, so the installer gets a content uri with read access.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (RuntimeException e) {
            // no installer answers; the APK stays in the download folder
        }
    }
}
