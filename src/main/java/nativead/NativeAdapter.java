package nativead;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import app.ads.WaterfallListener;
import go.app.ailogomaker.activity.DeferredTask;

/**
 * One network's native ad in an AdController mode-1 waterfall. A load reports listener.displayAd()
 * when loaded and listener.showNextAd() when it fails or times out (DeferredTask, with the
 * network's timeout kind).
 */
public abstract class NativeAdapter {
    public final Activity activity;
    /**
     * Rewritten by every loadEnded. After one success it stays true until the next load ends.
     */
    public boolean loaded = false;
    public WaterfallListener listener;
    public int timeoutMillis;
    public Handler handler;

    protected NativeAdapter(Activity activity) {
        this.activity = activity;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** A new, unbound ad view. */
    public abstract View createAdView();

    /** Puts the loaded ad into a view made by createAdView. */
    public abstract void bindAdView(View view);

    public abstract void loadAd();

    /** Shows the loaded ad in the container, replacing what it held. */
    public void showIn(ViewGroup container) {
        // Not loaded means no change at all, including the container's visibility.
        if (isAdLoaded()) {
            View view = createAdView();
            bindAdView(view);
            // The old content is removed only after bindAdView succeeded. If binding throws, the
            // container keeps what it showed.
            container.removeAllViews();
            container.addView(view);
            container.setVisibility(View.VISIBLE);
        }
    }

    public void setLoadTimeout(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setListener(WaterfallListener listener) {
        this.listener = listener;
    }

    /** Starts the load's timeout, DeferredTask of the given kind. */
    protected void startTimeout(int kind) {
        // new Handler() takes the calling thread's looper, so loadAd must run on a looper thread
        // such as the main one.
        handler = new Handler();
        // If setLoadTimeout was never called, timeoutMillis is 0 and the task runs on the next
        // looper turn. Set it before loadAd.
        handler.postDelayed(new DeferredTask(this, kind), timeoutMillis);
    }

    /** The load ended: the timeout is off, and the waterfall shows this ad or goes on. */
    protected void loadEnded(boolean success) {
        loaded = success;
        if (handler != null) {
            // Clears everything on this handler, which only carries this adapter's timeout task.
            handler.removeCallbacksAndMessages(null);
        }
        // With no listener set, only the loaded flag changes.
        if (listener != null) {
            if (success) {
                listener.displayAd();
            } else {
                listener.showNextAd();
            }
        }
    }

    /** Adds an ad's view to the layout's ad frame, filling it. */
    protected static void fillFrame(View layout, View ad) {
        // The layout must hold a ViewGroup with this id. Otherwise frame is null and the next line
        // throws.
        ViewGroup frame = layout.findViewById(go.app.ailogomaker.R.id.ad_native_frame);
        frame.removeAllViews();
        frame.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
