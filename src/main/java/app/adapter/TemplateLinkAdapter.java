/*
 * Shows one of two lists, depending on which constructor built the adapter. The two-argument
 * constructor sets mode 1, a list of LinkInfoModel rows with a type label, an icon from the app's
 * assets and a LinkClickListener. The three-argument constructor sets mode 0, saved TemplateInfo
 * thumbnails with a visible delete icon. Those thumbnail rows are sized to half the screen width
 * and the _100sdp height, with an aspect ratio read from the template's RATIO string. In mode 1,
 * null entries get view type 1 and are left unbound.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ritesh.ratiolayout.RatioRelativeLayout;

import go.app.ailogomaker.R;
import go.app.ailogomaker.model.LinkInfoModel;
import go.app.ailogomaker.model.TemplateInfo;

import java.util.ArrayList;

public final class TemplateLinkAdapter extends RecyclerView.Adapter {
    /**
     * Static, so this field and dialog are shared by every instance of the adapter.
     */
    public static AlertDialog.Builder dialogBuilder;
    public static AlertDialog dialog;
    public final Context context;
    public ArrayList items;
    /**
     * Fixed by the constructor: 1 for the two-argument form and 0 for the three-argument form.
     */
    public final int mode;

    public TemplateLinkAdapter(Context context, ArrayList items) {
        this.mode = 1;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        ArrayList items = this.items;
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        int mode = this.mode;
        int defaultType = 0;
        switch (mode) {
            // Only mode 1 separates null entries; onCreateViewHolder ignores the view type, so
            // those rows still get a SocialIconViewHolder.
            case 1:
                return items.get(position) == null ? 1 : defaultType;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int mode = this.mode;
        ArrayList items = this.items;
        switch (mode) {
            case 0:
                SavedLogoViewHolder savedHolder = (SavedLogoViewHolder) holder;
                savedHolder.deleteIcon.setVisibility(View.VISIBLE);
                savedHolder.shareIcon.setVisibility(View.GONE);
                // In mode 0, every entry must be a TemplateInfo.
                TemplateInfo info = (TemplateInfo) items.get(position);
                Context context = this.context;
                com.bumptech.glide.RequestBuilder requestOptions = com.bumptech.glide.Glide.with(context)
                        .load(((TemplateInfo) items.get(position)).getTHUMB_URI())
                        .placeholder(R.drawable.img_placeholder);

                ((com.bumptech.glide.RequestBuilder) requestOptions.centerCrop()).into(savedHolder.thumbIcon);

                // RATIO must read "width:height"; for example "16:9" gives 16 and 9. Without a
                // colon, parts[1] throws ArrayIndexOutOfBoundsException, and a non-number makes
                // parseFloat throw NumberFormatException.
                String[] parts = info.getRATIO().split(":");

                float ratioWidth = Float.parseFloat(parts[0]);
                float ratioHeight = Float.parseFloat(parts[1]);

                // Width is half of AppConfig's screen width and height is the _100sdp dimension,
                // both set before the ratio is applied.
                LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams((config.AppConfig.getScreenWidth() / 2), (int) context.getResources().getDimension(R.dimen._100sdp));
                RatioRelativeLayout ratioLayout = savedHolder.ratioLayout;
                ratioLayout.setLayoutParams(params);
                ratioLayout.a(ratioWidth, ratioHeight);


                // The row click passes this adapter, the position and 0, while the delete icon's
                // listener gets the TemplateInfo and the position.
                savedHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
                ItemActionClickListener listener = new ItemActionClickListener(this, info, position);
                savedHolder.deleteIcon.setOnClickListener(listener);
                break;

            default:
                SocialIconViewHolder viewHolder = (SocialIconViewHolder) holder;
                // The cast on the line above has already thrown for any other holder, so in
                // practice only the null check filters here.
                boolean isMyHolder = viewHolder instanceof SocialIconViewHolder;
                if (isMyHolder && items.get(position) != null) {
                    LinkInfoModel linkInfo = (LinkInfoModel) items.get(position);
                    // A failure while setting the label is logged, and the icon and click listener
                    // are still bound.
                    try {
                        viewHolder.popularText.setText(linkInfo.getLink_type());
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    com.bumptech.glide.Glide.with(viewHolder.socialIcon.getContext()).load("file:///android_asset/" + linkInfo.getLink_icon()).into(viewHolder.socialIcon);
                    // LinkClickListener gets this adapter, the holder, the position and the model.
                    viewHolder.itemView.setOnClickListener(new LinkClickListener(this, viewHolder, position, linkInfo));
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // Mode 0 rows use item_savethumb, and the view is wrapped in the
                // SavedLogoViewHolder that the bind step casts to.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_savethumb, parent, false);
                return new SavedLogoViewHolder(view);
            default:
                // Mode 1 rows use lay_link_option.
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_link_option, parent, false);
                return new SocialIconViewHolder(view1);
        }
    }

    /**
     * Set to "MY_TEMP" only by the three-argument constructor; it stays null otherwise.
     */
    public Object tempFolder;

    /**
     * The link-type popup's host in mode 1 (an OnClickTextLinkListener): LinkClickListener tells it
     * which link type was picked.
     */
    public Object listener;

    /**
     * The mode argument is not read; this constructor always sets mode 0, and items ends up as the
     * caller's list.
     */
    public TemplateLinkAdapter(Context context, ArrayList items, int mode) {
        this.mode = 0;
        this.items = new ArrayList();
        this.context = context;
        this.items = items;
        tempFolder = "MY_TEMP";
    }
}
