/*
 * Shows one of three lists in a RecyclerView, chosen by the type given to the constructor. Type 0
 * shows background categories and type 1 shows saved creations. Any other type shows sticker
 * categories. Each category row makes sure its folder exists on storage and holds its own
 * three-column grid, filled by BackgroundAdapter or StickerThumbAdapter. A saved-creation row
 * loads its thumbnail with Glide and wires share, open and delete clicks, and the delete dialog is
 * kept in the static fields here for CreationDeleteListener to use.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;
import go.app.ailogomaker.interfaceClass.OnBackgroundClickListener;
import go.app.ailogomaker.interfaceClass.OnStickersClickListener;
import go.app.ailogomaker.model.BGCategoryListModel;
import go.app.ailogomaker.model.SaveCreationModel;
import go.app.ailogomaker.model.StickersCategoryModel;

import java.io.File;
import java.util.ArrayList;

import layouts.CategoryItemBinding;
import config.AppConfig;

public final class MixedCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; both onCreateViewHolder and onBindViewHolder switch on it instead of
     * on the view type RecyclerView passes in.
     */
    public final int type;
    public final Context context;
    public final ArrayList items;
    /**
     * Set to the context for types 0 and other non-1 types; type 1 leaves it null.
     */
    public Object listener;
    /**
     * Written by ItemActionClickListener's default branch each time a delete icon is tapped, so
     * only the latest dialog is held.
     */
    public static AlertDialog deleteDialog;
    public static AlertDialog.Builder deleteDialogBuilder;

    public MixedCategoryAdapter(Context context, int type, ArrayList items) {
        switch (this.type = type) {
            case 0:
                this.context=context;
                this.items = items;
                // The context must implement the listener interface or construction fails with a
                // RuntimeException.
                if (context instanceof OnBackgroundClickListener)
                    listener=(OnBackgroundClickListener) context;
                else
                    throw new RuntimeException(context.toString()+"Implementation OnBackgroundClickListener ");

                break;

            case 1:
                this.context = context;
                this.items = items;

                break;

             default:
                 this.context=context;
                 this.items = items;

                // For sticker categories the context must implement OnStickersClickListener or
                // construction fails.
                if (context instanceof OnStickersClickListener)
                    listener = (OnStickersClickListener) context;
                else
                    throw new RuntimeException(context.toString() + "Implementation OnStickersClickListener ");

                break;

        }
    }

    @Override
    public int getItemCount() {
        switch (this.type) {
            case 0:
                return items.size();

            case 1:
                return items.size();

            default:
                return items.size();


        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int type) {
        switch (this.type) {
            case 0:
                return new BackgroundCategoryHolder(CategoryItemBinding.inflateStickerCategory(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            case 1:
                return new SavedCreationHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_savethumb, viewGroup, false));
            default:
                return new StickerCategoryHolder(CategoryItemBinding.inflateStickerCategory(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }

     }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int pos) {
        switch (this.type) {
            case 0:
                BackgroundCategoryHolder holder = (BackgroundCategoryHolder) viewHolder;
                BGCategoryListModel modal1 = (BGCategoryListModel) items.get(pos);
                // Make sure the category's folder exists
                for (int i = 1; i <= items.size(); i++) {
                    // Points the shared AppFolders.backgroundCategory at this category's folder
                    // under the backgrounds directory and creates the folder if it is missing.
                    File backgroundDirPath = new File(go.app.ailogomaker.util.AppFolders.backgrounds + "/" + modal1.getBack_cat_name());
                    go.app.ailogomaker.util.AppFolders.backgroundCategory = backgroundDirPath;

                    if (!go.app.ailogomaker.util.AppFolders.backgroundCategory.exists()) go.app.ailogomaker.util.AppFolders.backgroundCategory.mkdirs();
                }
                holder.binding.categoryName.setText(modal1.getBack_cat_name());

                // Dispatcher action 6 carries the whole category model for the view-all link.
                holder.binding.viewAllText.setOnClickListener(new ListItemClickDispatcher(6, this, modal1));

                // Each category row gets its own three-column grid adapter over the category's
                // backgrounds.
                holder.binding.postersList.setLayoutManager(new GridLayoutManager(this.context, 3));
                holder.binding.postersList.setAdapter(new BackgroundAdapter(this.context, modal1.getBackground_list(),modal1.getBack_cat_name(),0));

                break;

            case 1:
                SavedCreationHolder holder1 = (SavedCreationHolder) viewHolder;
                holder1.shareView.setVisibility(View.VISIBLE);
                // For example, on a 1080-pixel-wide screen each thumbnail box is 540 pixels wide,
                // with a height taken from the _100sdp dimension.
                int width = AppConfig.getScreenWidth() / 2;
                int height = (int) this.context.getResources().getDimension(R.dimen._100sdp);
                LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(width, height);
                holder1.ratioLayout.setLayoutParams(imgLayoutParams);
                // The view id is set to the row position.
                holder1.thumbView.setId(pos);
                SaveCreationModel creation = (SaveCreationModel) items.get(pos);
                com.bumptech.glide.Glide.with(this.context)
                        .asDrawable()
                        .load("file://" + creation.getStr_thumb())
                        .placeholder(R.drawable.img_placeholder).skipMemoryCache(false)
                        .into(holder1.thumbView);
                // Action 0 opens the creation and action 1 shares it.
                holder1.itemView.setOnClickListener(new ShareOrOpenClickListener(this, creation, 0));
                ShareOrOpenClickListener shareClick = new ShareOrOpenClickListener(this, creation, 1);
                holder1.shareView.setOnClickListener(shareClick);
                // Action 3 falls into ItemActionClickListener's default branch, which shows the
                // creation delete dialog.
                holder1.deleteView.setOnClickListener(new ItemActionClickListener(this, pos, holder1, 3));
                break;

            default:
                StickerCategoryHolder holder2 = (StickerCategoryHolder) viewHolder;
                StickersCategoryModel modal = (StickersCategoryModel) items.get(pos);
                // Make sure the category's folder exists
                for (int i = 1; i <= this.items.size(); i++) {
                    // Works like the background branch, but for sticker folders, and it updates
                    // AppFolders.stickerCategory.
                    File stickerDirPath = new File(go.app.ailogomaker.util.AppFolders.stickers + "/" + modal.getSticker_cat_name());
                    go.app.ailogomaker.util.AppFolders.stickerCategory = stickerDirPath;

                    if (!go.app.ailogomaker.util.AppFolders.stickerCategory.exists()) go.app.ailogomaker.util.AppFolders.stickerCategory.mkdirs();
                }
                holder2.binding.categoryName.setText(modal.getSticker_cat_name());

                // Dispatcher action 14 opens the full list for this sticker category.
                holder2.binding.viewAllText.setOnClickListener(new ListItemClickDispatcher(14, this, modal));

                holder2.binding.postersList.setLayoutManager(new GridLayoutManager(this.context, 3));
                holder2.binding.postersList.setAdapter(new StickerThumbAdapter(this.context, modal.getSticker_list (),modal.getSticker_cat_name(),0));

                break;




        }




    }


}
