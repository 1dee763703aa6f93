package adapters;

import android.content.Context;

import app.adapter.SwatchAdapter;

import java.util.ArrayList;

/**
 * The name the editor uses for its swatch lists' adapter: SwatchAdapter itself (types 0 text
 * background texture, 1 text texture, 2 shadow colours, 3 background colours, 4 text colours).
 */
public final class OptionAdapter extends SwatchAdapter {

    public OptionAdapter(Context context, ArrayList items, int type) {
        super(context, items, type);
    }
}
