/*
 * Runs when the add-link dialog appears: it finds the sheet's design_bottom_sheet frame, sets the
 * sheet to 92% of the screen height, starts it collapsed at a peek height, and then pushes the
 * fragment's bottom container down so it sits just above the peek line. The computed heights go
 * into AddLinkSheetFragment's static fields. It reads fragment.binding, so onCreateView must
 * already have run.
 */
package app.ui;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import bindings.LayoutBinding;

import go.app.ailogomaker.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final app.ui.AddLinkSheetFragment fragment;

    public BottomSheetShowListener(app.ui.AddLinkSheetFragment fragment) {
        this.fragment= fragment;
    }

        @Override
    public final void onShow(DialogInterface dialog) {
        FrameLayout bottomSheet = (FrameLayout)((BottomSheetDialog)dialog).findViewById(R.id.design_bottom_sheet);
        // Without the sheet frame or either bound view there is nothing to size, so the listener
        // stops early.
        if (bottomSheet == null) return;


        app.ui.AddLinkSheetFragment fragment = this.fragment;

        RelativeLayout bottomSrc = ((RelativeLayout) ((LayoutBinding)fragment.binding).first);
        LinearLayout   overlay   = (LinearLayout) ((LayoutBinding)fragment.binding).third;

        if (bottomSrc == null || overlay == null) return;

        fragment.bottomLayoutParams = (LinearLayout.LayoutParams) bottomSrc.getLayoutParams();
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);

        ViewGroup.LayoutParams lp = bottomSheet.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // sheet takes 92% of the screen height
        lp.height         = AddLinkSheetFragment.sheetHeight  = metrics.heightPixels * 92 / 100;
        double h= lp.height;
        // Peek is the sheet height divided by 1.7, truncated: a 2000 px screen gives sheetHeight
        // 1840 and peek 1082.
        int peek          = (int) (h / 1.7);
        bottomSheet.setLayoutParams(lp);

        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(peek);
        BottomSheetBehavior.from(bottomSheet).setHideable(true);
        BottomSheetBehavior.from(bottomSheet).setDraggable(true);
        int bottomOffset = ((RelativeLayout) ((LayoutBinding)fragment.binding).first).getHeight();
        // The container's current height plus a 10 px gap: a 120 px container gives bottomOffset
        // 130 and, with peek 1082, peekHeight 952.
        AddLinkSheetFragment.bottomOffset = 10 + bottomOffset;
        AddLinkSheetFragment.peekHeight   = peek - AddLinkSheetFragment.bottomOffset;

        LinearLayout.LayoutParams bottomParams = fragment.bottomLayoutParams;
        // The stored LinearLayout params are reused, so the top margin set here moves the
        // container to peekHeight.
        bottomParams.topMargin = AddLinkSheetFragment.peekHeight;
        ((RelativeLayout) ((LayoutBinding)fragment.binding).first).setLayoutParams(bottomParams);

    }
}
