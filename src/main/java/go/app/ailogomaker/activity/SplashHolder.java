package go.app.ailogomaker.activity;

import android.view.View;
import android.widget.RelativeLayout;

import permission.PermissionHelper;

/**
 * Splash buttons. Mode 0 swaps to the permission layout; any other mode requests
 * splashScreen.permissions.
 */
public final class SplashHolder implements View.OnClickListener {
    public final int mode;
    public final SplashScreen screen;

    public SplashHolder(SplashScreen splashScreen, int mode) {
        this.mode = mode;
        this.screen = splashScreen;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SplashScreen splashScreen = this.screen;
        switch (mode) {
            case 0:
                ((RelativeLayout) splashScreen.binding.rlayoutNext).setVisibility(8);
                ((RelativeLayout) splashScreen.binding.rlayoutSplash).setVisibility(8);
                ((RelativeLayout) splashScreen.binding.rlayoutGetStarted).setVisibility(0);
                return;
            default:
                // Navigation continues in SplashNavigationTask, not in this method.
                PermissionHelper.requestPermissions(splashScreen, splashScreen.permissions, null, new SplashNavigationTask(this, 1));
                return;
        }
    }
}
