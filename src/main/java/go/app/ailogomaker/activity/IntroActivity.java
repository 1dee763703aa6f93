package go.app.ailogomaker.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import app.ads.AdManager;
import ads.AdInitializer;
import layouts.IntroBinding;
import go.app.ailogomaker.R;

/**
 * First-run introduction, opened after the language screen: a pager of pages with a dot
 * indicator. Next moves one page on, Skip leaves at once, and the last page shows only Start.
 * Skip and Start go on to MainActivity, after the screen's interstitial when one is loaded
 * (IntroNavClickListener). The native ad and the interstitial load once the network is up
 * (DeferredTask 3).
 */
public class IntroActivity extends BaseActivity {
    public IntroBinding binding;
    public final Handler handler = new Handler();
    /**
     * Posted when the network comes up; loads the native ad and the interstitial "ailogo_intro_inter".
     */
    public final DeferredTask retryRunnable = new DeferredTask(this, 3);
    public AdManager adManager;
    /**
     * Keeps repeated network-available calls from posting the ad load more than once.
     */
    public boolean adRequested = false;
    /**
     * One entry per page, in order: the page's title, text and picture.
     */
    public final ArrayList<IntroPagerAdapter.Page> pages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AdInitializer.initialize();
        super.onCreate(savedInstanceState);
        binding = IntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The pager shows pages in the order they are added, and the last one added is the page
        // that ends with Start.
        pages.add(new IntroPagerAdapter.Page(R.string.intro_title_1, R.string.intro_text_1, R.drawable.img_intro_1));
        pages.add(new IntroPagerAdapter.Page(R.string.intro_title_2, R.string.intro_text_2, R.drawable.img_intro_2));
        pages.add(new IntroPagerAdapter.Page(R.string.intro_title_3, R.string.intro_text_3, R.drawable.img_intro_3));
        binding.viewPager.setAdapter(new IntroPagerAdapter(this, pages));
        // The indicator takes its dots from the pager's adapter, one per page, so the adapter must
        // be set first.
        binding.tabIndicator.setupWithViewPager(binding.viewPager);
        binding.tabIndicator.addOnTabSelectedListener(new IntroTabListener(this, pages));

        // Start stays hidden until showLastPage reveals it.
        binding.startButton.setVisibility(View.GONE);
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next only moves forward. On the last page next equals pages.size(), so nothing
                // happens: with 3 pages, the item at index 2 would ask for 3.
                int next = binding.viewPager.getCurrentItem() + 1;
                if (next < pages.size()) {
                    binding.viewPager.setCurrentItem(next);
                }
            }
        });
        binding.skipButton.setOnClickListener(new IntroNavClickListener(this, 0));
        binding.startButton.setOnClickListener(new IntroNavClickListener(this, 1));
    }

    /**
     * The last page: the indicator and Start stay, Next and Skip go.
     */
    public final void showLastPage() {
        binding.tabIndicator.setVisibility(View.VISIBLE);
        binding.nextButton.setVisibility(View.GONE);
        binding.skipButton.setVisibility(View.GONE);
        binding.startButton.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once MainActivity has been started: a pending ad load is dropped.
     */
    public final void afterNavigation() {
        // The delayed ad load is not needed once the user has moved on.
        handler.removeCallbacks(retryRunnable);
    }

    @Override
    public final void networkAvailable() {
        // A second network-available call before networkUnavailable posts nothing, so the load is
        // queued at most once.
        if (!adRequested) {
            adRequested = true;
            handler.postDelayed(retryRunnable, 500);
        }
    }

    @Override
    public final void networkUnavailable() {
        // Reset so the load is posted again when the network returns. The native ad stays hidden
        // while offline.
        adRequested = false;
        binding.layoutAdNative.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back walks the pages backwards before it leaves.
        int current = binding.viewPager.getCurrentItem();
        // From the first page, back takes the default path and leaves the screen.
        if (current > 0) {
            binding.viewPager.setCurrentItem(current - 1);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Drops an ad load still waiting in the handler, so it never runs against a destroyed
        // screen.
        handler.removeCallbacks(retryRunnable);
        super.onDestroy();
    }
}
