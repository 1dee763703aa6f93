package app.adapter;

import android.view.View;


import go.app.ailogomaker.interfaceClass.OnBackgroundClickListener;
import go.app.ailogomaker.interfaceClass.OnStickersClickListener;
import go.app.ailogomaker.model.BGCategoryListModel;
import go.app.ailogomaker.model.BGImgListModel;
import go.app.ailogomaker.model.CategoryListModel;
import go.app.ailogomaker.model.PostersListModel;
import go.app.ailogomaker.model.StickersCategoryModel;
import go.app.ailogomaker.model.StickersImgListsModel;

/**
 * The app's click dispatcher for list items. The case picks the action; adapter is the adapter that set
 * the listener and payload the item (or holder) of the clicked row. Sections for the home
 * screen: 1 logo, 2 poster, 3 invitation, 4 business card.
 * <ul>
 * <li>0, 1, 2, 16: a "view all" grid thumbnail (CategoryListAdapter type 0 business card,
 * 1 invitation, 2 logo, 3 poster) opens that template;</li>
 * <li>3, 7, 9, 11: a home category's "View all" (CategoryAdapter type 0, 1, 2, 3);</li>
 * <li>4, 8, 10, 12: a home thumbnail (PosterAdapter type 0, 1, 2, 3) opens that template;</li>
 * <li>5, 17: a background (BackgroundAdapter row / grid) is picked;</li>
 * <li>6: a background category's "View all" (MixedCategoryAdapter type 0);</li>
 * <li>13: a search result (SearchResultAdapter) opens its category's grid;</li>
 * <li>14: a sticker category's "View all" (MixedCategoryAdapter type 2);</li>
 * <li>15, 21: a sticker (StickerThumbAdapter row / grid) is picked.</li>
 * </ul>
 */
public final class ListItemClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object payload;

    public ListItemClickDispatcher(int kind, Object adapter, Object payload) {
        this.kind = kind;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The adapter and payload types depend on the case. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 16: {
                // The section comes from the grid's own type, so cases 0, 1, 2 and 16 all run this
                // same code.
                CategoryListAdapter grid = (CategoryListAdapter) adapter;
                PostersListModel item = (PostersListModel) payload;
                grid.listener.getSelectedTemplate(CategoryListAdapter.section(grid.type), grid.catId, item.getPostId(), item.getRatio());
                return;
            }
            case 3:
            case 7:
            case 9:
            case 11: {
                CategoryAdapter categories = (CategoryAdapter) adapter;
                CategoryListModel category = (CategoryListModel) payload;
                // Case 3 gives business card 4, case 7 invitation 3, case 9 logo 1, and case 11
                // poster 2.
                int section = kind == 3 ? 4 : kind == 7 ? 3 : kind == 9 ? 1 : 2;
                // The second argument reaches the grid as its category id, the third is its title.
                categories.listener.onClickViewAllItem(section, category.getCatId(), category.getCatName(), category.getPosterList());
                return;
            }
            case 4:
            case 8:
            case 10:
            case 12: {
                PosterAdapter posters = (PosterAdapter) adapter;
                PostersListModel item = (PostersListModel) payload;
                // This uses the same mapping as the "View all" cases: 4 to 4, 8 to 3, 10 to 1, and
                // 12 to 2.
                int section = kind == 4 ? 4 : kind == 8 ? 3 : kind == 10 ? 1 : 2;
                // PosterAdapter keeps the category id in catId, except type 3 (case 12), which
                // stores its two strings the other way round.
                String catId = kind == 12 ? posters.category : posters.catId;
                posters.listener.getSelectedTemplate(section, catId, item.getPostId(), item.getRatio());
                return;
            }
            case 5:
            case 17: {
                BackgroundAdapter backgrounds = (BackgroundAdapter) adapter;
                BGImgListModel item = (BGImgListModel) payload;
                // The second argument names the category folder the image is saved in.
                backgrounds.listener.onSelectedBackground(item.getBack_img_url(), backgrounds.title);
                return;
            }
            case 6: {
                // The adapter's listener must implement OnBackgroundClickListener, or the cast
                // below throws.
                BGCategoryListModel category = (BGCategoryListModel) payload;
                ((OnBackgroundClickListener) ((MixedCategoryAdapter) adapter).listener)
                        .onBackgroundClickViewAll(category.getBack_cat_id(), category.getBack_cat_name(), category.getBackground_list());
                return;
            }
            case 13: {
                SearchResultAdapter results = (SearchResultAdapter) adapter;
                // The position is read at click time, so a row that has moved since binding still
                // opens the category now at that position.
                int position = ((CategoryViewHolder) payload).getAbsoluteAdapterPosition();
                // NO_POSITION (-1) during a layout change, or an index past a shrunken list, makes
                // the tap do nothing.
                if (position < 0 || position >= results.items.size()) {
                    return;
                }
                CategoryListModel category = (CategoryListModel) results.items.get(position);
                // Title first, the category id third (MainActivity.viewSelectedSearchLogo).
                results.viewAllListener.viewSelectedSearchLogo(category.getCatName(), category.getPosterList(), category.getCatId(), results.type);
                return;
            }
            case 14: {
                // The adapter's listener must implement OnStickersClickListener, or the cast below
                // throws.
                StickersCategoryModel category = (StickersCategoryModel) payload;
                ((OnStickersClickListener) ((MixedCategoryAdapter) adapter).listener)
                        .onStickersClickViewAll(category.getSticker_cat_id(), category.getSticker_cat_name(), category.getSticker_list());
                return;
            }
            case 15:
            case 21: {
                StickerThumbAdapter stickers = (StickerThumbAdapter) adapter;
                StickersImgListsModel item = (StickersImgListsModel) payload;
                // The second argument names the category folder the sticker is saved in.
                stickers.listener.onSelectedSticker(item.getSticker_image_url(), stickers.label);
                return;
            }
            default:
                // An unknown case only logs a warning, and no action runs.
                android.util.Log.w("ListItemClickDispatcher", "no click action for case " + kind);
        }
    }
}
