/*
 * Sets up each screen that extends it. onCreate reads the saved language from "MyPrefs", applies
 * it as the locale, hides the navigation bar and creates a connectivity receiver. That receiver
 * reports back through networkAvailable and networkUnavailable, which keep AppConfig.isOnline
 * current. onResume registers the receiver and onStop unregisters it, so both rely on
 * startNetworkBroadcastReceiver having set the receiver in onCreate.
 */
package go.app.ailogomaker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import ads.AdInitializer;
import network.NetworkStateListener;
import network.NetworkStateReceiver;
import network.NetworkUtils;
import config.AppConfig;

public abstract class BaseActivity extends AppCompatActivity implements NetworkStateListener
{
    public static final String MyPREFERENCES = "MyPrefs" ;
    static SharedPreferences sharedpreferences;

    private NetworkStateReceiver networkStateReceiver;


    private View mDecorView;

    /**
     * Sticky immersive lets a swipe show the bar briefly before it hides again. It acts only on
     * the window of the activity passed in.
     */
    public static void hideNavigation(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // hide the navigation bar, sticky immersive
    }

    /**
     * Both callbacks run a fresh NetworkUtils.isConnected() check rather than trusting which
     * callback fired, so either one sets isOnline the same way for the same connection state.
     */
    @Override
    public void networkAvailable() {
        Log.d("IsNetwork", "Base Internet Available");
        if (NetworkUtils.isConnected()) {
            AppConfig.isOnline = true;
        }else{
            AppConfig.isOnline = false;
        }
    }

    @Override
    public void networkUnavailable() {
        Log.d("IsNetwork","Base No Internet Available");
        if (NetworkUtils.isConnected()) {
            AppConfig.isOnline = true;
        }else{
            AppConfig.isOnline = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Falls back to "en" when no language has been saved yet.
        String appLanguage = sharedpreferences.getString("selected_language", "en");

        AppConfig.selectedLanguage = appLanguage;

        setLocal(this, appLanguage);

        startNetworkBroadcastReceiver(this);

        AdInitializer.init();

        mDecorView = getWindow().getDecorView();
        hideNavigation(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            registerNetworkBroadcastReceiver(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onStop() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException. This
        // empty catch, like the one in onResume, lets the lifecycle call finish anyway.
        try {
            unregisterNetworkBroadcastReceiver(this);
        } catch (Exception e) {

        }
        super.onStop();
    }

    public void registerNetworkBroadcastReceiver(Context context) {
        context.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterNetworkBroadcastReceiver(Context context) {
        context.unregisterReceiver(networkStateReceiver);
    }

    public void setLocal(Activity activity, String langCode)
    {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = new Locale(langCode);
        // This also changes the process-wide default locale, not only this activity's resources.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void startNetworkBroadcastReceiver(Context currentContext) {
        networkStateReceiver = new NetworkStateReceiver();
        // onCreate passes this, which implements NetworkStateListener; a context that does not
        // implement it would throw ClassCastException here.
        networkStateReceiver.addListener((NetworkStateListener) currentContext);
        registerNetworkBroadcastReceiver(currentContext);
    }

}
