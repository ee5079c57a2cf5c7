/*
 * Lays out withdrawal options as a vertical stack of horizontal rows, four options to a row, and
 * tracks which one is selected. setDataList passes a non-empty list to buildOptionViews. That
 * method rebuilds every row from scratch, highlights the option at selectedIndex and posts it to
 * selectedBeanLiveData. Tapping an option stores its index and rebuilds the whole view with the
 * same list. It also posts to enabledLiveData whether that option's tag is outside two special
 * values. selectedIndex is kept between calls, so a new list keeps the old position whenever that
 * position still fits.
 */
package com.obvadex.cash.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import common.ui.ViewHelper;

import com.obvadex.cash.R;
import com.obvadex.cash.bean.WithdrawOptionsBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawView extends LinearLayout {
    /**
     * 提现档位数据
     */
    public MutableLiveData<WithdrawOptionsBean> selectedBeanLiveData = new MutableLiveData<>();
    /**
     * Posted only on a tap. It is false when the tapped option's tag is "新手专项" or "无门槛", and true
     * otherwise, including when the tag is null.
     */
    public MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
    /**
     * Points to the option at selectedIndex after a build. It is reset to null only when the old
     * index no longer fits the new list.
     */
    public WithdrawOptionsBean selectedBean;

    public WithdrawView(Context context) {
        this(context, null);
    }

    public WithdrawView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }


    /**
     * Options are gathered into a buffer, which is flushed into a new row when it reaches four
     * items or when the last option is reached. Example: with 6 options, the first row holds
     * options 0 to 3. The second row holds options 4 and 5 plus two blank fillers.
     */
    public final void buildOptionViews(List<WithdrawOptionsBean> dataList) {
        this.removeAllViews();
        // A list shorter than the kept choice starts again from its first tier.
        if (selectedIndex >= dataList.size()) {
            selectedIndex = 0;
            selectedBean = null;
        }
        int columnCount = 4;
        List<View> optionViews = new ArrayList<>();
        int row = 0;
        for (int i = 0; i < dataList.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.cash_item_withdraw_options, null);
            optionViews.add(view);
            WithdrawOptionsBean optionsBean = dataList.get(i);
            boolean toggleStatus = i == selectedIndex;
            if (toggleStatus) {
                selectedBean = optionsBean;
                // Posted on every rebuild, including one caused by a tap, so observers can get the
                // same option again.
                selectedBeanLiveData.postValue(optionsBean);
            }
            RelativeLayout optionRl = view.findViewById(R.id.rl_option);
            int bgId = toggleStatus ? R.drawable.cash_withdraw_item_selected : R.drawable.cash_withdraw_item_normal;
            optionRl.setBackgroundResource(bgId);

            TextView moneyTv = view.findViewById(R.id.tv_money);
            int textColor = toggleStatus ? Color.parseColor("#E64334") : Color.parseColor("#333333");
            moneyTv.setTextColor(textColor);
            moneyTv.setText(String.format("%s元", optionsBean.getMoney()));

            TextView specialDescTv = view.findViewById(R.id.tv_special_desc);
            if (!TextUtils.isEmpty(optionsBean.getTag())) {
                specialDescTv.setVisibility(VISIBLE);
                specialDescTv.setText(optionsBean.getTag());
            } else {
                specialDescTv.setVisibility(INVISIBLE);
            }

            // This copy of the loop index is captured by the listener below. It is separate from
            // the selectedIndex field.
            final int selectedIndex = i;
            view.setOnClickListener(v -> {
                this.selectedIndex = selectedIndex;
                // The tap rebuilds all rows, so the highlight follows the new index. The listener
                // uses the list it was built with, not any list passed in later.
                buildOptionViews(dataList);
                String tag = dataList.get(this.selectedIndex).getTag();

                enabledLiveData.postValue(!TextUtils.equals(tag, "新手专项") && !TextUtils.equals(tag, "无门槛"));
            });

            // The size check is made after the current view has been added. A count of 4 therefore
            // means the row is full.
            if (optionViews.size() % columnCount == 0 || i == (dataList.size() - 1)) {
                ++row;
                LinearLayout llItem = new LinearLayout(getContext());
                LayoutParams layoutParams = new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                );

                if (row > 1) {
                    // Every row after the first gets a 10 dp gap above it.
                    layoutParams.topMargin = ViewHelper.dpToPx(10.0F);
                }
                llItem.setOrientation(LinearLayout.HORIZONTAL);
                llItem.setLayoutParams(layoutParams);
                for (int j = 0; j < optionViews.size(); j++) {
                    View optionView = optionViews.get(j);
                    LayoutParams itemParams = new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT
                    );
                    itemParams.width = 0;
                    itemParams.weight = 1;
                    // Options in the first three positions of a row get an 8 dp right margin. All
                    // cells share width equally through weight 1 and width 0.
                    if (j < columnCount - 1) {
                        itemParams.rightMargin = ViewHelper.dpToPx(8.0F);
                    }
                    optionView.setLayoutParams(itemParams);
                    llItem.addView(optionView);
                }

                // 如果提现档位个数不足4,自己填充
                if (optionViews.size() < 4) {
                    // Example: a last row holding 2 options gets 2 fillers. A full row never
                    // reaches this branch, because its size is 4.
                    int fillViewCount = columnCount - optionViews.size();
                    for (int j = 0; j < fillViewCount; j++) {
                        View fillView = new View(getContext());
                        LayoutParams itemParams = new LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT
                        );
                        itemParams.width = 0;
                        itemParams.weight = 1;
                        // A fixed height of 50 pixels is used here, not dp.
                        itemParams.height = 50;
                        // Only the last filler in a row has no right margin.
                        if (j < fillViewCount - 1) {
                            itemParams.rightMargin = ViewHelper.dpToPx(8.0F);
                        }
                        fillView.setLayoutParams(itemParams);
                        llItem.addView(fillView);
                    }
                }

                // Emptied after each flush, so the next row starts from zero.
                optionViews.clear();
                this.addView(llItem);
            }
        }
    }


    public WithdrawOptionsBean getSelectedBean() {
        return selectedBean;
    }

    /**
     * Kept across rebuilds and calls to setDataList. It is reset to 0 only when it falls outside a
     * new list.
     */
    public int selectedIndex = 0;

    public void setDataList(List<WithdrawOptionsBean> dataList) {
        // A null or empty list returns early, so the views from the last build stay on screen.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        buildOptionViews(dataList);
    }
}
