package app.adapter;

import layouts.BgColorItemBinding;

/**
 * The name EffectAdapter uses for its text gradient rows' holder: GradientHolder.
 */
public final class GradientItemHolder extends GradientHolder {

    public GradientItemHolder(BgColorItemBinding binding) {
        super(binding);
    }
}
