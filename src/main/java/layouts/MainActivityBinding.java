/*
 * Inflates the home screen layout and resolves each of its views by resource id into a final
 * field, failing at once if any view is missing. The constructor is private, so inflate is the
 * only way to build it; the constructor casts the inflated root and then calls find once per
 * field, so every field is non-null after construction. The returned root has no parent and is
 * shown only once a caller attaches getRoot() somewhere.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;

/**
 * Binding of activity_main, the home screen. The fields follow the ids (rv_logoDataList is
 * rvLogoDataList).
 */
public final class MainActivityBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgLayoutBack;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgPoster;

    @NonNull
    public final ImageView imgBusinessCard;

    @NonNull
    public final ImageView imgInvitation;

    @NonNull
    public final LinearLayout llCreate;

    @NonNull
    public final LinearLayout llMyEdit;

    @NonNull
    public final LinearLayout llMySave;

    @NonNull
    public final LinearLayout llSearchLogo;

    @NonNull
    public final RelativeLayout rlLayout1;

    @NonNull
    public final RelativeLayout rlLayout2;

    @NonNull
    public final LinearLayout llShowAllThumbLayout;

    @NonNull
    public final LinearLayout llShowSearchLayout;

    @NonNull
    public final LinearLayout layoutNoInternet;

    @NonNull
    public final RecyclerView rvLogoDataList;

    @NonNull
    public final RecyclerView rvPostersDataList;

    @NonNull
    public final RecyclerView rvBCardDataList;

    @NonNull
    public final RecyclerView rvInvitationDataList;

    @NonNull
    public final RecyclerView rvSearchCategoryName;

    @NonNull
    public final RecyclerView rvViewAllLogos;

    @NonNull
    public final RecyclerView rvViewAllPosters;

    @NonNull
    public final RecyclerView rvViewAllInvitation;

    @NonNull
    public final RecyclerView rvViewAllBCard;

    @NonNull
    public final ProgressBar progressBarCenter;

    @NonNull
    public final ProgressBar progressBarBottom;

    @NonNull
    public final TextView tvSearchLogo;

    @NonNull
    public final TextView tvCateName;

    @NonNull
    public final SearchView searchBar;

    /**
     * Lookups run in field order, so when several ids are missing the exception names only the
     * first one reached, and no object is returned.
     */
    private MainActivityBinding(@NonNull View root) {
        // Fails with ClassCastException if the root element of activity_main is changed to
        // anything that is not a RelativeLayout.
        this.root = (RelativeLayout) root;
        this.imgBack = find(root, R.id.img_back);
        this.imgLayoutBack = find(root, R.id.img_layoutBack);
        this.imgSetting = find(root, R.id.img_setting);
        this.imgLogo = find(root, R.id.img_logo);
        this.imgPoster = find(root, R.id.img_poster);
        this.imgBusinessCard = find(root, R.id.img_businessCard);
        this.imgInvitation = find(root, R.id.img_invitation);
        this.llCreate = find(root, R.id.ll_create);
        this.llMyEdit = find(root, R.id.ll_myEdit);
        this.llMySave = find(root, R.id.ll_mySave);
        this.llSearchLogo = find(root, R.id.ll_searchLogo);
        this.rlLayout1 = find(root, R.id.rl_layout1);
        this.rlLayout2 = find(root, R.id.rl_layout2);
        this.llShowAllThumbLayout = find(root, R.id.ll_showAllThumbLayout);
        this.llShowSearchLayout = find(root, R.id.ll_showSearchLayout);
        this.layoutNoInternet = find(root, R.id.layout_noInternet);
        this.rvLogoDataList = find(root, R.id.rv_logoDataList);
        this.rvPostersDataList = find(root, R.id.rv_postersDataList);
        this.rvBCardDataList = find(root, R.id.rv_bCardDataList);
        this.rvInvitationDataList = find(root, R.id.rv_invitationDataList);
        this.rvSearchCategoryName = find(root, R.id.rv_searchCategoryName);
        this.rvViewAllLogos = find(root, R.id.rv_viewAllLogos);
        this.rvViewAllPosters = find(root, R.id.rv_viewAllPosters);
        this.rvViewAllInvitation = find(root, R.id.rv_viewAllInvitation);
        this.rvViewAllBCard = find(root, R.id.rv_viewAllBCard);
        this.progressBarCenter = find(root, R.id.progressBar_center);
        this.progressBarBottom = find(root, R.id.progressBar_bottom);
        this.tvSearchLogo = find(root, R.id.tv_searchLogo);
        this.tvCateName = find(root, R.id.tv_cateName);
        this.searchBar = find(root, R.id.search_bar);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, this returns the layout's root view
        // unattached; because there is no parent, the root's own layout_ attributes are not turned
        // into layout parameters at this point.
        return new MainActivityBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * The view with that id; a missing view fails at once with its resource name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findChildViewById searches the children of root and their descendants, so an id set on
        // the root view itself is not found here.
        View view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Because T is erased, this cast checks nothing at run time; a view of the wrong class
        // fails with ClassCastException at the field assignment in the constructor, where the
        // target type is known.
        return (T) view;
    }
}
