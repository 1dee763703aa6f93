/*
 * Holds the views of the editor's link dialog, set once by the constructor with no lookups or
 * checks. The constructor takes two LinearLayouts. The first is stored as rootView and the second,
 * root2, as root. The class comment says these are the same root passed twice, but the constructor
 * accepts any two views.
 */
package go.app.ailogomaker.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of fragment_text_link (the editor's link dialog). Fields by
 * view; the root is passed twice (rootView and root).
 */
public final class FragmentTextLinkBinding {
    /**
     * Set from the constructor parameter edtLinkContent; the field name and parameter name differ.
     */
    public final EditText edtTxtLinkContent;
    public final LinearLayout rootView;
    public final Button btnAdd;
    public final ImageView imgClear;
    public final ImageView imgClose;
    public final ImageView imgDown;
    public final ImageView imgSocialMedia;
    /**
     * Filled from the parameter root2, not from the first root argument, which goes to rootView.
     */
    public final LinearLayout root;
    public final LinearLayout llInputLink;
    public final RelativeLayout rlSocialPopUpWindow;
    public final TextView tvTotalLink;

    public FragmentTextLinkBinding(LinearLayout root, Button btnAdd, EditText edtLinkContent, ImageView imgClear, ImageView imgClose,
              ImageView imgDown, ImageView imgSocialMedia, LinearLayout root2, LinearLayout llInputLink,
              RelativeLayout rlSocialPopUpWindow, TextView tvTotalLink) {
        // The first LinearLayout argument becomes rootView.
        this.rootView = root;
        this.btnAdd = btnAdd;
        this.edtTxtLinkContent = edtLinkContent;
        this.imgClear = imgClear;
        this.imgClose = imgClose;
        this.imgDown = imgDown;
        this.imgSocialMedia = imgSocialMedia;
        // The second LinearLayout argument, root2, becomes root.
        this.root = root2;
        this.llInputLink = llInputLink;
        this.rlSocialPopUpWindow = rlSocialPopUpWindow;
        this.tvTotalLink = tvTotalLink;
    }
}
