package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ritesh.ratiolayout.RatioRelativeLayout;
import com.bumptech.glide.Glide;

import go.app.ailogomaker.R;
import go.app.ailogomaker.interfaceClass.OnClickListenerViewAll;
import go.app.ailogomaker.model.PostersListModel;

import cards.CardBinding;

import config.AppConfig;

import java.util.ArrayList;

/**
 * Shows up to three poster thumbnails of one kind, chosen by type: 0, 1, 2, or anything else. Each
 * kind has its own holder and image base URL.
 */
public final class PosterAdapter extends RecyclerView.Adapter {
    public final int type;
    public final Context context;
    public final String category;
    public final OnClickListenerViewAll listener;
    public final ArrayList items;
    public final String subtitle;

    /**
     * The context must implement OnClickListenerViewAll, or construction fails with a
     * RuntimeException. Type 3 stores str as subtitle and str2 as category; every other type does
     * the reverse.
     */
    public PosterAdapter(Context context, ArrayList list, String str, String str2, int i) {
        super();
        this.type = i;
        switch (i) {
            case 0:
                this.context = context;
                this.items = list;
                this.category = str;
                this.subtitle = str2;
                if (context instanceof OnClickListenerViewAll) {
                    this.listener = (OnClickListenerViewAll) context;
                    return;
                }
                throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
            case 1:
                this.context = context;
                this.items = list;
                this.category = str;
                this.subtitle = str2;
                if (context instanceof OnClickListenerViewAll) {
                    this.listener = (OnClickListenerViewAll) context;
                    return;
                }
                throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
            case 2:
                this.context = context;
                this.items = list;
                this.category = str;
                this.subtitle = str2;
                if (context instanceof OnClickListenerViewAll) {
                    this.listener = (OnClickListenerViewAll) context;
                    return;
                }
                throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
            case 3:
                this.context = context;
                this.items = list;
                this.subtitle = str;
                this.category = str2;
                if (context instanceof OnClickListenerViewAll) {
                    this.listener = (OnClickListenerViewAll) context;
                    return;
                }
                throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
            default:
                this.context = context;
                this.items = list;
                this.category = str;
                this.subtitle = str2;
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
        // Every type applies the same cap. A list of two or fewer is shown whole, and an empty
        // list shows nothing.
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
        // Types 0, 1 and 2 get their own holder. Type 3 and any unknown type fall through to
        // PosterHolder, which matches the casts in onBindViewHolder.
        switch (type) {
            case 0:
                return new BannerHolder(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            case 1:
                return new RatioLayoutHolder(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            case 2:
                return new RatioLayoutHolder2(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            default:
                return new RatioLayoutHolder4(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                // The holder class must match the one created for this type, or this cast throws.
                BannerHolder holder2 = (BannerHolder) holder;
                // The row is read from the holder's own position, not from the position argument.
                PostersListModel item = (PostersListModel) items.get(holder2.getAbsoluteAdapterPosition());
                // getRatio must be "w:h"; for example "16:9" gives 16f and 9f. A missing colon or
                // a non-number part throws during bind.
                String[] r = item.getRatio().split(":");
                float valueThumb11 = Float.parseFloat(r[0]);
                float valueThumb2 = Float.parseFloat(r[1]);
                // Each card gets a third of the screen width, so 1080 px gives 360 px and three
                // cards span the screen. The height is the fixed _100sdp dimension. The thumbnail
                // path is appended to the visiting card base URL.
                CardBinding cardBinding = holder2.binding;
                ((RatioRelativeLayout) cardBinding.ratioLayout).setLayoutParams(new LinearLayout.LayoutParams(AppConfig.getScreenWidth() / 3, (int) context.getResources().getDimension(R.dimen._100sdp)));
                Glide.with(context).load(AppConfig.urls.getUrl_visitingcard() + item.getPostThumb()).placeholder(R.drawable.img_placeholder).into((ImageView) cardBinding.thumbImage);
                ((RatioRelativeLayout) cardBinding.ratioLayout).a(valueThumb11, valueThumb2);
                ((ImageView) cardBinding.thumbImage).setOnClickListener(new androidx.appcompat.widget.ListItemClickDispatcher(4, this, item));
                return;
            case 1:
                RatioLayoutHolder holder3 = (RatioLayoutHolder) holder;
                PostersListModel item2 = (PostersListModel) items.get(holder3.getAbsoluteAdapterPosition());
                String[] r2 = item2.getRatio().split(":");
                float valueThumb112 = Float.parseFloat(r2[0]);
                float valueThumb22 = Float.parseFloat(r2[1]);
                // Same layout as type 0, but the thumbnails come from the invitation base URL.
                CardBinding cardBinding2 = holder3.binding;
                ((RatioRelativeLayout) cardBinding2.ratioLayout).setLayoutParams(new LinearLayout.LayoutParams(AppConfig.getScreenWidth() / 3, (int) context.getResources().getDimension(R.dimen._100sdp)));
                Glide.with(context).load(AppConfig.urls.getUrl_invitation() + item2.getPostThumb()).placeholder(R.drawable.img_placeholder).into((ImageView) cardBinding2.thumbImage);
                ((RatioRelativeLayout) cardBinding2.ratioLayout).a(valueThumb112, valueThumb22);
                ((ImageView) cardBinding2.thumbImage).setOnClickListener(new androidx.appcompat.widget.ListItemClickDispatcher(8, this, item2));
                return;
            case 2:
                RatioLayoutHolder2 holder4 = (RatioLayoutHolder2) holder;
                PostersListModel item3 = (PostersListModel) items.get(holder4.getAbsoluteAdapterPosition());
                String[] r3 = item3.getRatio().split(":");
                float valueThumb113 = Float.parseFloat(r3[0]);
                float valueThumb23 = Float.parseFloat(r3[1]);
                // Same layout as type 0, but the thumbnails come from the logo base URL.
                CardBinding cardBinding3 = holder4.binding;
                ((RatioRelativeLayout) cardBinding3.ratioLayout).setLayoutParams(new LinearLayout.LayoutParams(AppConfig.getScreenWidth() / 3, (int) context.getResources().getDimension(R.dimen._100sdp)));
                Glide.with(context).load(AppConfig.urls.getUrl_logo() + item3.getPostThumb()).placeholder(R.drawable.img_placeholder).into((ImageView) cardBinding3.thumbImage);
                ((RatioRelativeLayout) cardBinding3.ratioLayout).a(valueThumb113, valueThumb23);
                ((ImageView) cardBinding3.thumbImage).setOnClickListener(new androidx.appcompat.widget.ListItemClickDispatcher(10, this, item3));
                return;
            default:
                RatioLayoutHolder4 holder5 = (RatioLayoutHolder4) holder;
                PostersListModel model = (PostersListModel) items.get(holder5.getAbsoluteAdapterPosition());
                String[] r4 = model.getRatio().split(":");
                float parseFloat = Float.parseFloat(r4[0]);
                float parseFloat2 = Float.parseFloat(r4[1]);
                // Type 3 and unknown types load their thumbnails from the poster base URL.
                CardBinding bnd = holder5.binding;
                ((RatioRelativeLayout) bnd.ratioLayout).setLayoutParams(new LinearLayout.LayoutParams(AppConfig.getScreenWidth() / 3, (int) context.getResources().getDimension(R.dimen._100sdp)));
                Glide.with(context).load(AppConfig.urls.getUrl_poster() + model.getPostThumb()).placeholder(R.drawable.img_placeholder).into((ImageView) bnd.thumbImage);
                ((RatioRelativeLayout) bnd.ratioLayout).a(parseFloat, parseFloat2);
                ((ImageView) bnd.thumbImage).setOnClickListener(new androidx.appcompat.widget.ListItemClickDispatcher(12, this, model));
                return;
        }
    }
}
