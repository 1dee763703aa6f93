/*
 * Shows up to three thumbnails from a list of PostersListModel in a RecyclerView, with the final
 * type choosing holder class, image base URL and click code. Types 0, 1 and 2 use
 * BusinessCardHolder, RatioLayoutHolder and LogoHolder; type 3 and any other value fall to the
 * default branch with PosterHolder and the poster URL. Each bind parses the item's width:height
 * ratio, sizes the card to a third of the screen width, loads the thumbnail through Glide and
 * attaches a click handler built from a code, this adapter and the item.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import go.app.ailogomaker.R;
import go.app.ailogomaker.interfaceClass.OnClickListenerViewAll;
import go.app.ailogomaker.model.PostersListModel;

import cards.CardBinding;

import config.AppConfig;

import java.util.ArrayList;

public final class PosterAdapter extends RecyclerView.Adapter {
    public final int type;
    public final Context context;
    public final String category;
    public final OnClickListenerViewAll listener;
    /**
     * Raw list whose elements are cast to PostersListModel on bind.
     */
    public final ArrayList items;
    public final String catId;

    /**
     * The context must implement OnClickListenerViewAll, or construction fails with a
     * RuntimeException. Type 3 stores catName in the catId field and catId in category; every other
     * type stores each in its own field.
     */
    public PosterAdapter(Context context, ArrayList list, String catName, String catId, int type) {
        super();
        this.type = type;
        switch (type) {
            case 0:
                this.context = context;
                this.items = list;
                this.category = catName;
                this.catId = catId;
                // Only the context itself is checked; a listener cannot be passed separately, so
                // the adapter must be created with the hosting component that implements
                // OnClickListenerViewAll.
                if (context instanceof OnClickListenerViewAll) {
                    this.listener = (OnClickListenerViewAll) context;
                    return;
                }
                throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
            case 1:
                this.context = context;
                this.items = list;
                this.category = catName;
                this.catId = catId;
                if (context instanceof OnClickListenerViewAll) {
                    this.listener = (OnClickListenerViewAll) context;
                    return;
                }
                throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
            case 2:
                this.context = context;
                this.items = list;
                this.category = catName;
                this.catId = catId;
                if (context instanceof OnClickListenerViewAll) {
                    this.listener = (OnClickListenerViewAll) context;
                    return;
                }
                throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
            case 3:
                this.context = context;
                this.items = list;
                this.catId = catName;
                this.category = catId;
                if (context instanceof OnClickListenerViewAll) {
                    this.listener = (OnClickListenerViewAll) context;
                    return;
                }
                throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
            default:
                this.context = context;
                this.items = list;
                this.category = catName;
                this.catId = catId;
                if (context instanceof OnClickListenerViewAll) {
                    this.listener = (OnClickListenerViewAll) context;
                    return;
                }
                throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
        }
    }

    // At most three items are shown.
    @Override
    public final int getItemCount() {
        // All five branches apply the same cap: 0 items give 0, 2 give 2, 7 give 3. Showing more
        // would need changing every branch.
        switch (type) {
            case 0:
                if (items.size() <= 2) {
                    return items.size();
                }
                return 3;
            case 1:
                if (items.size() <= 2) {
                    return items.size();
                }
                return 3;
            case 2:
                if (items.size() <= 2) {
                    return items.size();
                }
                return 3;
            case 3:
                if (items.size() <= 2) {
                    return items.size();
                }
                return 3;
            default:
                if (items.size() <= 2) {
                    return items.size();
                }
                return 3;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; type 3 has no case here and gets PosterHolder from default,
        // matching the default branch of onBindViewHolder whose cast expects it.
        switch (type) {
            case 0:
                // All four holder classes wrap the same CardBinding layout; only the class
                // differs, and bind casts back to it.
                return new BusinessCardHolder(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            case 1:
                return new RatioLayoutHolder(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            case 2:
                return new LogoHolder(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            default:
                return new PosterHolder(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            // Each branch repeats the same parse, size, load and click steps with its own holder,
            // base URL and code, so a change to one usually belongs in all four.
            case 0:
                BusinessCardHolder holder2 = (BusinessCardHolder) holder;
                // The item index comes from the holder rather than from the position argument.
                PostersListModel item = (PostersListModel) items.get(holder2.getAbsoluteAdapterPosition());
                // The ratio must be width:height, e.g. 16:9 gives 16.0 and 9.0; a string without a
                // colon throws ArrayIndexOutOfBoundsException at ratio[1], and non-numeric parts
                // throw NumberFormatException.
                String[] ratio = item.getRatio().split(":");
                float ratioWidth = Float.parseFloat(ratio[0]);
                float ratioHeight = Float.parseFloat(ratio[1]);
                CardBinding cardBinding = holder2.binding;
                // Width is a third of the screen width with integer division, e.g. 1080 gives 360;
                // height is the _100sdp dimension truncated to int. New params are set on every
                // bind, so recycled holders always get the current size.
                cardBinding.root.setLayoutParams(new LinearLayout.LayoutParams(AppConfig.getScreenWidth() / 3, (int) context.getResources().getDimension(R.dimen._100sdp)));
                // The thumbnail path is appended to the getUrl_visitingcard base from
                // AppConfig.urls; the other branches use the invitation, logo and poster bases.
                Glide.with(context).load(AppConfig.urls.getUrl_visitingcard() + item.getPostThumb()).placeholder(R.drawable.img_placeholder).into(cardBinding.thumbImage);
                cardBinding.root.a(ratioWidth, ratioHeight);
                // Click code 4 marks this branch; the others pass 8, 10 and 12.
                cardBinding.thumbImage.setOnClickListener(new ListItemClickDispatcher(4, this, item));
                return;
            case 1:
                // This cast relies on onCreateViewHolder returning RatioLayoutHolder for type 1.
                RatioLayoutHolder holder3 = (RatioLayoutHolder) holder;
                PostersListModel item2 = (PostersListModel) items.get(holder3.getAbsoluteAdapterPosition());
                String[] ratio2 = item2.getRatio().split(":");
                float ratioWidth2 = Float.parseFloat(ratio2[0]);
                float ratioHeight2 = Float.parseFloat(ratio2[1]);
                CardBinding cardBinding2 = holder3.binding;
                // Same sizing as type 0, so every type shares one card size whatever the parsed
                // ratio.
                cardBinding2.root.setLayoutParams(new LinearLayout.LayoutParams(AppConfig.getScreenWidth() / 3, (int) context.getResources().getDimension(R.dimen._100sdp)));
                Glide.with(context).load(AppConfig.urls.getUrl_invitation() + item2.getPostThumb()).placeholder(R.drawable.img_placeholder).into(cardBinding2.thumbImage);
                cardBinding2.root.a(ratioWidth2, ratioHeight2);
                cardBinding2.thumbImage.setOnClickListener(new ListItemClickDispatcher(8, this, item2));
                return;
            case 2:
                // LogoHolder comes from onCreateViewHolder for type 2; the thumbnail base here is
                // getUrl_logo.
                LogoHolder holder4 = (LogoHolder) holder;
                PostersListModel item3 = (PostersListModel) items.get(holder4.getAbsoluteAdapterPosition());
                String[] ratio3 = item3.getRatio().split(":");
                float ratioWidth3 = Float.parseFloat(ratio3[0]);
                float ratioHeight3 = Float.parseFloat(ratio3[1]);
                CardBinding cardBinding3 = holder4.binding;
                cardBinding3.root.setLayoutParams(new LinearLayout.LayoutParams(AppConfig.getScreenWidth() / 3, (int) context.getResources().getDimension(R.dimen._100sdp)));
                Glide.with(context).load(AppConfig.urls.getUrl_logo() + item3.getPostThumb()).placeholder(R.drawable.img_placeholder).into(cardBinding3.thumbImage);
                cardBinding3.root.a(ratioWidth3, ratioHeight3);
                cardBinding3.thumbImage.setOnClickListener(new ListItemClickDispatcher(10, this, item3));
                return;
            default:
                // Reached for type 3 and any unlisted type, matching the PosterHolder that
                // onCreateViewHolder builds for them.
                PosterHolder holder5 = (PosterHolder) holder;
                PostersListModel model = (PostersListModel) items.get(holder5.getAbsoluteAdapterPosition());
                String[] ratio4 = model.getRatio().split(":");
                float ratioWidth4 = Float.parseFloat(ratio4[0]);
                float ratioHeight4 = Float.parseFloat(ratio4[1]);
                CardBinding cardBinding4 = holder5.binding;
                cardBinding4.root.setLayoutParams(new LinearLayout.LayoutParams(AppConfig.getScreenWidth() / 3, (int) context.getResources().getDimension(R.dimen._100sdp)));
                Glide.with(context).load(AppConfig.urls.getUrl_poster() + model.getPostThumb()).placeholder(R.drawable.img_placeholder).into(cardBinding4.thumbImage);
                cardBinding4.root.a(ratioWidth4, ratioHeight4);
                cardBinding4.thumbImage.setOnClickListener(new ListItemClickDispatcher(12, this, model));
                return;
        }
    }
}
