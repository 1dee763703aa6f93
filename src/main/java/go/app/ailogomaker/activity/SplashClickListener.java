/*
 * Splash screen button handler: mode 0 reveals the get-started panel, and other modes start the
 * permission request.
 */
package go.app.ailogomaker.activity;

import android.view.View;

import permission.PermissionHelper;

public final class SplashClickListener implements View.OnClickListener {
    public final int mode;
    public final SplashScreen screen;

    public SplashClickListener(SplashScreen splashScreen, int mode) {
        this.mode = mode;
        this.screen = splashScreen;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SplashScreen splashScreen = this.screen;
        switch (mode) {
            case 0:
                // Exactly one panel stays visible: next and splash are hidden before get-started
                // is shown.
                splashScreen.binding.rlayoutNext.setVisibility(View.GONE);
                splashScreen.binding.rlayoutSplash.setVisibility(View.GONE);
                splashScreen.binding.rlayoutGetStarted.setVisibility(View.VISIBLE);
                return;
            default:
                // PermissionHelper gets the screen's permissions list, null for the third
                // argument, and a SplashNavigationTask built from this listener and 1.
                PermissionHelper.requestPermissions(splashScreen, splashScreen.permissions, null, new SplashNavigationTask(this, 1));
                return;
        }
    }
}
