package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ritesh.ratiolayout.RatioRelativeLayout;

import go.app.ailogomaker.R;
import go.app.ailogomaker.interfaceClass.OnClickListenerViewAll;
import go.app.ailogomaker.model.PostersListModel;

import cards.CardBinding;

import config.AppConfig;

import java.util.ArrayList;

/**
 * The "view all" grid of one category on the home screen: every template of the category (where
 * PosterAdapter shows at most three). type picks the image base URL and the section the pick is
 * reported under, with PosterAdapter's numbering: 0 business card, 1 invitation, 2 logo, 3 poster.
 * A tap on a thumbnail opens that template (ListItemClickDispatcher cases 0, 1, 2, 16).
 */
public final class CategoryListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final String catId;
    public final int type;
    public final OnClickListenerViewAll listener;

    public CategoryListAdapter(Context context, ArrayList items, String catId, int type) {
        this.context = context;
        // A null list is replaced by an empty one, so getItemCount() returns 0.
        this.items = items != null ? items : new ArrayList();
        this.catId = catId;
        this.type = type;
        // The context must implement OnClickListenerViewAll. Otherwise construction throws a
        // RuntimeException naming the context.
        if (context instanceof OnClickListenerViewAll) {
            this.listener = (OnClickListenerViewAll) context;
        } else {
            throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
        }
    }

    /**
     * The home section of a type: 0 business card 4, 1 invitation 3, 2 logo 1, 3 poster 2.
     */
    public static int section(int type) {
        // Any type outside 0 to 2 falls to section 2, the poster section.
        switch (type) {
            case 0:
                return 4;
            case 1:
                return 3;
            case 2:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * The image base URL of a type.
     */
    public static String baseUrl(int type) {
        // This reads AppConfig.urls as AdInitializer.apply() set it. Any type outside 0 to 2 uses
        // the poster URL.
        switch (type) {
            case 0:
                return AppConfig.urls.getUrl_visitingcard();
            case 1:
                return AppConfig.urls.getUrl_invitation();
            case 2:
                return AppConfig.urls.getUrl_logo();
            default:
                return AppConfig.urls.getUrl_poster();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RatioLayoutHolder(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardBinding binding = ((RatioLayoutHolder) holder).binding;
        // Items must be PostersListModel, or this cast throws.
        PostersListModel item = (PostersListModel) items.get(position);
        // Three cards per row; the card keeps the template's "w:h" ratio.
        ((RatioRelativeLayout) binding.root).setLayoutParams(new LinearLayout.LayoutParams(AppConfig.getScreenWidth() / 3,
                (int) context.getResources().getDimension(R.dimen._100sdp)));
        // getRatio() must be "w:h" with two numbers. "4:3" gives 4 and 3, while a missing ':' or a
        // non-number throws.
        String[] ratio = item.getRatio().split(":");
        ((RatioRelativeLayout) binding.root).a(Float.parseFloat(ratio[0]), Float.parseFloat(ratio[1]));
        // The thumbnail URL is the type's base URL with the thumb path appended directly, with no
        // separator added.
        Glide.with(context).load(baseUrl(type) + item.getPostThumb()).placeholder(R.drawable.img_placeholder).into((ImageView) binding.thumbImage);
        // Types 0, 1 and 2 map to cases 0, 1 and 2, and any other type maps to 16. The dispatcher
        // treats all four alike and reads the type back from this adapter.
        int kind = type == 0 ? 0 : type == 1 ? 1 : type == 2 ? 2 : 16;
        ((ImageView) binding.thumbImage).setOnClickListener(new ListItemClickDispatcher(kind, this, item));
    }
}
