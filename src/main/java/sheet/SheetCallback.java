package sheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.AddLinkSheetFragment;

/**
 * Bottom sheet callback of the add-link sheet (kind 2): while the sheet is dragged, the bottom bar
 * stays at the visible bottom edge of the sheet; a hidden sheet is dismissed.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final AddLinkSheetFragment fragment;
    public final int kind;

    public SheetCallback(AddLinkSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // isAdded keeps a detached sheet from being dismissed. State loss is allowed because a
        // hide can come after onSaveInstanceState.
        if (newState == BottomSheetBehavior.STATE_HIDDEN && fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Negative offsets are the slide between peek and hidden, and the bar is left alone then.
        // Null params or binding mean there is no view to move.
        if (fragment.binding == null || fragment.bottomLayoutParams == null || slideOffset < 0.0f) {
            return;
        }
        // From the peek position (offset 0) to fully open (offset 1) the visible part of the
        // sheet grows from the peek height to the whole sheet height.
        int collapsed = AddLinkSheetFragment.peekHeight;
        int expanded = AddLinkSheetFragment.sheetHeight - AddLinkSheetFragment.bottomOffset;
        LinearLayout.LayoutParams params = fragment.bottomLayoutParams;
        // Example: peek 300, sheet 1000, bottomOffset 100 give expanded 900. At offset 0.5 the
        // margin is 300 + round(600 * 0.5) = 600. max keeps the margin from going negative.
        params.topMargin = Math.max(0, collapsed + Math.round((expanded - collapsed) * slideOffset));
        ((RelativeLayout) fragment.binding.first).setLayoutParams(params);
    }
}
