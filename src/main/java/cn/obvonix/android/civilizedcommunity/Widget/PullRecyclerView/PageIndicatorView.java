/*
 * Row of dot views for a pager, one per page, with the current page drawn using a second image.
 * setPageCount builds or rebuilds the dots and marks the first one. setSelectedPage repaints the
 * dots and depends on the list that setPageCount creates.
 */
package cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向分页指示器
 * 通过{@link #setPageCount(int)}方法设置pager的页面数量会同时在{@link PageIndicatorView}上添加对应数量的indicatorItemView
 */
public class PageIndicatorView extends LinearLayout {
    private Context context = null;

    private int dotSize = 12;

    private int dotMargin = 4;

    private List<View> dots = null;
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Converts the dp defaults (12 and 4) to pixels in place, so it must run only once per view.
     * Every constructor chains to the three-argument one, which calls it.
     */
    private void init(Context context){
        this.context = context;
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        dotSize= DensityUtils.dpToPx(context,dotSize);
        dotMargin = DensityUtils.dpToPx(context,dotMargin);
    }
    /**
     * When called again, it discards the old dots before adding new ones. A count of 0 or less
     * leaves the row empty with nothing selected. All dots share one LayoutParams with the same
     * margin on every side.
     */
    public void setPageCount(int validImageSize) {
        if(dots==null)
            dots = new ArrayList<>();
        else{
            dots.clear();
            removeAllViews();
        }
        LayoutParams params = new LayoutParams(dotSize,dotSize);

        params.setMargins(dotMargin,dotMargin,dotMargin,dotMargin);
        for (int i=0;i<validImageSize;i++){
            View dot = new View(context);
            dot.setBackgroundResource(R.mipmap.ic_xqsy_qiehuan1);
            addView(dot,params);
            dots.add(dot);
        }
        if(dots.size()>0)
            dots.get(0).setBackgroundResource(R.mipmap.ic_xqsy_qiehuan2);
    }
    /**
     * Needs a prior setPageCount call, which creates the list. A position outside 0..size-1 leaves
     * every dot unselected.
     */
    public void setSelectedPage(int position) {
        for (int i = 0;i<dots.size();i++){
            if(i==position)
                dots.get(i).setBackgroundResource(R.mipmap.ic_xqsy_qiehuan2);
            else
                dots.get(i).setBackgroundResource(R.mipmap.ic_xqsy_qiehuan1);
        }
    }
}
