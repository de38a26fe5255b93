// Replacement for the RxEasyHttp library (not served by any registry): a plain HTTP GET of the base
// URL plus a path, run off the main thread, with the answer handed back on the main thread.
package com.zhouyou.http;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class EasyHttp {
    private static String baseUrl = "";

    private final String path;

    private EasyHttp(String path) {
        this.path = path;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static EasyHttp get(String path) {
        return new EasyHttp(path);
    }

    /**
     * Fetches the URL on a new thread; the body goes to onSuccess, and any failure (no connection,
     * HTTP status 400 or more) to onError, both on the main thread.
     */
    public void execute(final SimpleCallBack<String> callBack) {
        final String url = baseUrl + path;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = fetch(url);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(body);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onError(new ApiException(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
