/*
 * Banner fragment for the main screen. onCreateView copies the in-memory banner list into two
 * parallel lists, image URLs for the pager and action URLs for taps, then shows the page label.
 * BannerAdapter builds one NetworkImageView per page, loads images through its own Volley queue
 * and a small bitmap cache, and opens WebActivity on a tap. While the fragment is resumed, a Timer
 * runs FragmentTimerTask at SCROLL_INTERVAL. The static accessors let that task and
 * PageChangeListener reach the pager, adapter and current page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.web.ui.WebActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

/**
 * 메인 화면 배너 : "KEY_MEM_PREF_MG_BANNER_LIST" 의 배너를 일정 시간마다 넘겨 보여준다.
 */
public class PagerUtils extends BaseFragment {

    // 배너 자동 넘김 간격
    private static final long SCROLL_INTERVAL = 3000L;

    private final String logTag = getClass().getSimpleName();

    private ViewPager pager;
    private BannerAdapter adapter;
    private TextView pageView;
    /**
     * Zero-based index of the shown page, copied from the pager by updateCurrentPage; showPage
     * adds one for display.
     */
    private int currentPage;
    /**
     * A new Timer is made in each onResume because a cancelled java.util.Timer cannot schedule
     * tasks again.
     */
    private Timer timer;
    // 배너를 누르면 여는 URL
    private final ArrayList<String> actionUrls = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_banner, container, false);
        pager = (ViewPager) rootView.findViewById(R.id.vp_banner);
        pageView = (TextView) rootView.findViewById(R.id.tv_banner_page);

        // loadBannerUrls runs inside the constructor call and fills actionUrls before the adapter
        // stores it.
        adapter = new BannerAdapter(getActivity(), loadBannerUrls(), actionUrls);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new PageChangeListener(this));
        showPage();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        timer = new Timer();
        // First scroll after one interval, then one every 3000 ms; Timer runs the task on its own
        // background thread, not the UI thread.
        timer.schedule(new FragmentTimerTask(this), SCROLL_INTERVAL, SCROLL_INTERVAL);
    }

    @Override
    public void onPause() {
        timer.cancel();
        super.onPause();
    }

    // 인트로에서 받은 배너 목록의 이미지 URL
    private ArrayList<String> loadBannerUrls() {
        ArrayList<String> urls = new ArrayList<>();
        try {
            // A missing entry or a failing cursor call throws, and the exception is only logged.
            // The method then returns whatever was collected so far, which may be an empty list
            // and thus no pages.
            ZeroTxResult banners = (ZeroTxResult) MemoryPreferenceDelegator.getInstance().getObject("KEY_MEM_PREF_MG_BANNER_LIST");
            for (banners.moveFirst(); !banners.isRecvEOR(); banners.moveNext()) {
                urls.add(banners.getBannerImageUrl());
                actionUrls.add(banners.getBannerActionUrl());
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
        return urls;
    }

    private void showPage() {
        // Passes currentPage + 1 and the page count as the banner_page format arguments: index 2
        // of 5 banners gives 3 and 5.
        pageView.setText(getString(R.string.banner_page, currentPage + 1, adapter.getCount()));
    }

    public static String getLogTag(PagerUtils fragment) {
        return fragment.logTag;
    }

    /**
     * Only syncs the field from the pager; the label changes only when notifyPageChanged calls
     * showPage.
     */
    public static void updateCurrentPage(PagerUtils fragment) {
        fragment.currentPage = fragment.pager.getCurrentItem();
    }

    public static void notifyPageChanged(PagerUtils fragment) {
        fragment.showPage();
    }

    public static ViewPager getPager(PagerUtils fragment) {
        return fragment.pager;
    }

    public static PagerAdapter getPagerAdapter(PagerUtils fragment) {
        return fragment.adapter;
    }

    /**
     * 배너 이미지 페이지 (누르면 배너의 URL 을 웹뷰 화면으로 연다)
     */
    static class BannerAdapter extends PagerAdapter implements View.OnClickListener {
        private final ArrayList<String> urls;
        private final ArrayList<String> actionUrls;
        private final ImageLoader imageLoader;

        BannerAdapter(Context context, ArrayList<String> urls, ArrayList<String> actionUrls) {
            this.urls = urls;
            this.actionUrls = actionUrls;
            // Each adapter builds and starts its own request queue, with a disk cache in a
            // "banner" folder under the app cache directory.
            RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "banner")),
                    new BasicNetwork(new HurlStack()));
            queue.start();
            // ImageLoader checks BannerCache first and goes to the queue only on a miss.
            this.imageLoader = new ImageLoader(queue, new BannerCache());
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            NetworkImageView imageView = new NetworkImageView(container.getContext());
            imageView.setImageUrl(urls.get(position), imageLoader);
            // The position tag lets onClick pick the action URL at the same index.
            imageView.setTag(position);
            imageView.setOnClickListener(this);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, WebActivity.class)
                    .putExtra("EXTRA_WEB_VIEW_URL", actionUrls.get((Integer) view.getTag())));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The pages are the image views themselves, so an identity check matches a view to its
            // page object.
            return view == object;
        }
    }

    static class BannerCache implements ImageLoader.ImageCache {
        /**
         * sizeOf is not overridden, so the limit counts entries: at most 10 bitmaps stay in
         * memory, and the least recently used one is evicted first.
         */
        private final LruCache<String, Bitmap> cache = new LruCache<>(10);

        @Override
        public Bitmap getBitmap(String url) {
            return cache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            cache.put(url, bitmap);
        }
    }
}
