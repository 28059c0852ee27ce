/*
 * Feeds a ViewPager with one image page per banner. instantiateItem inflates a slide layout, loads
 * the banner's image URL into it with Glide, attaches the page to the container and returns that
 * page view as the page's key. isViewFromObject matches pages by that key and destroyItem removes
 * them. The page count is read straight from the banners list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evrevia.radhasoamisatsangbeas.Model.BannerModel;
import com.evrevia.radhasoamisatsangbeas.R;

import java.util.List;
import java.util.Objects;

public class BannerAdapter extends PagerAdapter {

    public Context context;
    public List<BannerModel> banners;
    public LayoutInflater inflater;

    public BannerAdapter(Context context, List<BannerModel> banners) {
        this.context = context;
        this.banners = banners;
        // The inflater is fetched once from the context passed in and reused for every page.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their own view, since instantiateItem returns the inflated view, so an
        // identity check is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so that the inflated view itself is returned; the page is attached
        // by the addView call below.
        View view = inflater.inflate(R.layout.slide, container, false);
        BannerModel banner = banners.get(position);
        ImageView image = view.findViewById(com.karumi.dexter.R.id.image);
        // Glide shows the launcher icon until the image arrives and first loads a half-size
        // thumbnail. It caches on disk but skips the memory cache, and it cross-fades over 300 ms.
        Glide.with(context).load(banner.getImageUrl()).placeholder(R.mipmap.ic_launcher).thumbnail(0.5F)
                .diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade(300))
                .skipMemoryCache(true).into(image);
        // The pager does not attach pages on its own, so without this call the page would never
        // appear.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned for this position.
        View view = (View) object;
        container.removeView(view);
    }
}
