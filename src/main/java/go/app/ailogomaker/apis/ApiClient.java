package go.app.ailogomaker.apis;

import android.os.Handler;
import android.os.Looper;

import go.app.ailogomaker.R;

import network.NetworkUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of ApiInterface. The base URL is the app's setting
 * R.string.api_base_url (it must end with "/"), read through the application context that
 * MyApplication keeps in NetworkUtils.appContext. Replies are parsed by Gson and the callbacks run
 * on the main thread.
 */
public final class ApiClient {

    private static Retrofit retrofit;

    private ApiClient() {
    }

    /**
     * Synchronized so that two first calls at once do not build two clients. Every later call
     * returns the same instance.
     */
    public static synchronized Retrofit getRetrofitClient() {
        if (retrofit == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Retrofit rejects a base URL that does not end with "/". NetworkUtils.appContext must
            // be set before the first call, or getString throws NullPointerException.
            retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkUtils.appContext.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
