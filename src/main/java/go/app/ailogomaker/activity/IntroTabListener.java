package go.app.ailogomaker.activity;

import android.view.View;
import android.widget.Button;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import v6.PageTab;
import v6.TabSelectionListener;

public final class IntroTabListener implements TabSelectionListener {
    public final IntroActivity activity;
    public final List tabs;


    public IntroTabListener(IntroActivity introActivity, ArrayList tabs) {
        this.activity = introActivity;
        this.tabs = tabs;
    }

    @Override
    public final void onTabUnselected() {

    }

    @Override
    public final void onTabSelected(PageTab tab) {
        // The position is compared with the list size, so tabs must hold one entry per page, in
        // order. The final tab hands all button state to showLastPage.
        if (tab.position == this.tabs.size() - 1) {
            this.activity.showLastPage();
            return;
        }

        ((TabLayout) this.activity.binding.tabIndicator).setVisibility(View.VISIBLE);

        ((Button) this.activity.binding.nextButton).setVisibility(View.VISIBLE);
        ((Button) this.activity.binding.skipButton).setVisibility(View.VISIBLE);
        ((Button) this.activity.binding.startButton).setVisibility(View.GONE);

    }

    @Override
    public final void onTabReselected() {

    }
}
