// Stand-in for the pager adapter base that app/adapter/ContextListAdapter extends (library not
// identified).
package pager;

public abstract class BasePagerAdapter {
    /**
     * Subclasses give their number of items; zero means there are none.
     */
    public abstract int getItemCount();
}
