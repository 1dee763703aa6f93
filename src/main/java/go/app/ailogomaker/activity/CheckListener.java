package go.app.ailogomaker.activity;

import android.widget.CompoundButton;

/**
 * The name LogoCreateActivity uses for the save dialog's transparent background box's listener:
 * LogoCreateSwitchListener.
 */
public final class CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LogoCreateSwitchListener target;

    public CheckListener(LogoCreateActivity activity) {
        this.target = new LogoCreateSwitchListener(activity);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChanged(button, isChecked);
    }
}
