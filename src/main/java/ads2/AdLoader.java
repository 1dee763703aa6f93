package ads2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import adconfig.AdConfig;
import adconfig.AdError2;
import adlisteners.AdListener2;
import adrequest.AdFactory;

public abstract class AdLoader {
    public final AdConfig config;

    public final Context context;

    public final com.unity3d.scar.adapter.common.c_2 adapterListener;

    public final AdFactory factory;

    public Object ad;

    public AdListener2 listener;

    public AdLoader(final Context context, final AdConfig config, final AdFactory factory, final com.unity3d.scar.adapter.common.c_2 adapterListener) {
        this.context = context;
        this.config = config;
        this.factory = factory;
        this.adapterListener = adapterListener;
    }

    public abstract void startLoad(final AdRequest request);

    /**
     * The listener must already be set by the subclass constructor, because a non-null error is
     * passed to it before loading starts.
     */
    public final void load(AdError2 error) {
        AdRequest.Builder requestBuilder = factory.createRequestBuilder();
        requestBuilder.setAdString(config.adString);
        AdRequest request = requestBuilder.build();
        // The error is recorded before startLoad runs, so it is already in place when the load
        // begins.
        if (error != null) listener.setError(error);
        startLoad(request);
    }
}
