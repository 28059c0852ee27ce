/*
 * Shows a list of wallpapers as a fullscreen dialog with a swipeable pager, a page counter, two
 * banner ads, and download and share actions. The image list and the starting index come from the
 * fragment arguments in onCreateView, which also wires the views, registers a download-complete
 * receiver and loads the ads. Each page change updates the counter and currentPosition, then loads
 * that image as a bitmap into imageView. The share action later saves whatever bitmap imageView
 * holds, and the download action enqueues the URL at currentPosition. onDestroy unregisters the
 * receiver, and onPause and onResume pause and resume both ad views.
 */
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
import android.graphics.drawable.Drawable;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.BuildConfig;
import com.evrevia.radhasoamisatsangbeas.Model.apps.WallpaperResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import common.Outlined;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own click handler for the close, download and share views; the action that runs is
 * chosen by comparing the clicked view against the stored fields.
 */
public class ImageSliderFragment extends DialogFragment implements View.OnClickListener {

    public static final int defaultIndex;

    public View rootView;

    static {
        defaultIndex = 0;
    }

    public ViewPager pager;
    public SliderAdapter adapter;
    public TextView countLabel;
    /**
     * Filled from the "images" argument in onCreateView; the adapter, the counter and both actions
     * index into it, so it must be set before the adapter is attached.
     */
    public List<WallpaperResponseDTO> images;
    public final String picturesDirectory = Environment.DIRECTORY_PICTURES;


    /**
     * Only page selection does work here; the scroll callbacks are left empty.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // The label and currentPosition are updated first, so a download uses the new page
            // even before its bitmap has loaded.
            updateCounter(position);
            RequestManager requestManager = Glide.with(getContext());

            // request the selected image as a bitmap
            RequestBuilder<Bitmap> wallRequest = requestManager.asBitmap();

            // The bitmap goes to a CustomTarget rather than straight to a view, and the no-arg
            // CustomTarget asks for Target.SIZE_ORIGINAL, so the image loads at full size; it
            // arrives asynchronously, and share reads whatever imageView holds at click time.
            wallRequest = wallRequest.load(images.get(position).getImageUrl());

            wallRequest.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    Bitmap image = (Bitmap) resource;
                    ImageSliderFragment.this.imageView.setImageBitmap(image);
                }

                // Nothing is removed from imageView when Glide clears this target, so the last
                // bitmap stays in place.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public ImageView imageView;
    public ImageView closeButton;

    /**
     * Starting page index, read from the "position" argument.
     */
    public int initialPosition = 0;
    /**
     * Elapsed-realtime timestamp of the last accepted click, used by onClick to drop rapid
     * repeats.
     */
    public long lastClickTime = 0;
    public LinearLayout downloadLayout;
    public LinearLayout shareLayout;
    /**
     * Index of the page last passed to updateCounter; the download action reads it.
     */
    public int currentPosition;
    /** The id DownloadManager gave the last download started here. */
    public long downloadId;

    //Ads
    public AdView topAdView, bottomAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // normal dialog style with a fullscreen theme
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_image_slider, container, false);
        pager = (ViewPager) rootView.findViewById(R.id.viewpager);
        countLabel = (TextView) rootView.findViewById(R.id.lbl_count);
        TextView titleText = rootView.findViewById(R.id.title);
        closeButton = rootView.findViewById(R.id.cross_btn);
        downloadLayout = rootView.findViewById(R.id.layout_action3);
        shareLayout = rootView.findViewById(R.id.layout_action1);
        imageView = rootView.findViewById(R.id.ivResult);

        // DownloadManager broadcasts a completion for each finished download, so the receiver has
        // to filter by downloadId.
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The receiver is registered on every view creation and unregistered in onDestroy.
        getContext().registerReceiver(downloadReceiver, filter);

        shareLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);


        RelativeLayout adContainerView = rootView.findViewById(R.id.adView);
        topAdView = new AdView(getContext());

        // The application's bannerAdUnitId is used when it is non-null and not blank (a value of
        // only spaces falls back); otherwise the header unit string resource is used. The bottom
        // banner repeats the same choice.
        if (((SubApplication) requireActivity().getApplication()).bannerAdUnitId != null && !((SubApplication) requireActivity().getApplication()).bannerAdUnitId.trim().isEmpty()) {
            topAdView.setAdUnitId(((SubApplication) requireActivity().getApplication()).bannerAdUnitId);
        } else {
            topAdView.setAdUnitId(getString(R.string.wallpaper_header_unit));
        }
        AdSize adSize = AdSize.i;
        topAdView.setAdSize(adSize);

        adContainerView.addView(topAdView);

        RelativeLayout adContainerView2 = rootView.findViewById(R.id.adView2);
        bottomAdView = new AdView(getContext());

        if (((SubApplication) requireActivity().getApplication()).bannerAdUnitId != null && !((SubApplication) requireActivity().getApplication()).bannerAdUnitId.trim().isEmpty()) {
            bottomAdView.setAdUnitId(((SubApplication) requireActivity().getApplication()).bannerAdUnitId);
        } else {
            bottomAdView.setAdUnitId(getString(R.string.wallpaper_header_unit));
        }
        bottomAdView.setAdSize(adSize);
        adContainerView2.addView(bottomAdView);
        // Both ad requests share this bundle, which sets max_ad_content_rating to "G" for the
        // AdMob adapter.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        AdRequest adRequest = new AdRequest(Outlined.requestBuilderWithExtras(AdMobAdapter.class, extras));

        AdRequest adRequest2 = new AdRequest(Outlined.requestBuilderWithExtras(AdMobAdapter.class, extras));
        topAdView.setAdListener(new AdCloseListener(ImageSliderFragment.this));

        bottomAdView.setAdListener(new AdClosedListener(ImageSliderFragment.this));
        topAdView.loadAd(adRequest);
        bottomAdView.loadAd(adRequest2);
        // getArguments() must be non-null and hold "images"; a missing "position" reads as 0.
        images = getArguments().getParcelableArrayList("images");
        initialPosition = getArguments().getInt("position");


        // The adapter reads images, so the list must already be assigned before setAdapter.
        adapter = new SliderAdapter();
        pager.setAdapter(adapter);
        // show the initial page without smooth scrolling
        pager.setCurrentItem(initialPosition, false);
        // register the page change listener
        pager.addOnPageChangeListener(pageChangeListener);
        // The listener comes after the initial page is set, so that page (even 0, which reports
        // no change) gets its counter and its bitmap for sharing here, once.
        pageChangeListener.onPageSelected(initialPosition);
        return rootView;
    }

    public final void updateCounter(int position) {

        // The label is 1-based: position 2 in a list of 5 reads "3 of 5".
        countLabel.setText((position + 1) + " of " + images.size());

        currentPosition = position;
        WallpaperResponseDTO coupon = images.get(position);

    }

    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compares the completed download's id with downloadId; a broadcast without the extra
            // reads as -1.
            long ref = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (ref == downloadId) {
                Toast toast2 = Toast.makeText(getContext(), "Image Download Complete", Toast.LENGTH_LONG);
                // Places the toast near the top, offset 25 px right and 400 px down.
                toast2.setGravity(Gravity.TOP, 25, 400);
                toast2.show();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Failures while unregistering are ignored, e.g. when the receiver was never registered,
        // so teardown still reaches super.onDestroy().
        try {
            if (downloadReceiver != null) {
                getContext().unregisterReceiver(downloadReceiver);
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only topAdView is checked, because both ad views are assigned in the same onCreateView
        // pass.
        if (topAdView != null) {
            topAdView.pause();
            bottomAdView.pause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (topAdView != null) {
            topAdView.resume();
            bottomAdView.resume();
        }
    }

    @Override
    public void onClick(View v) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // Only accepted clicks reset the timer: with clicks at 5000 ms and 5600 ms, the second is
        // dropped (600 < 1000), while a click at 6100 ms passes. The three checks below are
        // separate ifs, but each compares v with a different field, so one action runs.
        lastClickTime = SystemClock.elapsedRealtime();
        if (v == closeButton) {
            // Closing removes the fragment with a plain transaction commit rather than dismiss().
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(ImageSliderFragment.this);
            transaction.commit();
        }
        if (downloadLayout == v) {

            imageView.invalidate();
            // The download uses the URL at currentPosition, not the bitmap on screen, and saves it
            // to the public Pictures directory under the current time in milliseconds plus
            // ".jpeg".
            DownloadManager downloadManager = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            String url = images.get(currentPosition).getImageUrl();

            String fileName1 = System.currentTimeMillis() + ".jpeg";

            Uri downloadUri = Uri.parse(url);
            DownloadManager.Request request1 = new DownloadManager.Request(downloadUri);

            request1.setDestinationInExternalPublicDir(picturesDirectory, fileName1);

            // The system notification stays visible during the download and after it completes.
            request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request1.setVisibleInDownloadsUi(true);
            // The returned id replaces any earlier one, so the receiver only reports the most
            // recent download started here.
            downloadId = downloadManager.enqueue(request1);

            Toast.makeText(getContext(), "Downloading Start..", Toast.LENGTH_SHORT).show();

        }
        if (shareLayout == v) {

            Uri uri = null;

            // Only a BitmapDrawable can be shared; if imageView holds nothing yet or another
            // drawable type, uri stays null and the click does nothing.
            if (imageView.getDrawable() instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
                Bitmap bitmap = bitmapDrawable.getBitmap();
                FileOutputStream out = null;
                try {
                    // The copy goes to the app's own external Pictures directory under a
                    // timestamped name, so each share writes a new file.
                    File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
                    out = new FileOutputStream(file);
                    // PNG is lossless, so Bitmap.compress ignores the quality value 90.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                    out.close();
                    uri = Uri.fromFile(file);
                } catch (IOException e) {
                    // After a write failure the trace is printed, uri stays null and no chooser
                    // opens.
                    e.printStackTrace();
                }
            }
            if (uri != null) {
                // The file path is wrapped as a content URI through the FileProvider whose
                // authority is the application id plus ".fileprovider", so receiving apps get a
                // content URI rather than a file path.
                Uri bmpUri = FileProvider.getUriForFile(getContext(), BuildConfig.APPLICATION_ID + ".fileprovider", new File(uri.getPath()));

                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                sharingIntent.setType("image/png");
                Intent chooser = Intent.createChooser(sharingIntent, "Share File");

                // Read and write access is granted to each activity that resolves the chooser
                // intent, so whichever target the user picks can open the URI.
                List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);

                //granting uri permission for all
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    getContext().grantUriPermission(packageName, bmpUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                startActivity(chooser);

            }
        }
    }

    /**
     * Each page inflates its own view and returns it as the page key. isViewFromObject compares a view
     * to that key and destroyItem removes it.
     */
    public class SliderAdapter extends PagerAdapter {

        public LayoutInflater inflater;

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {


            // The inflater is fetched anew for each page from the host activity, and
            // requireActivity throws if the fragment is detached.
            inflater = (LayoutInflater) ImageSliderFragment.this.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.image_fullscreen_preview, container, false);

            final ImageView imageViewPreview = (ImageView) view.findViewById(R.id.image_preview);

            WallpaperResponseDTO image = images.get(position);

            FragmentActivity activity = ImageSliderFragment.this.getActivity();
            // Fails fast with this message when the fragment has no activity, before Glide is
            // asked to load.
            Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // Each page shows the launcher icon until its image loads.
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                    .load(image.getImageUrl()).placeholder(R.mipmap.ic_launcher);

            // The request asks for a half-size thumbnail, caches both the source and the
            // transformed data on disk, fades in over 300 ms and bypasses the memory cache.
            requestBuilder.thumbnail(0.5f);
            requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            // cross-fade transition of 300 ms
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300));

            requestBuilder.skipMemoryCache(true).into(imageViewPreview);


            // PagerAdapter leaves adding the page view to instantiateItem, so it must be attached
            // to the container here.
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            // The key returned by instantiateItem is the page view itself, so it can be cast back
            // and removed.
            container.removeView((View) object);
        }
    }
}
