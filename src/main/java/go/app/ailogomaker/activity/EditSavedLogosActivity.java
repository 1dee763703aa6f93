package go.app.ailogomaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

import app.ads.AdManager;
import go.app.ailogomaker.databinding.ActivityEditSavedLogosBinding;

/**
 * "My designs": the designs saved in the database, two per row (MediaSaveTask mode 0 loads them
 * into a TemplateLinkAdapter). A tap reopens a design in the editor with all its layers
 * (ItemClickListener 0: "position" and Temp_Type "MY_TEMP"), the delete badge asks before
 * removing it (DeleteConfirmListener), back and home return to MainActivity, home after an ad when
 * one is loaded (EditSavedLogosClickListener).
 */
public class EditSavedLogosActivity extends BaseActivity {

    /**
     * The screen that is open; the adapters' listeners finish it or show its empty state.
     */
    public static EditSavedLogosActivity instance;

    public ActivityEditSavedLogosBinding binding;
    /**
     * The saved designs, in the order LogoDbHelper.getTemplates returns them, so a position here is
     * the position the editor opens.
     */
    public ArrayList savedLogos = new ArrayList();
    /**
     * The interstitial of this screen; DeferredTask kind 2 creates it once ads can load.
     */
    public AdManager adManager;
    public final Handler handler = new Handler();
    /**
     * Guards the delayed ad load so repeated network-available callbacks post it only once until
     * the network drops again.
     */
    public boolean adLoadScheduled = false;
    public final DeferredTask retryRunnable = new DeferredTask(this, 2);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The screen stays on while the list of saved designs is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        binding = ActivityEditSavedLogosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set only after the binding exists, because the adapters' listeners reach the views
        // through this instance.
        instance = this;
        binding.imgBack.setOnClickListener(new EditSavedLogosClickListener(this, 0));
        binding.imgHome.setOnClickListener(new EditSavedLogosClickListener(this, 1));
        loadLogos();
    }

    /**
     * Reads the saved designs off the main thread and shows them, or the empty state.
     */
    public final void loadLogos() {
        // Hidden while the load runs, so a previous empty state does not stay visible over the new
        // result.
        binding.emptyLayout.setVisibility(View.GONE);
        new MediaSaveTask(this, 0).execute(new String[0]);
    }

    @Override
    public void networkAvailable() {
        super.networkAvailable();
        if (!adLoadScheduled) {
            adLoadScheduled = true;
            // The ad load runs 500 ms after the network comes up. Further callbacks before
            // networkUnavailable post nothing.
            handler.postDelayed(retryRunnable, 500L);
        }
    }

    @Override
    public void networkUnavailable() {
        super.networkUnavailable();
        // Cleared so the next network-available call schedules the load again. The native ad is
        // hidden while offline.
        adLoadScheduled = false;
        binding.layoutAdNative.setVisibility(View.GONE);
    }

    /**
     * MainActivity closed itself when it opened this screen, so back opens it again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // A load still waiting in the handler would otherwise run after the screen is destroyed.
        handler.removeCallbacks(retryRunnable);
        // Cleared only if it still points here, so a newer screen that has already replaced it
        // keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
