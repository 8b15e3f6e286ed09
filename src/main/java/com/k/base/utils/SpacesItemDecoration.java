/*
 * Adds spacing around RecyclerView items: leftRight sets left and right edges and topBottom sets
 * top and bottom edges. getItemOffsets tests for GridLayoutManager before LinearLayoutManager,
 * because a grid manager is also a LinearLayoutManager and would otherwise take the linear path.
 * Grids get outer-edge spacing on the first row or column and split the gap across spans. Linear
 * lists pad every item and add the closing edge to the last one. Other layout managers get no
 * offsets.
 */
package com.k.base.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int leftRight;
    private int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int pos = parent.getChildAdapterPosition(view);
            int spancount = manager.getSpanCount();
            // 网格在竖直方向的布局
            if (manager.getOrientation() == OrientationHelper.VERTICAL) {
                // 第一排需要上方间隔
                if (manager.getSpanSizeLookup().getSpanGroupIndex(pos, spancount) == 0) {
                    outRect.top = topBottom;
                }
                // 每一项需要下方间隔
                outRect.bottom = topBottom;

                if (params.getSpanSize() == spancount) { // 占满
                    outRect.left = leftRight;
                    outRect.right = leftRight;
                } else {
                    // Splits the gap so every item gets the same total horizontal padding,
                    // leftRight*(spancount+1)/spancount. With 3 spans and 30 px, span 0 gets 30
                    // left and 10 right, span 1 gets 20 and 20, and span 2 gets 10 and 30, which
                    // leaves 30 px at both edges and between columns. Integer truncation can make
                    // gaps differ by a pixel when the gap is not divisible by the span count.
                    outRect.left = (int) ((float) (spancount - params.getSpanIndex()) / spancount * leftRight);
                    outRect.right = (int) ((float) leftRight * (spancount + 1) / spancount - outRect.left);
                }

            } else {
                // 第一列需要左方间隔
                if (manager.getSpanSizeLookup().getSpanGroupIndex(pos, spancount) == 0) {
                    outRect.left = leftRight;
                }
                // 每一项需要右方间隔
                outRect.right = leftRight;

                if (params.getSpanSize() == spancount) { // 占满
                    outRect.top = topBottom;
                    outRect.bottom = topBottom;
                } else {
                    // Same split along the vertical axis: with 2 spans and 20 px, span 0 gets top
                    // 20 and bottom 10, and span 1 gets top 10 and bottom 20.
                    outRect.top = (int) ((float) (spancount - params.getSpanIndex()) / spancount * topBottom);
                    outRect.bottom = (int) ((float) topBottom * (spancount + 1) / spancount - outRect.top);
                }
            }

        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            getLinearItemOffsets(outRect, view, parent, state);
        }
    }

    private void getLinearItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int orientation = manager.getOrientation();
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item gets a top gap and only the last adds a bottom gap, so consecutive items
            // are topBottom apart and the list ends with that same gap.
            if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.right = leftRight;
            outRect.left = leftRight;
        } else {
            // Horizontal mirror of the vertical case: each item gets a left gap, and the last item
            // also gets a right gap.
            if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.bottom = topBottom;
        }
    }

    private void getGridItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = manager.getItemCount();
        int remainCount = childCount % manager.getSpanCount();
        int childPosition = parent.getChildAdapterPosition(view);

        int orientation = manager.getOrientation();
        if (orientation == GridLayoutManager.VERTICAL) {
            if ((childPosition + 1) % manager.getSpanCount() == 0) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
        } else {
            if ((remainCount == 0 && (childPosition > (childCount - manager.getSpanCount()) - 1))) {
                outRect.right = leftRight;
            } else if (remainCount != 0 && (childPosition > (childCount - remainCount) - 1)) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
        }
    }
}
