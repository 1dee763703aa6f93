// Stand-in for uCrop's com.yalantis.ucrop.model.AspectRatio: a titled x:y ratio offered in the
// crop screen (UCrop.Options.setAspectRatioOptions).
package com.yalantis.ucrop.model;

/**
 * Unlike uCrop's AspectRatio, this one is not Parcelable.
 */
public class AspectRatio {

    private final String mAspectRatioTitle;
    private final float mAspectRatioX;
    private final float mAspectRatioY;

    public AspectRatio(String aspectRatioTitle, float aspectRatioX, float aspectRatioY) {
        mAspectRatioTitle = aspectRatioTitle;
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
    }

    public String getAspectRatioTitle() {
        return mAspectRatioTitle;
    }

    public float getAspectRatioX() {
        return mAspectRatioX;
    }

    public float getAspectRatioY() {
        return mAspectRatioY;
    }
}
