// Stand-in for com.ritesh.ratiolayout.RatioRelativeLayout (the RatioLayout library): a
// RelativeLayout that measures itself to a width:height ratio. The app sets the ratio with
// a(w, h); layouts may set it with app:horizontal_ratio / app:vertical_ratio.
package com.ritesh.ratiolayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import go.app.ailogomaker.R;

public class RatioRelativeLayout extends RelativeLayout {

    private float horizontalRatio;
    private float verticalRatio;

    public RatioRelativeLayout(Context context) {
        super(context);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout, defStyleAttr, 0);
        horizontalRatio = a.getFloat(R.styleable.RatioRelativeLayout_horizontal_ratio, 0f);
        verticalRatio = a.getFloat(R.styleable.RatioRelativeLayout_vertical_ratio, 0f);
        a.recycle();
    }

    /**
     * Sets the ratio, e.g. a(16, 9); zero in either part turns the ratio off.
     */
    public void a(float horizontalRatio, float verticalRatio) {
        this.horizontalRatio = horizontalRatio;
        this.verticalRatio = verticalRatio;
        requestLayout();
    }

    /**
     * The largest size of the set ratio that fits the space given: the full width when the height
     * is free or large enough, otherwise the full height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (horizontalRatio > 0f && verticalRatio > 0f) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (widthMode == MeasureSpec.UNSPECIFIED && heightMode != MeasureSpec.UNSPECIFIED) {
                width = Math.round(height * horizontalRatio / verticalRatio);
            } else {
                int fitHeight = Math.round(width * verticalRatio / horizontalRatio);
                if (heightMode != MeasureSpec.UNSPECIFIED && fitHeight > height) {
                    width = Math.round(height * horizontalRatio / verticalRatio);
                } else {
                    height = fitHeight;
                }
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
