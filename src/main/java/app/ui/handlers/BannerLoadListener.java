/*
 * Firebase Realtime Database listener that rebuilds MainFragment's banner slider on every data
 * change. Each child becomes a BannerModel in fragment.banners, which feeds a new BannerAdapter on
 * viewPager. One inactive dot per slide is then added to sliderDotsPanel. It writes sliderCount,
 * currentSlide and sliderDots, which SliderAutoScrollTask and DotsPageChangeListener read.
 */
package app.ui.handlers;

import android.database.DataSetObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;
import com.evrevia.radhasoamisatsangbeas.Model.BannerModel;
import com.evrevia.radhasoamisatsangbeas.R;

import app.adapter.BannerAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

public class BannerLoadListener implements ValueEventListener {

    public final MainFragment fragment;

    public BannerLoadListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        // banners is refilled from the snapshot's children on every callback.
        this.fragment.banners.clear();
        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

            // Each child's raw value is mapped to a BannerModel through Firebase's
            // CustomClassMapper.
            BannerModel model = CustomClassMapper.convertToCustomClass(dataSnapshot.indexedNode.node.getValue(), BannerModel.class);

            this.fragment.banners.add(model);
        }

        // SliderAutoScrollTask wraps its index back to 0 when the index reaches this count.
        fragment.sliderCount = this.fragment.banners.size();

        // Without a context, as when the fragment is detached, the adapter is not rebuilt and
        // bannerAdapter keeps its earlier value, which may be null.
        if (this.fragment.getContext() != null) {

            this.fragment.bannerAdapter = new BannerAdapter(this.fragment.getContext(), this.fragment.banners);

            this.fragment.viewPager.setAdapter(this.fragment.bannerAdapter);

            // notify the adapter's observers that its data changed
            this.fragment.bannerAdapter.notifyDataSetChanged();
        }

        try {

            // If bannerAdapter is still null, getCount throws and the catch logs the exception.
            // currentSlide and sliderDots then keep their previous values.
            this.fragment.currentSlide = this.fragment.bannerAdapter.getCount();
            this.fragment.sliderDots = new ImageView[this.fragment.currentSlide
                    ];

        } catch (
                Exception e) {

            e.printStackTrace();

        }

        // Old dots are cleared first, so a second callback with 4 slides leaves 4 dots, not 8.
        this.fragment.sliderDotsPanel.removeAllViews();
        for (
                int i = 0;
                i < this.fragment.currentSlide
                ; i++) {

            this.fragment.sliderDots[i] = new ImageView(this.fragment.getContext());

            if (this.fragment.sliderDots != null) {
                this.fragment.sliderDots[i].setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.nonactive_dot));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Margins are in pixels: 8 on the left and right, 0 on the top and bottom.
            params.setMargins(8, 0, 8, 0);
            this.fragment.sliderDotsPanel.addView(this.fragment.sliderDots[i], params);
        }
    }
}
