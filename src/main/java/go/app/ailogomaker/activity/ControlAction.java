package go.app.ailogomaker.activity;

import android.view.View;

/**
 * The name LogoCreateActivity uses for its buttons' click listener: LogoCreateClickListener
 * (0-8 and 10-12 nudge, scale and rotate; 9 the save dialog's Save).
 */
public final class ControlAction implements View.OnClickListener {
    public final LogoCreateClickListener target;

    public ControlAction(LogoCreateActivity activity, int mode) {
        this.target = new LogoCreateClickListener(activity, mode);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
