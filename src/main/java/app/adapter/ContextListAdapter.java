/*
 * Pager adapter over a list supplied by the caller, which it keeps rather than copies, so its item
 * count follows that list's current size; it also stores the given context.
 */
package app.adapter;

import android.content.Context;

import pager.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ContextListAdapter extends BasePagerAdapter {

    public final Context context;
    public final List items;


    public ContextListAdapter(Context context, ArrayList addLinksModels) {
        this.context = context;
        this.items = addLinksModels;

    }


    @Override
    public final int getItemCount() {
        return this.items.size();
    }


}
