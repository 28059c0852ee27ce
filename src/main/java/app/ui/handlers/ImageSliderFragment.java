package app.ui.handlers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.BuildConfig;
import com.evrevia.radhasoamisatsangbeas.Model.apps.WallpaperResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.ads.mediation.admob.AdMobAdapter;

import e.o.b.c0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fullscreen dialog that pages through wallpapers, with share, download, close and two banner ads.
 */
public class ImageSliderFragment extends e.o.b.l_2 implements View.OnClickListener {

    public static final int defaultIndex;

    public View rootView;

    static {
        defaultIndex = 0;
    }

    public ViewPager pager;
    public SliderAdapter adapter;
    public TextView countLabel;
    public List<WallpaperResponseDTO> images;
    /**
     * Public Pictures directory where downloads are saved.
     */
    public final String picturesDirectory = Environment.DIRECTORY_PICTURES;


    public ViewPager.h_2 pageChangeListener = new ViewPager.h_2() {

        @Override
        public void a(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void c(int position) {

            // The counter and currentPosition update before the load, so a download matches the
            // page now shown.
            updateCounter(position);
            h.c.a.h_2 requestManager = h.c.a.b.d(v());

            // request the selected image as a bitmap
            h.c.a.g_2 wallRequest = new h.c.a.g_2(requestManager.n, requestManager, Bitmap.class, requestManager.o).a(h.c.a.h_2.y);

            wallRequest.S = images.get(position).getImageUrl();

            wallRequest.W = true;
            wallRequest.x(new h.c.a.p.i.g_2() {
                @Override
                public void c(@NonNull Object resource, @Nullable h.c.a.p.j.d_2 transition) {

                    Bitmap image = (Bitmap) resource;
                    ImageSliderFragment.this.imageView.setImageBitmap(image);
                }
            });
        }

        @Override
        public void b(int state) {

        }
    };

    public ImageView imageView;
    public ImageView closeButton;

    public int initialPosition = 0;
    public long lastClickTime = 0;
    public LinearLayout downloadLayout;
    public LinearLayout shareLayout;
    public int currentPosition;

    //Ads
    public h.i.b.b.a.i_2 topAdView, bottomAdView;

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        // normal dialog style with a fullscreen theme
        if (c0.O(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 16973834");
        }
        k0 = 0;
        l0 = android.R.style.Theme_Black_NoTitleBar_Fullscreen;
    }

    @Override
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_image_slider, container, false);
        pager = (ViewPager) rootView.findViewById(R.id.viewpager);
        countLabel = (TextView) rootView.findViewById(R.id.lbl_count);
        TextView titleText = rootView.findViewById(R.id.title);
        closeButton = rootView.findViewById(R.id.cross_btn);
        downloadLayout = rootView.findViewById(R.id.layout_action3);
        shareLayout = rootView.findViewById(R.id.layout_action1);
        imageView = rootView.findViewById(R.id.ivResult);

        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The receiver is registered on every view creation and unregistered in b0.
        v().registerReceiver(downloadReceiver, filter);

        shareLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);


        RelativeLayout adContainerView = rootView.findViewById(R.id.adView);
        topAdView = new h.i.b.b.a.i_2(v());

        // Both banners use the application's ad unit when it is non-blank. Otherwise they fall
        // back to the string resource.
        if (((SubApplication) l().getApplication()).wallpaperAdUnitId != null && !((SubApplication) l().getApplication()).wallpaperAdUnitId.trim().isEmpty()) {
            topAdView.setAdUnitId(((SubApplication) l().getApplication()).wallpaperAdUnitId);
        } else {
            topAdView.setAdUnitId(N(R.string.wallpaper_header_unit));
        }
        h.i.b.b.a.g_2 adSize = h.i.b.b.a.g_2.i;
        topAdView.setAdSize(adSize);

        adContainerView.addView(topAdView);

        RelativeLayout adContainerView2 = rootView.findViewById(R.id.adView2);
        bottomAdView = new h.i.b.b.a.i_2(v());

        if (((SubApplication) l().getApplication()).wallpaperAdUnitId != null && !((SubApplication) l().getApplication()).wallpaperAdUnitId.trim().isEmpty()) {
            bottomAdView.setAdUnitId(((SubApplication) l().getApplication()).wallpaperAdUnitId);
        } else {
            bottomAdView.setAdUnitId(N(R.string.wallpaper_header_unit));
        }
        bottomAdView.setAdSize(adSize);
        adContainerView2.addView(bottomAdView);
        // Both requests share these extras, which cap ad content at the "G" rating.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        h.i.b.b.a.f_2 adRequest = new h.i.b.b.a.f_2(h.b.a.a.a.H(AdMobAdapter.class, extras));

        h.i.b.b.a.f_2 adRequest2 = new h.i.b.b.a.f_2(h.b.a.a.a.H(AdMobAdapter.class, extras));
        topAdView.setAdListener(new AdCloseListener(ImageSliderFragment.this));

        bottomAdView.setAdListener(new AdClosedListener(ImageSliderFragment.this));
        topAdView.a(adRequest);
        bottomAdView.a(adRequest2);
        // The caller must supply "images" and a "position" within 0..size-1. Otherwise
        // updateCounter below throws. Both are read before the adapter and counter use them.
        images = s_2.getParcelableArrayList("images");
        initialPosition = s_2.getInt("position");


        adapter = new SliderAdapter();
        pager.setAdapter(adapter);
        // register the page change listener
        if (pager.h0 == null) {
            pager.h0 = new ArrayList<>();
        }
        pager.h0.add(pageChangeListener);
        // show the initial page without smooth scrolling
        pager.I = false;
        pager.w(initialPosition, false, false, 0);
        updateCounter(initialPosition);
        return rootView;
    }

    /**
     * The label is 1-based: position 0 of 5 images reads "1 of 5". currentPosition also picks the
     * image the download button fetches.
     */
    public final void updateCounter(int position) {

        countLabel.setText((position + 1) + " of " + images.size());

        currentPosition = position;
        WallpaperResponseDTO coupon = images.get(position);

    }

    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ref is -1 when the broadcast carries no download id.
            long ref = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (ref == 0) {
                Toast toast2 = Toast.makeText(v(), "Image Download Complete", Toast.LENGTH_LONG);
                // Shown near the top, offset 25 px horizontally and 400 px down.
                toast2.setGravity(Gravity.TOP, 25, 400);
                toast2.show();
            }
        }
    };

    @Override
    public void b0() {
        // Failures while unregistering are ignored, e.g. when the receiver was never registered,
        // so teardown still reaches super.b0().
        try {
            if (downloadReceiver != null) {
                v().unregisterReceiver(downloadReceiver);
            }
        } catch (Exception e) {
        }
        super.b0();
    }

    @Override
    public void j0() {
        if (topAdView != null) {
            topAdView.b();
        }
        super.j0();

    }

    @Override
    public void n0() {
        super.n0();
        if (topAdView != null) {
            topAdView.c();
        }
    }

    @Override
    public void onClick(View v) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // The view matches at most one of the checks below, so a close click only commits the
        // removal.
        if (v == closeButton) {
            c0 fragmentManager = l().A();
            e.o.b.a transaction = new e.o.b.a(fragmentManager);
            transaction.m(ImageSliderFragment.this);
            transaction.c();
        }
        if (downloadLayout == v) {

            imageView.invalidate();
            DownloadManager downloadManager = (DownloadManager) l().getSystemService(Context.DOWNLOAD_SERVICE);
            String url = images.get(currentPosition).getImageUrl();

            // The timestamp name, e.g. 1234567890123.jpeg, cannot repeat from this view because
            // clicks are at least 1000 ms apart.
            String fileName1 = System.currentTimeMillis() + ".jpeg";

            // DownloadManager.Request accepts only http and https URIs and throws
            // IllegalArgumentException for anything else.
            Uri downloadUri = Uri.parse(url);
            DownloadManager.Request request1 = new DownloadManager.Request(downloadUri);

            request1.setDestinationInExternalPublicDir(picturesDirectory, fileName1);

            // The system notification stays after completion so the saved file can be opened.
            request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request1.setVisibleInDownloadsUi(true);
            downloadManager.enqueue(request1);

            Toast.makeText(v(), "Downloading Start..", Toast.LENGTH_SHORT).show();

        }
        if (shareLayout == v) {

            Uri uri = null;

            // A bitmap exists only once the page-change load has set one on imageView. Otherwise
            // uri stays null and the click does nothing.
            if (imageView.getDrawable() instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
                Bitmap bitmap = bitmapDrawable.getBitmap();
                FileOutputStream out = null;
                try {
                    // The file goes in app-specific external storage. The millisecond timestamp
                    // keeps names distinct, e.g. share_image_1234567890123.png.
                    File file = new File(v().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
                    out = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 90 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                    out.close();
                    uri = Uri.fromFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (uri != null) {
                // Receiving apps get a content URI from the FileProvider with authority
                // applicationId + ".fileprovider". The file URI from above only carries the path
                // across.
                Uri bmpUri = FileProvider.a(v(), BuildConfig.APPLICATION_ID + ".fileprovider", 0).b(new File(uri.getPath()));

                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                sharingIntent.setType("image/jpeg");
                Intent chooser = Intent.createChooser(sharingIntent, "Share File");

                List<ResolveInfo> resInfoList = v().getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);

                //granting uri permission for all
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    v().grantUriPermission(packageName, bmpUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                I0(chooser);

            }
        }
    }

    /**
     * Each page inflates its own view and returns it as the page key. d compares a view to that
     * key and a removes it.
     */
    public class SliderAdapter extends e.d0.a.a {

        public LayoutInflater inflater;

        @Override
        public int b() {
            return images.size();
        }

        @Override
        public boolean d(View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object c(@NonNull ViewGroup container, final int position) {


            inflater = (LayoutInflater) ImageSliderFragment.this.l().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.image_fullscreen_preview, container, false);

            final ImageView imageViewPreview = (ImageView) view.findViewById(R.id.image_preview);

            WallpaperResponseDTO image = images.get(position);

            e.o.b.p_2 activity = ImageSliderFragment.this.l();
            // Fails fast with this message when the fragment has no activity, before the image
            // load starts.
            Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            h.c.a.g_2 requestBuilder = (h.c.a.g_2) h.c.a.b.b(activity).s.c(activity)
                    .l(image.getImageUrl()).h(R.mipmap.ic_launcher);

            requestBuilder.C(0.5f);
            requestBuilder = (h.c.a.g_2) requestBuilder.d(h.c.a.l.u.k_2.a_4);
            // cross-fade transition of 300 ms
            h.c.a.i_2 drawableCrossFadeFactory = new h.c.a.l.w.e.c();
            drawableCrossFadeFactory.n = new h.c.a.p.j.a(300, false);
            requestBuilder.R = drawableCrossFadeFactory;
            requestBuilder.V = false;

            ((h.c.a.g_2) requestBuilder.p(true)).z(imageViewPreview);


            container.addView(view);

            return view;
        }

        @Override
        public void a(@NonNull ViewGroup container, int position, @NonNull Object object) {

            container.removeView((View) object);
        }
    }
}
