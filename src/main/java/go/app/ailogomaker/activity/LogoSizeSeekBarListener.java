/*
 * Connects the export-size seek bar to the save preview. While the bar is dragged, the label shows
 * width times height in pixels and the save button text is reset. On release, the chosen size is
 * stored in the activity and applied to the rlSave preview's layout. Height is always the progress
 * times activity.aspectRatio, cut down to an int.
 */
package go.app.ailogomaker.activity;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import go.app.ailogomaker.R;

public final class LogoSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final LogoCreateActivity activity;
    public final Button saveButton;
    public final TextView sizeText;

    public LogoSizeSeekBarListener(LogoCreateActivity activity, TextView sizeText, Button saveButton) {
        this.activity = activity;
        this.sizeText = sizeText;
        this.saveButton = saveButton;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextView sizeText = this.sizeText;
        StringBuilder builder = new StringBuilder();
        builder.append("");
        builder.append(progress);
        builder.append(" * ");
        LogoCreateActivity activity = this.activity;
        // Example: progress 500 with aspectRatio 0.75 gives 375.0, so the label reads "500 * 375
        // px".
        builder.append((int) ((float) progress * activity.aspectRatio));
        builder.append(" px");
        sizeText.setText(builder.toString());
        // Every change sets the button back to the save string, whatever text it showed before.
        CharSequence saveText = this.activity.getResources().getText(R.string.save);
        this.saveButton.setText(saveText);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        LogoCreateActivity activity = this.activity;
        // Only the release writes saveWidth and saveHeight, so intermediate drag values never
        // reach the activity's save size.
        activity.saveWidth = seekBar.getProgress();
        activity.saveHeight = (int) (activity.aspectRatio * (float) activity.saveWidth);
        ViewGroup.LayoutParams params = activity.binding.rlSave.getLayoutParams();
        params.width = this.activity.saveWidth;
        params.height = this.activity.saveHeight;
        // Assigning the fields alone does not resize the preview until its next layout.
        activity.binding.rlSave.setLayoutParams(params);
    }
}
