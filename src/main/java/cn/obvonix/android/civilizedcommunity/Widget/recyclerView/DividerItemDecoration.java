/*
 * Draws a drawable divider between RecyclerView rows and reserves room for it. In VERTICAL mode
 * getItemOffsets adds the divider's height below each row and onDraw paints it across the list's
 * padded width. When the adapter is a RecyclerAdapter, both of them skip header and footer
 * positions. HORIZONTAL mode adds the divider's width to the right of every child and paints it
 * over the padded height. setDivider must be called before the list is laid out, since both paths
 * read the drawable's intrinsic size.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    public static final int HORIZONTAL = 0;

    public static final int VERTICAL = 1;
    private Drawable divider;
    private int orientation;
    /**
     * Scratch flags, overwritten for each child checked; they carry no state between calls.
     */
    private boolean isFooter;
    private boolean isHeader;

    public DividerItemDecoration(Context context, int orientation)
    {
        this.context = context;
        setOrientation(orientation);
    }

    public void setDivider(int drawableId)
    {
        // The drawable's intrinsic height or width sets both the reserved offset and the painted
        // size.
        divider = context.getResources().getDrawable(drawableId);
    }

    public void setOrientation(int orientation)
    {
        // Only the two constants are accepted, so getItemOffsets and onDraw can treat anything
        // that is not VERTICAL as HORIZONTAL.
        if (orientation != HORIZONTAL && orientation != VERTICAL)
        {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDraw(c, parent, state);
        if (orientation == VERTICAL)
        {
            Log.d("----", "onDraw");
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++)
            {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);

                RecyclerView.Adapter adapter = parent.getAdapter();
                RecyclerAdapter cAdapter;
                // Only a RecyclerAdapter can say which positions are header or footer; with any
                // other adapter no vertical divider is painted here, while getItemOffsets still
                // reserves its space.
                if (adapter instanceof RecyclerAdapter)
                {
                    cAdapter = (RecyclerAdapter) adapter;
                    isHeader = cAdapter.isHeaderPosition(position);
                    isFooter = cAdapter.isFooterPosition(position);
                    if (!isHeader && !isFooter)
                    {
                        drawDividerBelow(c, parent, child);
                    }
                }

            }
        } else
        {
            drawDividerRight(c, parent);
        }
    }

    public void drawDividerBelow(Canvas c, RecyclerView parent, View child)
    {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        new RecyclerView(parent.getContext());
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Example: a child with bottom 200, bottom margin 8 and a divider 2 high gets a divider
        // from y 208 to 210, spanning the list's padded width.
        final int top = child.getBottom() + params.bottomMargin;
        final int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    public void drawDividerRight(Canvas c, RecyclerView parent)
    {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each divider starts at the child's right edge plus its right margin and spans the
            // list's padded height; headers and footers are not skipped here.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        Log.d("----", "getItemOffsets");
        if (orientation == VERTICAL)
        {
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            RecyclerAdapter cAdapter;
            if (adapter instanceof RecyclerAdapter)
            {
                cAdapter = (RecyclerAdapter) adapter;
                isHeader = cAdapter.isHeaderPosition(position);
                isFooter = cAdapter.isFooterPosition(position);
                if (!isHeader && !isFooter)
                {
                    // Header and footer rows get no extra space, which matches onDraw painting
                    // nothing under them.
                    outRect.set(0, 0, 0, divider.getIntrinsicHeight());
                }

            } else
            {
                // Any other adapter gets the gap below every row.
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());

            }

        } else
        {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
