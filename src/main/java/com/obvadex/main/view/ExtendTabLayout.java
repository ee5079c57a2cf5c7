/*
 * A TabLayout whose tabs each hold a custom view with an image and a text, where the image swaps
 * between two drawable arrays as the selection changes. setTitles puts main_tab_item into each
 * existing tab, sets its title and gives it an icon. It indexes selectedResIds and normalResIds by
 * position, so both arrays must be set, and be at least as long as the titles, before it runs.
 * Each listener passed to the addOnTabSelectedListener override is wrapped so that updateTabIcon
 * switches the icon after the caller's own callback.
 */
package com.obvadex.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 自定义带图标的tab
 */
public class ExtendTabLayout extends TabLayout {
    public int[] normalResIds;
    public int[] selectedResIds;
    public String[] titles;

    public ExtendTabLayout(@NonNull Context context) {
        this(context, null);
    }



    public ExtendTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        // The wrapper, not the caller's listener, is what gets registered. Selecting and
        // unselecting run the caller first and then swap the icon, while reselecting leaves the
        // icon as it is.
        super.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (listener != null) {
                    listener.onTabSelected(tab);
                }
                updateTabIcon(ExtendTabLayout.this, tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (listener != null) {
                    listener.onTabUnselected(tab);
                }
                updateTabIcon(ExtendTabLayout.this, tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
                if (listener != null) {
                    listener.onTabReselected(tab);
                }
            }
        });
    }

    /**
     * 修改 Tab Icon
     *
     * @param tabLayout TabLayout
     * @param tab       Tab
     * @param isSelect  是否为选中状态
     */
    public static void updateTabIcon(ExtendTabLayout tabLayout, Tab tab, boolean isSelect) {
        // Tabs without a custom view, such as those set up before setTitles ran, are left alone.
        // The tab position indexes the arrays, so selecting the tab at position 2 shows
        // selectedResIds[2].
        if (tab.getCustomView() != null) {
            View customView = tab.getCustomView();
            ImageView icon = customView.findViewById(R.id.tab_image);
            int position = tab.getPosition();
            icon.setImageResource(isSelect ? tabLayout.selectedResIds[position] : tabLayout.normalResIds[position]);
        }
    }

    public void setResNormalIds(int[] normalResIds) {
        this.normalResIds = normalResIds;
    }

    public void setResSelectedIds(int[] selectedResIds) {
        this.selectedResIds = selectedResIds;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        if (null != this.titles && this.titles.length > 0) {
            for (int i = 0; i < this.titles.length; i++) {
                // Titles beyond the tab count find no tab and are skipped, so only existing tabs
                // change.
                Tab tab = getTabAt(i);
                if (null == tab) {
                    continue;
                }
                tab.setCustomView(R.layout.main_tab_item);
                // If inflating gives no view, the method returns, and the remaining tabs also get
                // no custom view.
                if (null == tab.getCustomView()) {
                    return;
                }
                ImageView imageView = tab.getCustomView().findViewById(R.id.tab_image);
                // Tab 0 starts with its selected icon and every other tab with its normal icon,
                // whichever tab is actually selected at the time.
                if (i == 0) {
                    imageView.setImageResource(selectedResIds[i]);
                } else {
                    imageView.setImageResource(normalResIds[i]);
                }

                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(this.titles[i]);
            }
        }
    }
}
