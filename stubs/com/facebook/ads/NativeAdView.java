// Stand-in for Facebook Audience Network's NativeAdView: render gives a plain placeholder showing
// "Ad" and the ad's headline.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NativeAdView extends RelativeLayout {

    private NativeAdView(Context context) {
        super(context);
    }

    public static View render(Context context, NativeAd nativeAd) {
        NativeAdView view = new NativeAdView(context);
        TextView label = new TextView(context);
        // String concatenation turns a null headline into the text "null", so an ad that has not
        // loaded renders as "Ad\nnull".
        label.setText("Ad\n" + nativeAd.getAdHeadline());
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }
}
