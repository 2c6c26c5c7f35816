// Stand-in for the CardSliderViewPager library (not served here): adapter for the card slider.
package com.github.islamkhsh;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter whose subclasses bind cards in {@link #bindVH}. */
public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Fills the card held by {@code holder} for {@code position}. */
    public abstract void bindVH(VH holder, int position);

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        bindVH(holder, position);
    }
}
