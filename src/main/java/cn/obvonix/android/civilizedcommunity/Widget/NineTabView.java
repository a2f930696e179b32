/*
 * Inflates a fixed tab layout of icon, title and count badge into this RelativeLayout and fills it
 * from XML attributes; after construction, only setCount changes the badge.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

/**
 * 九宫格 Tab布局
 * <p/>
 * 可选择是否显示小红点,
 * 注意:如果显示小红点，则数字小于1不显示，大于99显示99+，否则显示具体数字
 */
public class NineTabView extends RelativeLayout {


    /**
     * Kept as a field because setCount updates the badge after construction.
     */
    private TextView countView;

    public NineTabView(Context context) {
        this(context, null);
    }

    public NineTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public NineTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * A missing count reads as -1, which keeps the badge hidden. Inflating with this as root must
     * come before the findViewById calls.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        String title;
        int imageId, count;
        boolean showCountView;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineTabView);
        title = typedArray.getString(R.styleable.NineTabView_ntv_title);
        // Without an image attribute the tab shows the default image resource.
        imageId = typedArray.getResourceId(R.styleable.NineTabView_ntv_image, R.mipmap.default_image);
        showCountView = typedArray.getBoolean(R.styleable.NineTabView_ntv_showCount, false);
        count = typedArray.getInt(R.styleable.NineTabView_ntv_count, -1);
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.nine_tab_layout, this);
        TextView titleV = (TextView) findViewById(R.id.title);
        countView = (TextView) findViewById(R.id.count);
        ImageView imageView = (ImageView) findViewById(R.id.img);

        titleV.setText(title);
        imageView.setImageResource(imageId);
        if (showCountView) {
            setCount(count);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout, so the tab does
            // not shift when a count appears.
            countView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Numbers below 1 hide the badge, 42 shows "42" and 150 shows "99+". A positive number makes
     * the badge visible even if showCount was false in XML.
     */
    public void setCount(int nums) {
        if (nums < 1) {
            countView.setVisibility(INVISIBLE);
        } else {
            if (nums > 99) {
                countView.setText("99+");
            } else {
                countView.setText(String.valueOf(nums));
            }
            countView.setVisibility(VISIBLE);
        }
    }
}
