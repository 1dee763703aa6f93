/*
 * Keeps LogoCreateActivity.transparentBg equal to the toggle's checked state on every change, with
 * no other side effect.
 */
package go.app.ailogomaker.activity;

import android.widget.CompoundButton;

public final class LogoCreateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final LogoCreateActivity activity;

    public LogoCreateSwitchListener(LogoCreateActivity logoCreateActivity) {
        this.activity = logoCreateActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Whichever of this toggle and the format radio group ran last decides transparentBg.
        this.activity.transparentBg = isChecked;
    }
}
