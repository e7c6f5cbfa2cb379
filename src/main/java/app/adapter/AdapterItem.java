/*
 * Abstract list item holding a view type and span size that subclasses bind into an
 * ItemViewHolder.
 */
package app.adapter;

import viewholder.ItemViewHolder;

public abstract class AdapterItem {

    public final int viewType;
    public final int spanSize;

    public AdapterItem(int viewType, int spanSize) {
        this.viewType = viewType;
        this.spanSize = spanSize;
    }

    public abstract void bind(ItemViewHolder holder);
}
