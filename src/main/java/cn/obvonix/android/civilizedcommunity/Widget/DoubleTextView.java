/*
 * Shows a row with a title on the left, a subtitle on the right and an optional divider, all set
 * from XML attributes. The attribute constructor inflates double_text into this view, finds the
 * child views and passes the styled attributes to applyAttributes. applyAttributes sets the texts,
 * the colour, the weights and the divider, then recycles the array. Only that constructor inflates
 * the layout, so setSubTitle relies on it.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

/**
 * <br>des 可以实现如下效果的double是view 如下：<br>
 * ==================================<br>
 * title            text <br>
 * ==================================<br>
 *
 */

public class DoubleTextView extends LinearLayout {

    private TextView titleView;
    private TextView subTitleView;
    private View divider;
    private LinearLayout parentLayout;

    public DoubleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the layout's views directly as children of this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.double_text, this);

        titleView = (TextView) findViewById(R.id.tv_title);// 获取具体的view对象
        subTitleView = (TextView) findViewById(R.id.tv_sub);
        divider = findViewById(R.id.divider);
        parentLayout = (LinearLayout) findViewById(R.id.parent);

        // Recycled at the end of applyAttributes, once all values have been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleTextView);
        applyAttributes(typedArray);

    }

    /**
     * Inflates nothing, so the child view fields stay null.
     */
    public DoubleTextView(Context context) {
        super(context);
    }


    /**
     * By default the divider is hidden, and the weights 2 and 3 against a sum of 5 split the row
     * 2:3 between title and subtitle.
     */
    private void applyAttributes(TypedArray typedArray) {
        String title = typedArray.getString(R.styleable.DoubleTextView_dtv_title);
        String subTitle = typedArray.getString(R.styleable.DoubleTextView_dtv_subTitle);
        // Falls back to R.color.titlecolor when the attribute is absent.
        int leftTitleColor = typedArray.getColor(R.styleable.DoubleTextView_dtv_titleColor, getResources().getColor(R.color.titlecolor));
        boolean dividerVisible = typedArray.getBoolean(R.styleable.DoubleTextView_dtv_dividerVisible, false);
        int leftWeight = typedArray.getInt(R.styleable.DoubleTextView_dtv_leftWeight, 2);
        int rightWeight = typedArray.getInt(R.styleable.DoubleTextView_dtv_rightWeight, 3);
        // The weight sum applied to the inner parent layout, defaulting to 5 to match the default
        // weights 2 and 3.
        int parentWeight = typedArray.getInt(R.styleable.DoubleTextView_dtv_weight6, 5);

        subTitleView.setText(subTitle);
        // Fresh WRAP_CONTENT params with a weight replace any params the TextViews had from the
        // layout file.
        LayoutParams layoutParamsTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, leftWeight);
        titleView.setLayoutParams(layoutParamsTitle);

        LayoutParams layoutParamsSub = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, rightWeight);
        subTitleView.setLayoutParams(layoutParamsSub);
        // Set on the inner layout found by R.id.parent, not on this view.
        parentLayout.setWeightSum(parentWeight);

        titleView.setText(title);
        // The title colour attribute is applied to the subtitle, not the title.
        subTitleView.setTextColor(leftTitleColor);

        if (dividerVisible) {
            divider.setVisibility(VISIBLE);
        } else {
            divider.setVisibility(GONE);
        }
        typedArray.recycle();
    }


    /**
     * Replaces the right-hand text at runtime.
     */
    public void setSubTitle(String text) {
        subTitleView.setText(text);
    }

}
