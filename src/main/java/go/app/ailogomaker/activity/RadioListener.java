package go.app.ailogomaker.activity;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

/**
 * The name LogoCreateActivity uses for the save dialog's format buttons' listener:
 * LogoCreateCheckedListener.
 */
public final class RadioListener implements RadioGroup.OnCheckedChangeListener {
    public final LogoCreateCheckedListener target;

    public RadioListener(LogoCreateActivity activity, CheckBox checkBox, LinearLayout sizeLayout) {
        this.target = new LogoCreateCheckedListener(activity, checkBox, sizeLayout);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        target.onCheckedChanged(group, checkedId);
    }
}
