/*
 * Holds the intro screen's views, found in the constructor from a freshly inflated root. inflate
 * is the only public way in: it inflates activity_intro with no parent and passes the root to the
 * private constructor. The constructor looks up each child through find, which throws on the first
 * id it cannot find. A returned binding therefore always has all six children set.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import go.app.ailogomaker.R;

/**
 * Binding of activity_intro: the page pager, its dot indicator, the Skip / Next / Start buttons
 * and the native ad container.
 */
public final class IntroBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout tabIndicator;

    @NonNull
    public final Button skipButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button startButton;

    @NonNull
    public final FrameLayout layoutAdNative;

    /**
     * The root is cast first, so a root that is not a RelativeLayout fails with ClassCastException
     * before any child lookup runs.
     */
    private IntroBinding(@NonNull View root) {
        this.root = (RelativeLayout) root;
        this.viewPager = find(root, R.id.view_pager);
        this.tabIndicator = find(root, R.id.tab_indicator);
        this.skipButton = find(root, R.id.skip_button);
        this.nextButton = find(root, R.id.next_button);
        this.startButton = find(root, R.id.start_button);
        // Lookups run in field order; the first missing id stops construction, and later ids are
        // not checked.
        this.layoutAdNative = find(root, R.id.layoutAdNative);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the root stays detached until the caller adds it, for
        // example through getRoot.
        return new IntroBinding(inflater.inflate(R.layout.activity_intro, null, false));
    }

    /**
     * The view with that id; a missing view fails at once with its resource name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // ViewBindings.findChildViewById searches under root for the id and returns null when the
        // id is absent.
        View view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the resource name of the failing id, which getResourceName reads
            // from the root's resources.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // An unchecked cast: a view whose type differs from the field it is assigned to passes
        // here and fails with ClassCastException at that assignment.
        return (T) view;
    }
}
