package app.adapter;

import layouts.BgColorItemBinding;

/**
 * The name SwatchAdapter uses for its text colour rows' holder: RootHolderB.
 */
public final class SolidColorHolder extends RootHolderB {

    public SolidColorHolder(BgColorItemBinding binding) {
        super(binding);
    }
}
