/*
 * Builds a row of date tabs, one per ViewPager page, and rebuilds the whole row whenever the page
 * changes, the pager's adapter reports a data change, or the colour changes. Titles come from the
 * DateTitleAdapter, so it must be set before setViewPager, which builds the first row at once. The
 * current page's tab is fully opaque and the others are faded to 0.6. Tapping a tab selects its
 * page.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The tabs of a schedule's days: one a page, titled with its date; a tap shows the day, and the
 * day shown stands out.
 */
public class SchedulePagerTabStripView extends LinearLayout {

    /**
     * Supplies the date shown on each page's tab.
     */
    public interface DateTitleAdapter {

        LocalDate getPageDate(int position);
    }

    private DateTitleAdapter mDateTitleAdapter;
    private ViewPager mViewPager;
    private int mForegroundColor = 0xFFFFFFFF;

    public SchedulePagerTabStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDateTitleAdapter(DateTitleAdapter dateTitleAdapter) {
        mDateTitleAdapter = dateTitleAdapter;
    }

    /**
     * The pager must already have its adapter, because its data set observer is registered here.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTabs();
            }
        });
        viewPager.getAdapter().registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                showTabs();
            }
        });
        showTabs();
    }

    public void setForegroundColor(int color) {
        mForegroundColor = color;
        showTabs();
    }

    private void showTabs() {
        // Tabs are never reused: each call discards them and creates new ones, so the count and
        // click targets always match the adapter.
        removeAllViews();
        final DateTimeFormatter format = DateTimeFormatter.ofPattern("EEE d MMM", getResources().getConfiguration().locale);
        // Before setViewPager the loop does nothing, so setForegroundColor may be called first.
        for (int i = 0; mViewPager != null && i < mViewPager.getAdapter().getCount(); i++) {
            final int position = i;
            final TextView tab = new TextView(getContext());
            tab.setText(mDateTitleAdapter.getPageDate(i).format(format));
            tab.setTextColor(mForegroundColor);
            tab.setAlpha(i == mViewPager.getCurrentItem() ? 1f : 0.6f);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 24, 24, 24);
            tab.setOnClickListener(view -> mViewPager.setCurrentItem(position));
            // Zero width with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
