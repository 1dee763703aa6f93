package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.interfaceClass.OnClickTextLinkListener;
import go.app.ailogomaker.model.LinkInfoModel;

public final class LinkClickListener implements View.OnClickListener {

    public final SocialIconViewHolder holder;
    public final LinkInfoModel model;

    public final int position;
    public final TemplateLinkAdapter host;


    public LinkClickListener(TemplateLinkAdapter adapter, SocialIconViewHolder viewHolder, int index, LinkInfoModel model) {

        this.host = adapter;
        this.holder = viewHolder;
        this.position = index;
        this.model = model;
    }

    @Override
    public final void onClick(final View v) {
        if (this.host.listener == null) {
            return;
        }
        // NO_POSITION means the holder is unbound, so the click is dropped.
        // Otherwise the position captured at bind time is reported, not the current one.
        if (this.holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }

        ((OnClickTextLinkListener) this.host.listener).OnClickTextLink(this.position, model);
        // Rebinds every row after each click.
        host.notifyDataSetChanged();
    }
}
