// Stand-in for com.airbnb.epoxy:epoxy (EpoxyItemSpacingDecorator): equal space between items.
package com.airbnb.epoxy;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EpoxyItemSpacingDecorator extends RecyclerView.ItemDecoration {
    private int pxBetweenItems;

    public EpoxyItemSpacingDecorator() {
        this(0);
    }

    public EpoxyItemSpacingDecorator(int pxBetweenItems) {
        setPxBetweenItems(pxBetweenItems);
    }

    public void setPxBetweenItems(int pxBetweenItems) {
        this.pxBetweenItems = pxBetweenItems;
    }

    public int getPxBetweenItems() {
        return pxBetweenItems;
    }

    /**
     * The whole gap goes before every item but the first, and grid spans are ignored; Epoxy splits
     * the gap in halves between neighbours and also spaces grids.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.setEmpty();
        int position = parent.getChildLayoutPosition(view);
        if (position == RecyclerView.NO_POSITION || position == 0) {
            return;
        }
        RecyclerView.LayoutManager layout = parent.getLayoutManager();
        boolean horizontal = layout != null && layout.canScrollHorizontally();
        boolean reverse = layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).getReverseLayout();
        int padding = pxBetweenItems;
        if (horizontal) {
            if (reverse) {
                outRect.right = padding;
            } else {
                outRect.left = padding;
            }
        } else if (reverse) {
            outRect.bottom = padding;
        } else {
            outRect.top = padding;
        }
    }
}
