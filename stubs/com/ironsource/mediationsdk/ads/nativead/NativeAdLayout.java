// Stand-in for IronSource's NativeAdLayout: a plain placeholder that shows "Ad" and the ad's title
// once registerNativeAdViews is called.
package com.ironsource.mediationsdk.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }

    public void registerNativeAdViews(LevelPlayNativeAd nativeAd) {
        // Replaces all children; IronSource's binds the ad to the app's views.
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad\n" + nativeAd.getTitle());
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
