package go.app.ailogomaker.activity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayout.Tab;

public final class IntroTabListener implements TabLayout.OnTabSelectedListener {
    public final IntroActivity activity;
    public final List pages;


    public IntroTabListener(IntroActivity introActivity, ArrayList pages) {
        this.activity = introActivity;
        this.pages = pages;
    }

    @Override
    public final void onTabUnselected(Tab tab) {

    }

    @Override
    public final void onTabSelected(Tab tab) {
        // The position is compared with the list size, so pages must hold one entry per page, in
        // order. The final tab hands all button state to showLastPage.
        if (tab.getPosition() == this.pages.size() - 1) {
            this.activity.showLastPage();
            return;
        }

        this.activity.binding.tabIndicator.setVisibility(View.VISIBLE);

        this.activity.binding.nextButton.setVisibility(View.VISIBLE);
        this.activity.binding.skipButton.setVisibility(View.VISIBLE);
        this.activity.binding.startButton.setVisibility(View.GONE);

    }

    @Override
    public final void onTabReselected(Tab tab) {

    }
}
