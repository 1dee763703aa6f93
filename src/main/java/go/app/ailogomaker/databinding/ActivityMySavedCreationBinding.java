/*
 * Holds the saved-creations screen's views as final fields, so they are looked up once rather than
 * on every use. inflate builds the layout and passes its root to bind. bind looks up seven
 * children by id in a fixed order and builds the binding only when every one is found. A missing
 * child stops the lookup with a NullPointerException that names its resource, so a caller gets
 * either a complete binding or none. getRoot returns the root view that bind was given.
 */
package go.app.ailogomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;

/**
 * Holds the views of activity_my_saved_creation ("My creations").
 */
public final class ActivityMySavedCreationBinding {

    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns this same reference.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgHome;

    /**
     * Found by R.id.layoutAdNative.
     */
    @NonNull
    public final FrameLayout layoutAdNative;

    /** The grid of saved images. */
    @NonNull
    public final RecyclerView creationsRecycler;

    /** Shown when no image is saved. */
    @NonNull
    public final LinearLayout emptyLayout;

    /** Shown when sharing is tried without a connection. */
    @NonNull
    public final LinearLayout noInternetLayout;

    /**
     * Found by R.id.btn_retry, the last lookup bind makes.
     */
    @NonNull
    public final Button btnRetry;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only after all
     * seven lookups returned non-null; the constructor itself only stores references.
     */
    private ActivityMySavedCreationBinding(
        @NonNull RelativeLayout root, @NonNull ImageView imgBack, @NonNull ImageView imgHome,
        @NonNull FrameLayout layoutAdNative, @NonNull RecyclerView creationsRecycler,
        @NonNull LinearLayout emptyLayout, @NonNull LinearLayout noInternetLayout,
        @NonNull Button btnRetry
    ) {
        this.root = root;
        this.imgBack = imgBack;
        this.imgHome = imgHome;
        this.layoutAdNative = layoutAdNative;
        this.creationsRecycler = creationsRecycler;
        this.emptyLayout = emptyLayout;
        this.noInternetLayout = noInternetLayout;
        this.btnRetry = btnRetry;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMySavedCreationBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and attachToRoot false leave the new root detached, and its XML layout
        // params are not applied until a caller adds it to a parent.
        return bind(inflater.inflate(R.layout.activity_my_saved_creation, null, false));
    }

    @NonNull
    public static ActivityMySavedCreationBinding bind(@NonNull View root) {
        // id is reassigned before each lookup, so when a lookup returns null and control drops out
        // of the nested ifs, id still holds the id that failed and the exception names that view.
        int id = R.id.img_back;
        ImageView imgBack = root.findViewById(id);
        if (imgBack != null) {
            id = R.id.img_home;
            ImageView imgHome = root.findViewById(id);
            if (imgHome != null) {
                id = R.id.layoutAdNative;
                FrameLayout layoutAdNative = root.findViewById(id);
                if (layoutAdNative != null) {
                    id = R.id.rv_savedCreations;
                    RecyclerView creationsRecycler = root.findViewById(id);
                    if (creationsRecycler != null) {
                        id = R.id.ll_empty;
                        LinearLayout emptyLayout = root.findViewById(id);
                        if (emptyLayout != null) {
                            id = R.id.layout_noInternet;
                            LinearLayout noInternetLayout = root.findViewById(id);
                            if (noInternetLayout != null) {
                                id = R.id.btn_retry;
                                Button btnRetry = root.findViewById(id);
                                if (btnRetry != null) {
                                    // The root must be a RelativeLayout; any other root type fails
                                    // here with ClassCastException, after all the lookups have
                                    // passed, and not with the NullPointerException below.
                                    return new ActivityMySavedCreationBinding((RelativeLayout) root, imgBack,
                                        imgHome, layoutAdNative, creationsRecycler, emptyLayout,
                                        noInternetLayout, btnRetry);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view is missing; id names the first one.
        throw new NullPointerException(
            "Missing required view with ID: " + root.getResources().getResourceName(id)
        );
    }

}
