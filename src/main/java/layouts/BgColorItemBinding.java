package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import go.app.ailogomaker.R;

/**
 * One binding type serves two item layouts. Both have a LinearLayout root that holds a
 * ShapeableImageView.
 */
public final class BgColorItemBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout linLyout;

    @NonNull
    public final ShapeableImageView shapeImgView;

    // Aliases: the holders and adapters name the root and the image this way.
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ShapeableImageView shapeImage;

    public BgColorItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linLyout,
                               @NonNull ShapeableImageView shapeImgView, int variant) {

        this.rootView = rootView;
        this.linLyout = linLyout;
        this.shapeImgView = shapeImgView;
        this.rootLayout = rootView;
        this.containerLayout = linLyout;
        this.shapeImage = shapeImgView;
        
    }

    @NonNull
    public static BgColorItemBinding inflateBgSolidColor(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent
    ) {

        // Inflated with attachToRoot false, so the caller must add the returned root itself. The
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_bgsolidcolor, parent, false);
        LinearLayout linLyout = (LinearLayout) root;
        int i01 = R.id.shapeImgView;
        // A missing view fails at once, with the resource name in the message, instead of
        // returning a half-built binding.
        ShapeableImageView shapeImgView = (ShapeableImageView) com.bumptech.glide.ViewFinder.findChildViewById(i01, root);
        if (shapeImgView == null)
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(i01)
            );

        // The root is passed as both rootView and linLyout, since the layout's root is that
        // LinearLayout.
        return new BgColorItemBinding(linLyout, linLyout, shapeImgView, 0);

    }

    @NonNull
    public static BgColorItemBinding inflateSolidColor(
        @NonNull LayoutInflater inf, @Nullable ViewGroup parent
    ) {

        View root = inf.inflate(R.layout.item_solidcolor, parent, false);
        LinearLayout linLyout = (LinearLayout) root;
        int i01 = R.id.shapeImgView;
        ShapeableImageView shapeImgView = (ShapeableImageView) com.bumptech.glide.ViewFinder.findChildViewById(i01, root);
        if (shapeImgView == null)
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(i01)
            );

        return new BgColorItemBinding(linLyout, linLyout, shapeImgView, 1);

    }

}
