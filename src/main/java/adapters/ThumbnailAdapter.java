package adapters;

import android.content.Context;

import app.adapter.EffectAdapter;

/**
 * The name the editor uses for its gradient and effect lists' adapter: EffectAdapter itself
 * (modes 0 background gradients, 1 text gradients, 2 effect overlays).
 */
public final class ThumbnailAdapter extends EffectAdapter {

    public ThumbnailAdapter(int mode, Context context, Object data) {
        super(mode, context, data);
    }
}
