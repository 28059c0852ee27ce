package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrevia.radhasoamisatsangbeas.Model.BannerModel;
import com.evrevia.radhasoamisatsangbeas.R;

import java.util.List;
import java.util.Objects;

/**
 * A pager of banner slides. Each page loads its image from the banner's getImageUrl.
 */
public class BannerAdapter extends e.d0.a.a {

    public Context context;
    public List<BannerModel> banners;
    public LayoutInflater inflater;

    public BannerAdapter(Context context, List<BannerModel> banners) {
        this.context = context;
        this.banners = banners;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int b() {
        return banners.size();
    }

    @Override
    public boolean d(View view, Object o) {
        // Pages are keyed by their own view, since c returns the inflated view, so an identity
        // check is enough.
        return view == o;
    }

    @Override
    public Object c(ViewGroup container, int position) {
        // The view is inflated unattached and then added explicitly below. It must be in the
        // container before it is returned.
        View view = inflater.inflate(R.layout.slide, container, false);
        BannerModel banner = banners.get(position);
        ImageView image = view.findViewById(com.karumi.dexter.R.id.image);
        h.c.a.g_2 request = (h.c.a.g_2) h.c.a.b.d(context).l(banner.getImageUrl()).h(R.mipmap.ic_launcher);
        request.C(0.5F);
        h.c.a.g_2 cachedRequest = (h.c.a.g_2) request.d(h.c.a.l.u.k_2.a_4);
        h.c.a.i_2 transition = new h.c.a.l.w.e.c();
        transition.n = new h.c.a.p.j.a(300, false);
        Objects.requireNonNull(cachedRequest);
        cachedRequest.R = transition;
        cachedRequest.V = false;
        ((h.c.a.g_2) cachedRequest.p(true)).z(image);
        container.addView(view);
        return view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // object is the view that c returned for this position.
        View view = (View) object;
        container.removeView(view);
    }
}
