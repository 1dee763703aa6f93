package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.woxthebox.draglistview.DragListView;

/**
 * View binding of fragment_layers_list (the editor's layers panel), kept under the name its build
 * gave it; not a Google class. Fields by view: b the root, c HintView, d drag_list_view,
 * e img_layers, f lay_frame, g rl_container, h rl_noText, i tv_noLayers.
 */
public final class w7_2 {
    public final RelativeLayout b;
    public final View c;
    public final DragListView d;
    public final ImageView e;
    public final CardView f;
    public final RelativeLayout g;
    public final RelativeLayout h;
    public final TextView i;
    public final int kind;

    public w7_2(RelativeLayout root, View hintView, DragListView dragListView, ImageView imgLayers, CardView layFrame,
                RelativeLayout rlContainer, RelativeLayout rlNoText, TextView tvNoLayers, int kind) {
        this.b = root;
        this.c = hintView;
        this.d = dragListView;
        this.e = imgLayers;
        this.f = layFrame;
        this.g = rlContainer;
        this.h = rlNoText;
        this.i = tvNoLayers;
        this.kind = kind;
    }
}
