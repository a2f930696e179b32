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

    /**
     * Inflates double_text into this view, then applies the XML attributes. The child lookups must
     * happen first because applyAttributes writes to them.
     */
    public DoubleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.double_text, this);

        titleView = (TextView) findViewById(R.id.tv_title);// 获取具体的view对象
        subTitleView = (TextView) findViewById(R.id.tv_sub);
        divider = findViewById(R.id.divider);
        parentLayout = (LinearLayout) findViewById(R.id.parent);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleTextView);
        applyAttributes(typedArray);

    }

    /**
     * A view created this way inflates nothing and its child fields stay null, so setSubTitle must
     * not be called on it.
     */
    public DoubleTextView(Context context) {
        super(context);
    }


    /**
     * Indices 0 to 6 follow the attribute order of the DoubleTextView styleable. By default the
     * divider is hidden, and the weights 2 and 3 against a sum of 5 split the row 2:3 between
     * title and subtitle.
     */
    private void applyAttributes(TypedArray typedArray) {
        String title = typedArray.getString(0);
        String subTitle = typedArray.getString(1);
        int leftTitleColor = typedArray.getColor(2, getResources().getColor(R.color.titlecolor));
        boolean dividerVisible = typedArray.getBoolean(3, false);
        int leftWeight = typedArray.getInt(4, 2);
        int rightWeight = typedArray.getInt(5, 3);
        int parentWeight = typedArray.getInt(6, 5);

        subTitleView.setText(subTitle);
        LayoutParams layoutParamsTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, leftWeight);
        titleView.setLayoutParams(layoutParamsTitle);

        LayoutParams layoutParamsSub = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, rightWeight);
        subTitleView.setLayoutParams(layoutParamsSub);
        parentLayout.setWeightSum(parentWeight);

        titleView.setText(title);
        // The color read from index 2 is applied to the subtitle, not the title.
        subTitleView.setTextColor(leftTitleColor);

        if (dividerVisible) {
            divider.setVisibility(VISIBLE);
        } else {
            divider.setVisibility(GONE);
        }
        // After recycle the TypedArray must not be read again, so all reads come before this line.
        typedArray.recycle();
    }


    public void setSubTitle(String text) {
        subTitleView.setText(text);
    }

}
