package go.app.ailogomaker.activity;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import go.app.ailogomaker.R;

/**
 * Save-format radio handler. It keeps saveMode at 0 for PNG, 1 for JPG and 2 for PDF, in step with
 * the checked button.
 */
public final class LogoCreateCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final LinearLayout layout;
    public final LogoCreateActivity activity;

    public LogoCreateCheckedListener(LogoCreateActivity logoCreateActivity, CheckBox checkBox, LinearLayout linearLayout) {
        this.activity = logoCreateActivity;
        this.checkBox = checkBox;
        this.layout = linearLayout;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ViewGroup.LayoutParams layoutParams;
        switch (checkedId) {
            case R.id.radio_jpg:
                // JPG has no transparency, so the checkbox hides and both transparent background
                // and full-size save turn off.
                this.checkBox.setVisibility(8);
                this.layout.setVisibility(0);
                this.activity.transparentBg = false;
                this.activity.fullSizeSave = false;
                this.activity.saveMode = 1;
                layoutParams = this.activity.binding.rlSave.getLayoutParams();
                break;
            case R.id.radio_pdf:
                // PDF hides the size options and returns early, leaving the preview size and
                // fullSizeSave untouched.
                this.checkBox.setVisibility(8);
                this.layout.setVisibility(8);
                this.activity.saveMode = 2;
                this.activity.transparentBg = false;
                return;
            case R.id.radio_png:
                // PNG shows the checkbox and takes its current state, since the switch listener
                // fires only on later toggles.
                this.checkBox.setVisibility(0);
                this.layout.setVisibility(0);
                this.activity.fullSizeSave = true;
                LogoCreateActivity logoCreateActivity = this.activity;
                logoCreateActivity.saveMode = 0;
                logoCreateActivity.transparentBg = this.checkBox.isChecked();
                layoutParams = this.activity.binding.rlSave.getLayoutParams();
                break;
            // Unknown ids change nothing.
            default:
                return;
        }
        // JPG and PNG resize the preview box to saveWidth by saveHeight.
        layoutParams.width = this.activity.saveWidth;
        this.activity.binding.rlSave.getLayoutParams().height = this.activity.saveHeight;
    }
}
