/*
 * A settings menu: onCreate looks up the layout's views by hand, builds the binding, and sets a
 * click listener on the back icon and on each of the five option rows. Network callbacks post or
 * cancel a deferred task on a main-thread handler, and adLoadScheduled ensures it is posted at
 * most once until the network is lost. onDestroy drops any pending run of that task. Back always
 * opens MainActivity and finishes this screen.
 */
package go.app.ailogomaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import go.app.ailogomaker.R;

import app.ads.AdManager;
import bindings.LayoutBinding;
import ads.AdInitializer;
import v7.ShimmerBinding;

public class SettingsActivity extends BaseActivity {
    public LayoutBinding binding;
    /**
     * Set by the first network-available callback and cleared by networkUnavailable, so the
     * deferred task is posted at most once between the two.
     */
    public boolean adLoadScheduled = false;

    public final Handler handler = new Handler();
    /**
     * This one instance is both posted and removed, so removeCallbacks in networkUnavailable and
     * onDestroy can match it.
     */
    public final DeferredTask loadAdRunnable = new DeferredTask(this, 10);
    public AdManager adManager;

    @Override
    public final void networkAvailable() {
        try {
            // Exceptions while scheduling are swallowed, as in the other activities' network
            // callbacks.
            if (!adLoadScheduled) {
                adLoadScheduled = true;
                // The task runs 500 ms later unless it is removed first.
                handler.postDelayed(this.loadAdRunnable, 500L);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void networkUnavailable() {
        // Resetting the flag lets the next network-available callback schedule a new ad load;
        // a pending one is dropped.
        adLoadScheduled = false;
        handler.removeCallbacks(loadAdRunnable);
        // Found by ID rather than through binding; it is the same container that onCreate stores
        // in the binding.
        findViewById(R.id.layoutAdNative).setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // A pending ad load is dropped with the screen.
        handler.removeCallbacks(loadAdRunnable);
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back does not depend on where the user came from and always returns to MainActivity.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The keep-screen-on flag is added before super.onCreate, as in PreviewActivity.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // viewId tracks the lookup in progress, so a null result leaves the failing ID for the
        // exception at the end.
        int viewId = R.id.img_back;
        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
        if (imgBack != null) {
            viewId = R.id.layoutAdNative;
            FrameLayout layoutAdNative = (FrameLayout) ViewBindings.findChildViewById(inflate, viewId);
            if (layoutAdNative != null) {
                viewId = R.id.layoutShimmer;
                View shimmerView = ViewBindings.findChildViewById(inflate, viewId);
                if (shimmerView != null) {
                    ShimmerBinding shimmerBinding = ShimmerBinding.bind(shimmerView);
                    viewId = R.id.ll_language;
                    LinearLayout llLanguage = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                    if (llLanguage != null) {
                        viewId = R.id.ll_moreApps;
                        LinearLayout llMoreApps = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                        if (llMoreApps != null) {
                            viewId = R.id.ll_privacyPolicy;
                            LinearLayout llPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                            if (llPrivacyPolicy != null) {
                                viewId = R.id.ll_rateUs;
                                LinearLayout llRateUs = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                if (llRateUs != null) {
                                    viewId = R.id.ll_share;
                                    LinearLayout llShare = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                    if (llShare != null) {
                                        // The root is cast to LinearLayout, so the layout's top
                                        // view must be one; the trailing 10 is passed as it
                                        // stands.
                                        this.binding = new LayoutBinding((LinearLayout) inflate, imgBack, layoutAdNative, shimmerBinding, llLanguage, llMoreApps, llPrivacyPolicy, llRateUs, llShare, 10);
                                        // Content is set only after every lookup succeeds, so
                                        // click listeners are wired against non-null views.
                                        setContentView(((LinearLayout) binding.root));
                                        AdInitializer.initialize();
                                        ((ImageView) this.binding.imgBack).setOnClickListener(new SettingsClickListener(this, 0));
                                        ((LinearLayout) this.binding.llLanguage).setOnClickListener(new SettingsClickListener(this, 1));
                                        ((LinearLayout) this.binding.llShare).setOnClickListener(new SettingsClickListener(this, 2));
                                        ((LinearLayout) this.binding.llRateUs).setOnClickListener(new SettingsClickListener(this, 3));
                                        ((LinearLayout) this.binding.llPrivacyPolicy).setOnClickListener(new SettingsClickListener(this, 4));
                                        ((LinearLayout) this.binding.llMoreApps).setOnClickListener(new SettingsClickListener(this, 5));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
