package com.google.android.gms.internal.ads;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of fragment_text_link (the editor's link dialog), kept under the name its build
 * gave it; not a Google class. Fields by view: a edtTxt_linkContent, b the root, c btn_add,
 * d img_clear, e img_close, f img_down, g img_socialMedia, h the root again, i ll_inputLink,
 * j rl_socialPopUpWindow, k tv_totalLink.
 */
public final class ey {
    public final EditText a;
    public final LinearLayout b;
    public final Button c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final RelativeLayout j;
    public final TextView k;

    public ey(LinearLayout root, Button btnAdd, EditText edtLinkContent, ImageView imgClear, ImageView imgClose,
              ImageView imgDown, ImageView imgSocialMedia, LinearLayout root2, LinearLayout llInputLink,
              RelativeLayout rlSocialPopUpWindow, TextView tvTotalLink) {
        this.b = root;
        this.c = btnAdd;
        this.a = edtLinkContent;
        this.d = imgClear;
        this.e = imgClose;
        this.f = imgDown;
        this.g = imgSocialMedia;
        this.h = root2;
        this.i = llInputLink;
        this.j = rlSocialPopUpWindow;
        this.k = tvTotalLink;
    }
}
