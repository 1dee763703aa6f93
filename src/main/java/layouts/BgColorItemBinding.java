/*
 * Inflates one of two item layouts (item_bgsolidcolor or item_solidcolor) and wraps its
 * LinearLayout root and its shapeImgView child in a binding whose fields are fixed at
 * construction. Both factories take the same path: inflate without attaching, cast the root, look
 * up the image child, and throw if it is absent.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import go.app.ailogomaker.R;

public final class BgColorItemBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ShapeableImageView shapeImage;

    /**
     * The variant argument (0 or 1 from the factories) is accepted but not stored, so a binding
     * cannot tell which layout produced it.
     */
    public BgColorItemBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout containerLayout,
                               @NonNull ShapeableImageView shapeImage, int variant) {

        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.shapeImage = shapeImage;
        
    }

    @NonNull
    public static BgColorItemBinding inflateBgSolidColor(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent
    ) {

        // With attachToRoot false, parent only supplies layout params; the caller must add the
        // returned view to a parent itself.
        View root = inflater.inflate(R.layout.item_bgsolidcolor, parent, false);
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) root;
        int shapeImageId = R.id.shapeImgView;
        ShapeableImageView shapeImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, shapeImageId);
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view.
        if (shapeImage == null)
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(shapeImageId)
            );

        // The root is passed as both rootLayout and containerLayout, since the layout's root is that
        // LinearLayout.
        return new BgColorItemBinding(rootLayout, rootLayout, shapeImage, 0);

    }

    @NonNull
    public static BgColorItemBinding inflateSolidColor(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent
    ) {

        View root = inflater.inflate(R.layout.item_solidcolor, parent, false);
        LinearLayout rootLayout = (LinearLayout) root;
        int shapeImageId = R.id.shapeImgView;
        ShapeableImageView shapeImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, shapeImageId);
        if (shapeImage == null)
            throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(shapeImageId)
            );

        // As in the background variant, the root serves as both rootLayout and containerLayout.
        return new BgColorItemBinding(rootLayout, rootLayout, shapeImage, 1);

    }

}
