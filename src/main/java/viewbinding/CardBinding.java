// Stand-in for the view binding that app/adapter/RatioViewHolder reads (no layout of the app has it).
// Not cardbinding.CardBinding.
package viewbinding;

import android.view.View;

public final class CardBinding {
    /**
     * Public and unset, so it is null until assigned.
     */
    public View ratioLayout;
}
