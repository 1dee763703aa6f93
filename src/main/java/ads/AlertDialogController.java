package ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.applovin.sdk.R;

/**
 * Holds the views, texts and button messages of one alert dialog. Button clicks travel as messages
 * through buttonHandler.
 */
public final class AlertDialogController {
    public final int buttonBarLayoutId;
    public final AppDialog dialog;
    public ImageView iconView;
    public Drawable iconDrawable;
    public final Window window;
    public CharSequence title;
    public CharSequence message;
    public AlertController$RecycleListView listView;
    public View customView;
    public final int messageLayoutId;
    public NestedScrollView scrollView;
    public final int customLayoutId;
    public final int listLayoutId;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Drawable positiveButtonIcon;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Drawable negativeButtonIcon;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public Drawable neutralButtonIcon;
    public final Context context;
    public ListAdapter listAdapter;
    public final boolean showTitle;
    public TextView messageView;
    public TextView titleView;
    public final int windowSpacing;
    public int selectedIndex = 0;
    /**
     * -1 means no item is checked.
     */
    public int checkedItem = -1;
    public final MessageHandler buttonHandler;
    public final ControllerTask updateRunnable = new ControllerTask(this, 0);


    public AlertDialogController(Context context, AppDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        this.buttonHandler = new MessageHandler(dialog);
        // Attributes missing from the theme fall back to 0, and showTitle falls back to true.
        // Indices 2 and 5 are read but not kept. The array must be recycled after the last read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, styles.Styleables.alertDialog, R.attr.alertDialogStyle, 0);
        this.customLayoutId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.buttonBarLayoutId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.listLayoutId = obtainStyledAttributes.getResourceId(7, 0);
        this.messageLayoutId = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        this.windowSpacing = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        obtainStyledAttributes.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before content
        // is set.
        dialog.getDelegate()
                .requestWindowFeature(1);
    }

    /**
     * Gravity 1 is CENTER_HORIZONTAL. The button must sit in a LinearLayout, or the cast fails.
     */
    public static void centerButtonLayout(Button button) {
        LinearLayout.LayoutParams button_layoutparams =
                (LinearLayout.LayoutParams) button.getLayoutParams();
        button_layoutparams.gravity = 1;
        button_layoutparams.weight = 0.5f;
        button.setLayoutParams(button_layoutparams);
    }

    /**
     * Each indicator is 0 (VISIBLE) only while the view can scroll that way, otherwise 4
     * (INVISIBLE), which keeps its layout space.
     */
    public static void updateScrollIndicators(View view, View view2, View view3) {
        if (view2 != null) {
            view2.setVisibility(view.canScrollVertically(-1) ? 0 : 4);
        }
        if (view3 != null) {
            view3.setVisibility(view.canScrollVertically(1) ? 0 : 4);
        }
    }

    /**
     * A custom view wins over the default, which is then detached from its parent. A ViewStub is
     * inflated in place, and if both are null the result is null.
     */
    public static ViewGroup resolveContainer(View view, View view2) {
        if (view == null) {
            if (view2 instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) view2).inflate();
            }
            return (ViewGroup) view2;
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }

    /**
     * The message carries the button id as what and the listener as obj, matching MessageHandler's
     * mode 0. A null listener leaves no message, and setting the text clears that button's icon.
     */
    public final void setButtonMessage(int whichButton, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        Message message = null;
        if (onClickListener != null) {
            message = this.buttonHandler.obtainMessage(whichButton, onClickListener);
        }
        if (whichButton == -3) {
            this.neutralButtonText = charSequence;
            this.neutralButtonMessage = message;
            this.neutralButtonIcon = null;
        } else if (whichButton == -2) {
            this.negativeButtonText = charSequence;
            this.negativeButtonMessage = message;
            this.negativeButtonIcon = null;
        } else if (whichButton == -1) {
            this.positiveButtonText = charSequence;
            this.positiveButtonMessage = message;
            this.positiveButtonIcon = null;
        } else {
            throw new IllegalArgumentException("Button does not exist");
        }
    }
}
