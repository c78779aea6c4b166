package com.biz.httputils;

import android.os.Handler;
import android.os.Looper;

import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BizResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a JSON body to the server on a background thread and answers on the main thread. The
 * answer is {"error", "message", "data", "items"}: error "0" goes to onSuccess, ERROR_LOGIN to
 * goLogin, any other code to onFailure, and no answer or an unreadable one to onFailure(-1, ...).
 */
public class HttpRequestUtil {
    /** The one setting for the server: the system property "biz.server", else this machine. */
    public static final String SERVER_PROPERTY = "biz.server";
    /** The error code the server gives when the token is unknown and the user must log in again. */
    public static final String ERROR_LOGIN = "101";

    private static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static String baseUrl() {
        return System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8090/");
    }

    public static void httpRequest(String path, String body, HttpRequestCallback callback) {
        request(path, body, callback, BizResponse.class);
    }

    /** The answer is parsed into the type argument that the callback's subclass gives. */
    public static <T> void httpRequestWithGenericity(String path, String body, HttpRequestCallbackWithGenericity<T> callback) {
        request(path, body, callback, ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }

    private static <T> void request(String path, String body, HttpRequestCallbackWithGenericity<T> callback, Type type) {
        String token = App.getInstance().getTOKEN();
        EXECUTOR.execute(() -> {
            Runnable answer;
            try {
                String json = post(baseUrl() + path, body, token);
                JsonObject object = GSON.fromJson(json, JsonObject.class);
                String error = object.get("error").getAsString();
                String message = object.has("message") ? object.get("message").getAsString() : "";
                if ("0".equals(error)) {
                    T response = GSON.fromJson(object, type);
                    answer = () -> callback.onSuccess(response);
                } else if (ERROR_LOGIN.equals(error)) {
                    answer = callback::goLogin;
                } else {
                    answer = () -> callback.onFailure(code(error), message);
                }
            } catch (Exception e) {
                answer = () -> callback.onFailure(-1, String.valueOf(e.getMessage()));
            }
            MAIN.post(answer);
        });
    }

    private static int code(String error) {
        try {
            return Integer.parseInt(error);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String post(String url, String body, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("token", token == null ? "" : token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
