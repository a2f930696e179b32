/*
 * A settings-style row inflated from sub_text_button into this LinearLayout. It holds a title,
 * then either a subtitle or a logo image, an optional arrow and an optional bottom divider. All
 * configuration comes from the SettingButton styleable in the two-argument constructor, and the
 * public methods later change the text and visibility of the same child views. The children are
 * looked up once in the constructor, so every method relies on that inflate having run.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DensityUtils;

public class SubTextButton extends LinearLayout {

    private TextView titleView;
    private TextView subtitleView;
    private ImageView logoView;
    private ImageView arrowView;
    private View dividerView;

    public SubTextButton(Context context) {
        this(context, null);
    }

    /**
     * defStyleAttr is not passed on, so this constructor behaves exactly like the two-argument
     * one.
     */
    public SubTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public SubTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes not set in XML fall back to the defaults given in each read below: arrow
        // shown, no logo, no divider, and colors from resources.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingButton);

        String title = array.getString(R.styleable.SettingButton_sb_title);
        String subTitle = array.getString(R.styleable.SettingButton_sb_subTitle);
        boolean hasDotLogo = array.getBoolean(R.styleable.SettingButton_sb_hasDotLogo, false);
        boolean showArrow = array.getBoolean(R.styleable.SettingButton_sb_showArrow,true);
        int subColor = array.getColor(R.styleable.SettingButton_sb_subColor, getResources().getColor(R.color.contentcolor));
        int titleColor = array.getColor(R.styleable.SettingButton_sb_titleColor, getResources().getColor(R.color.titlecolor));
        // getDimension returns pixels for an XML value. The fallback is 13sp converted to pixels,
        // and setTextSize below reads its argument as pixels, so the default subtitle size is 13sp.
        float subSize = array.getDimension(R.styleable.SettingButton_sb_subSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        array.getResourceId(R.styleable.SettingButton_sb_itemBackground, R.drawable.white_graylight_selecter);
        array.getBoolean(R.styleable.SettingButton_sb_flag8,false);
        int logoResid = array.getResourceId(R.styleable.SettingButton_sb_logo, R.mipmap.ic_danliao_mrt);
        int bottomDivideHeight = array.getInteger(R.styleable.SettingButton_sb_bottomDivideHeight, 0);

        // Recycled only after the last read, so any new attribute must be read above this line.
        array.recycle();

        // Inflating with this view as root attaches the layout's children directly to it, which is
        // why findViewById on this view finds them right after.
        LayoutInflater.from(context).inflate(R.layout.sub_text_button, this);
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        logoView = findViewById(R.id.logo);
        arrowView = findViewById(R.id.iv_go);
        dividerView = findViewById(R.id.divider);

        titleView.setText(title);




        // The attribute is an integer passed to DensityUtils.dp2px to get the divider height. Zero
        // or a negative value makes the divider GONE, so it takes no space.
        if(bottomDivideHeight > 0){
            dividerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(bottomDivideHeight)));
            dividerView.setVisibility(VISIBLE);
        }else{
            dividerView.setVisibility(GONE);
        }

        titleView.setTextColor(titleColor);

        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subSize);
        subtitleView.setText(subTitle);
        subtitleView.setTextColor(subColor);

        // Logo and subtitle are exclusive at construction. hasDotLogo true shows the logo image
        // and hides the subtitle, and false does the reverse. showLogo and showSubtitle can later
        // make both visible.
        if (hasDotLogo) {
            logoView.setVisibility(VISIBLE);
            subtitleView.setVisibility(GONE);
            logoView.setImageResource(logoResid);
        } else {
            logoView.setVisibility(GONE);
            subtitleView.setVisibility(VISIBLE);
        }

        if(showArrow){
            arrowView.setVisibility(VISIBLE);
        }else{
            arrowView.setVisibility(GONE);
        }


    }

    private void readAttributes(TypedArray array) {

    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public ImageView getImageView() {
        return logoView;
    }

    public void hideLogo() {
        logoView.setVisibility(GONE);
    }

    public void showLogo() {
        logoView.setVisibility(VISIBLE);
    }

    public void hideSubtitle(){
        subtitleView.setVisibility(GONE);
    }

    public void showSubtitle(){
        subtitleView.setVisibility(VISIBLE);
    }

    public void setSubtitle(String subTitle){
        subtitleView.setText(subTitle);
    }

    /**
     * Returns the text even while the subtitle is hidden. A null subtitle attribute yields an
     * empty string, because a TextView given null text holds empty text.
     */
    public String getSubTitleText(){
       return subtitleView.getText().toString();
    }

    /**
     * INVISIBLE keeps the arrow's space in the row, unlike the GONE used in the constructor when
     * sb_showArrow is false.
     */
    public void hideArrow(){
        arrowView.setVisibility(INVISIBLE);
    }
}
