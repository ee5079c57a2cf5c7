/*
 * Shows a swipe guide: one page view is inflated for each entry in images, handed to a ViewPager
 * through an adapter that reuses those stored views, and a row of dots below tracks the selected
 * page. initView builds the pages and at once stores false under "guide_page" in PreferenceStore.
 * Selecting the last page schedules goMain one second later, which opens the main screen and
 * closes the guide.
 */
package com.obvadex.main.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.common.PreferenceStore;
import app.util.CommonUtils;

import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.main.R;
import com.obvadex.main.databinding.MainGuideActivityBinding;
import com.obvadex.main.viewmodel.GuideViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide page
 */
public class GuideActivity extends MvvmBaseLiveDataActivity<MainGuideActivityBinding, GuideViewModel> {

    /**
     * Guide page pictures
     */
    public int[] images = {
            R.drawable.main_guide_one,
            R.drawable.main_guide_two,
            R.drawable.main_guide_three
    };
    /**
     * Page View collection
     */
    public List<View> views = new ArrayList<>();
    /**
     * Position of the currently selected indicator
     */
    public int indicatorPosition = 0;

    public List<String> picList;

    /**
     * 启动方法
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_guide_activity;
    }

    @Override
    public void initView() {
        guideView();
        // The flag is written as soon as the guide opens, so it is stored even if the user leaves
        // before the last page.
        PreferenceStore.put("guide_page", false);
    }

    /**
     * Initialize the Page data and dynamically add the Page view
     */
    private void guideView() {
        // Page count follows images: getCount, the dots and the last-page check all derive from
        // it, so adding a drawable adds a page and a dot with no other change.
        for (int i = 0; i < images.length; i++) {
            // Inflated with a null parent, so the layout params are set by hand on the next line.
            View view = LayoutInflater.from(this).inflate(R.layout.mian_guide_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT,
                    ViewPager.LayoutParams.MATCH_PARENT));
            ImageView iv = view.findViewById(R.id.iv_guide);
            iv.setBackgroundResource(images[i]);
            views.add(view);
        }
        // Set the Adapters
        mDataBinding.viewPage.setAdapter(new MyViewPageAdapter());
        // Draws the first dots while indicatorPosition is still 0, so the first dot starts
        // selected.
        refreshIndicator(views.size());
        // Add a listener
        mDataBinding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored before the refresh, because refreshIndicator reads this field to pick the
                // selected dot.
                indicatorPosition = position;
                refreshIndicator(views.size());
                // With three images this is position 2; once reached, goMain runs a second later
                // even if the user swipes back in the meantime.
                if (position == images.length - 1) {
                    //If you go to the last page, jump directly to the home page
                    mDataBinding.viewPage.postDelayed(() -> {
                        goMain();
                    }, 1000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Initialize the Adpter
     */
    public class MyViewPageAdapter extends PagerAdapter {
        private MyViewPageAdapter() {
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Pages are keyed by the view itself, because instantiateItem returns the same view it
            // adds.
            return view == o;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Views stay in the views list for the activity's lifetime; a page removed in
            // destroyItem is the same object added back later, so each image is set only once.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }
    }

    /**
     * Refresh the current indicator color
     *
     * @param count View size
     */
    private void refreshIndicator(int count) {
        // All dots are removed and rebuilt on every call instead of being updated in place; with
        // count 0 the row is left empty.
        mDataBinding.llIndicator.removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = new View(this);

            // Each dot is 7 dp square and every dot after the first gets a 15 dp left margin, so
            // three dots span 7+15+7+15+7 = 51 dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dpToPx(7),
                    CommonUtils.dpToPx(7));
            if (i > 0) {
                params.leftMargin = CommonUtils.dpToPx(15);
            }
            // Only the dot at indicatorPosition gets the selected drawable; on page 1, dots 0 and
            // 2 keep the normal one.
            if (i == indicatorPosition) {
                view.setBackgroundResource(R.drawable.main_indicator_select);
            } else {
                view.setBackgroundResource(R.drawable.main_indicator_normal);
            }
            view.setLayoutParams(params);
            mDataBinding.llIndicator.addView(view);
        }
    }

    /**
     * Jump to the main page
     */
    private void goMain() {
        // MainActivity.start may open the login route instead; finish removes the guide either
        // way, so back does not return to it. A jump that comes after the guide closed does nothing.
        if (isFinishing()) {
            return;
        }
        MainActivity.start(this);
        finish();
    }
}
