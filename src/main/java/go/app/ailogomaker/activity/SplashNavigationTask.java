/*
 * Runs after a permission request is granted and creates the app folders through AppFolders for
 * the given screen. For a splash click it then shows an ad whose completion task continues onward.
 * With no network, it instead starts the splash screen's nextIntent and finishes that screen.
 */
package go.app.ailogomaker.activity;

import android.view.View;

import com.nabinbhandari.android.permissions.PermissionHandler;

import app.messaging2.DelayedStartTask;
import network.NetworkUtils;

public final class SplashNavigationTask extends PermissionHandler {
    public final int kind;
    public final View.OnClickListener listener;

    /**
     * kind 0 expects listener to be a MainActivity and any other kind a SplashClickListener; the casts
     * throw otherwise.
     */
    public SplashNavigationTask(View.OnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onGranted() {
        // Kind 0 builds the folders for MainActivity and goes nowhere else.
        switch (kind) {
            case 0:
                new go.app.ailogomaker.util.AppFolders((MainActivity) listener);
                break;
            default:
                new go.app.ailogomaker.util.AppFolders(((SplashClickListener) listener).screen);
                if (NetworkUtils.isNetworkAvailable()) {
                    // With a network but no adManager, neither an ad nor navigation starts from
                    // this method.
                    if (((SplashClickListener) listener).screen.adManager != null) {
                        ((SplashClickListener) listener).screen.adManager.showAd(new DelayedStartTask(this, 20));
                    }
                } else {
                    ((SplashClickListener) listener).screen.startActivity(((SplashClickListener) listener).screen.nextIntent);
                    ((SplashClickListener) listener).screen.finish();
                }
                break;
        }
    }

}
