package com.ixvitia.parent.api;

import android.os.Handler;
import android.os.Looper;

import com.ixvitia.parent.models.ParentInfo;

import app.session.SessionManager;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the server calls: JSON bodies through Gson, the auth token of the stored
 * session sent with each call, answers handed to the callbacks on the main thread (as Retrofit does on a
 * device). The system property {@code api.base.url}, when set, takes the place of the base URL the caller
 * names (e.g. to reach the stand-in server in stubs/).
 */
public final class APIClient {
    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String TOKEN_HEADER = "Authorization";

    private APIClient() {
    }

    public static Retrofit getRetrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // The setting is read on each call: a client made before it was set still follows it.
                    String setting = System.getProperty(BASE_URL_PROPERTY);
                    if (setting != null) {
                        HttpUrl target = HttpUrl.get(setting);
                        request.url(chain.request().url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build());
                    }
                    ParentInfo session = SessionManager.Companion.getInstance().getParentInfo();
                    if (session != null && session.getAuthToken() != null) {
                        request.header(TOKEN_HEADER, session.getAuthToken());
                    }
                    return chain.proceed(request.build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, baseUrl))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
