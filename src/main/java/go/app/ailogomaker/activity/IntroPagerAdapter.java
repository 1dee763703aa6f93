/*
 * Shows the intro pages in a ViewPager. The pager asks getCount for the number of pages, then
 * calls instantiateItem to build the view for a position and destroyItem to drop it. Each page's
 * key object is its view, so isViewFromObject only checks identity.
 */
package go.app.ailogomaker.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import go.app.ailogomaker.R;

/**
 * The pages of IntroActivity, each an item_intro_page view: a picture, a title and a line of
 * text.
 */
public final class IntroPagerAdapter extends PagerAdapter {

    /**
     * One intro page, as resource ids.
     */
    public static final class Page {
        public final int title;
        public final int text;
        public final int image;

        public Page(int title, int text, int image) {
            this.title = title;
            this.text = text;
            this.image = image;
        }
    }

    public final Context context;
    public final List<Page> pages;

    public IntroPagerAdapter(Context context, List<Page> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view as the key, so the key and the view are the
        // same object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Page page = pages.get(position);
        // Inflated without attaching so the view takes the container's layout params; the
        // container gets the view just below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_intro_page, container, false);
        ((ImageView) view.findViewById(R.id.img_introPage)).setImageResource(page.image);
        ((TextView) view.findViewById(R.id.tv_introTitle)).setText(page.title);
        ((TextView) view.findViewById(R.id.tv_introText)).setText(page.text);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view instantiateItem returned for this position, so the cast holds.
        container.removeView((View) object);
    }
}
