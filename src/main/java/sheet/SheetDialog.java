package sheet;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Material's BottomSheetDialog with its behaviour kept in a field once ensureBehavior() has run.
 */
public class SheetDialog extends BottomSheetDialog {
    public BottomSheetBehavior<FrameLayout> behavior;

    public SheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public void ensureBehavior() {
        this.behavior = getBehavior();
    }
}
