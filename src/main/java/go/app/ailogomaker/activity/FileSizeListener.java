package go.app.ailogomaker.activity;

import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The name LogoCreateActivity uses for the save dialog's size seekbar listener:
 * LogoSizeSeekBarListener.
 */
public final class FileSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final LogoSizeSeekBarListener target;

    public FileSizeListener(LogoCreateActivity activity, TextView sizeText, Button saveButton) {
        this.target = new LogoSizeSeekBarListener(activity, sizeText, saveButton);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        target.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        target.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        target.onStopTrackingTouch(seekBar);
    }
}
