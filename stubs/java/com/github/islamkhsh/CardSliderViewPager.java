// Stand-in for the CardSliderViewPager library (not served here): a horizontal, paging card list.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView laid out horizontally that snaps to one card at a time. */
public class CardSliderViewPager extends RecyclerView {

    public CardSliderViewPager(Context context) {
        super(context);
        init(context);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /** Shows the adapter's cards, one page per item. */
    public void setAdapter(CardSliderAdapter<?> adapter) {
        super.setAdapter(adapter);
    }
}
