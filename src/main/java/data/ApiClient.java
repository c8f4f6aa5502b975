package data;

import android.os.Handler;
import android.os.Looper;

import api.RoomApi;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server API. The setting app.server (system property, e.g. http://127.0.0.1:8080)
 * replaces scheme, host and port of the base URL.
 */
public final class ApiClient {
    public RoomApi createService(String baseUrl) {
        HttpUrl url = HttpUrl.get(baseUrl);
        String server = System.getProperty("app.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl target = HttpUrl.get(server);
            url = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        }
        Handler main = new Handler(Looper.getMainLooper());
        // Answers come on the main thread, as Retrofit does on a device.
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post).build().create(RoomApi.class);
    }
}
