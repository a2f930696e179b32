/*
 * A configurable list row built in code on a RelativeLayout, with optional left and right icons,
 * up to six text views, a checkbox, and top or bottom divider lines. The attrs constructor
 * converts the default sizes, readAttributes copies the SuperTextView styleable into fields, and
 * setupViews adds only the children whose drawable or text was given. An invisible center line
 * gives the left top and left bottom texts an anchor above and below the middle. Public setters
 * create a missing child on demand from the current fields, or update the existing one. A
 * ClickListener receives clicks on the row and on three of the texts.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class SuperTextView extends RelativeLayout {
    /**
     * Values of the line-mode attribute (stv_lineMode). Any other value draws no divider line.
     */
    private static final int LINE_NONE = 0;
    private static final int LINE_TOP = 1;
    private static final int LINE_BOTTOM = 2;
    private static final int LINE_BOTH = 3;

    /**
     * Equals LINE_BOTTOM, so a row without stv_lineMode gets only a bottom divider.
     */
    private static final int LINE_DEFAULT = 2;

    private RelativeLayout.LayoutParams topLineParams;
    private RelativeLayout.LayoutParams bottomLineParams;
    private RelativeLayout.LayoutParams centerLineParams;
    private RelativeLayout.LayoutParams leftIconParams;
    private RelativeLayout.LayoutParams rightIconParams;
    private RelativeLayout.LayoutParams leftTextParams;
    private RelativeLayout.LayoutParams centerTextParams;
    private RelativeLayout.LayoutParams rightTextParams;
    private RelativeLayout.LayoutParams leftTopTextParams;
    private RelativeLayout.LayoutParams leftBottomTextParams;
    private RelativeLayout.LayoutParams rightBottomTextParams;
    private RelativeLayout.LayoutParams checkBoxParams;
    private RelativeLayout.LayoutParams spareParams;

    /**
     * A null drawable or text here means setupViews does not create the matching child.
     */
    private Drawable leftIconDrawable;
    private Drawable rightIconDrawable;
    private Drawable checkBoxDrawable;

    private String leftTextValue ;
    private String centerTextValue ;
    private String rightTextValue;
    private String leftTopTextValue;
    private String leftBottomTextValue ;
    private String rightBottomTextValue ;

    /**
     * These stay null until their add method runs. The public setters test them for null to decide
     * between creating and updating.
     */
    private TextView leftText;
    private TextView centerText;
    private TextView rightText;
    private TextView leftTopText;
    private TextView leftBottomText;
    private TextView rightBottomText;

    private ImageView leftIcon;
    private ImageView rightIcon;

    private CheckBox checkBox;
    private ClickListener listener;
    private Context context;

    /**
     * Fallback for stv_backgroundColor. It is replaced by a drawable when selectorEnabled is true.
     */
    private int defaultBackgroundColor = Color.WHITE;
    /**
     * Fully opaque ARGB color painted on the top and bottom divider lines. The center line gets no
     * color.
     */
    private int lineColor = 0xffe8e8e8;


    /**
     * Line Attributes
     */
    private boolean selectorEnabled;
    /**
     * Read with getInt. Only the LINE_ constants handled in setupViews's switch produce a line.
     */
    private int lineMode;
    private int topLineMargin;
    private int bottomLineMargin;
    private int centerLineMargin;
    private int defaultLineMargin = 0;  //相对于父视图的距离


    /**
     * Icon Attributes
     */
    private int leftIconMargin;
    /**
     * Zero only until the attrs constructor sets it to 16dp in pixels. It is then the fallback for
     * every icon, text and checkbox margin.
     */
    private int defaultMargin = 0;
    private int rightIconMargin;

    /**
     * Check Box Attributes
     */
    private int checkBoxMargin;
    /**
     * hasCheckBox decides whether setupViews adds the checkbox. checkBoxChecked is the box's
     * initial state and is also where setCheckBoxChecked stores its value.
     */
    private boolean hasCheckBox;
    private boolean checkBoxChecked;

    /**
     * Text margin attribute
     */
    private int leftTextMargin;
    private int rightTextMargin;
    private int leftTopTextMargin;
    private int leftBottomTextMargin;
    private int rightBottomTextMargin;

    /**
     * Text Size Attributes
     */
    private int defaultTextSize = 0;
    private int leftTextSize;
    private int leftTopTextSize;
    private int leftBottomTextSize;
    private int rightBottomTextSize;
    private int rightTextSize;
    private int centerTextSize;

    /**
     * Text Color Attributes
     */
    private int defaultTextColor = 0xff373737;
    private int backgroundColor;
    private int leftTextColor;
    private int leftTopTextColor;
    private int leftBottomTextColor;
    private int rightBottomTextColor;
    private int rightTextColor;
    private int centerTextColor;



    /**
     * This constructor never runs readAttributes or setupViews, so no children exist and all
     * sizes, margins and colors stay 0.
     */
    public SuperTextView(Context context) {
        super(context);
        this.context = context;

    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // These defaults must be set before readAttributes, which uses them as fallbacks. With
        // density and scaledDensity both 2.0, the margins become (int)(32 + 0.5) = 32 px and the
        // text size becomes (int)(28 + 0.5) = 28 px.
        defaultLineMargin = dpToPx(context, 16f);
        defaultMargin = dpToPx(context, 16f);
        defaultTextSize = spToPx(context, 14f);

        readAttributes(attrs);
        setupViews();
    }

    /**
     * 读取对应的布局属性
     */
    private void readAttributes(AttributeSet attrs) {
        // Attributes absent from XML keep the defaults passed as the second argument. The array is
        // recycled after the last read, at the end of this method.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);

        //Icons
        leftIconDrawable = array.getDrawable(R.styleable.SuperTextView_stv_leftIcon);
        rightIconDrawable = array.getDrawable(R.styleable.SuperTextView_stv_rightIcon);
        checkBoxDrawable = array.getDrawable(R.styleable.SuperTextView_stv_checkBoxDrawable);

        //Texts
        leftTextValue = array.getString(R.styleable.SuperTextView_stv_leftText);
        centerTextValue = array.getString(R.styleable.SuperTextView_stv_centerText);
        rightTextValue = array.getString(R.styleable.SuperTextView_stv_rightText);
        leftTopTextValue = array.getString(R.styleable.SuperTextView_stv_leftTopText);
        leftBottomTextValue = array.getString(R.styleable.SuperTextView_stv_leftBottomText);
        rightBottomTextValue = array.getString(R.styleable.SuperTextView_stv_rightBottomText);


        hasCheckBox = array.getBoolean(R.styleable.SuperTextView_stv_hasCheckBox, false);

        checkBoxChecked = array.getBoolean(R.styleable.SuperTextView_stv_checkBoxChecked, false);

        selectorEnabled = array.getBoolean(R.styleable.SuperTextView_stv_selectorEnabled, false);

        // Any int is accepted here. A value with no case in setupViews's switch simply adds no
        // line.
        lineMode = array.getInt(R.styleable.SuperTextView_stv_lineMode, LINE_DEFAULT);

        // getDimensionPixelSize converts an XML dimension to whole pixels, so 8dp at density 2.0
        // arrives as 16.
        topLineMargin = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_topLineMargin, defaultLineMargin);
        bottomLineMargin = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_bottomLineMargin, defaultLineMargin);
        centerLineMargin = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_centerLineMargin, defaultLineMargin);

        leftIconMargin = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_leftIconMargin, defaultMargin);
        leftTextMargin = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_leftTextMargin, defaultMargin);
        leftTopTextMargin = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_leftTopTextMargin, defaultMargin);
        leftBottomTextMargin = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_leftBottomTextMargin, defaultMargin);
        rightBottomTextMargin = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_rightBottomTextMargin, defaultMargin);
        rightTextMargin = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_rightTextMargin, defaultMargin);


        rightIconMargin = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_rightIconMargin, defaultMargin);

        checkBoxMargin = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_checkBoxMargin, defaultMargin);



        backgroundColor = array.getColor(R.styleable.SuperTextView_stv_backgroundColor, defaultBackgroundColor);

        leftTextColor = array.getColor(R.styleable.SuperTextView_stv_leftTextColor, defaultTextColor);
        leftTopTextColor = array.getColor(R.styleable.SuperTextView_stv_leftTopTextColor, defaultTextColor);
        leftBottomTextColor = array.getColor(R.styleable.SuperTextView_stv_leftBottomTextColor, defaultTextColor);
        leftBottomTextColor = array.getColor(R.styleable.SuperTextView_stv_leftBottomTextColor, defaultTextColor);
        rightBottomTextColor = array.getColor(R.styleable.SuperTextView_stv_rightBottomTextColor, defaultTextColor);
        rightTextColor = array.getColor(R.styleable.SuperTextView_stv_rightTextColor, defaultTextColor);
        centerTextColor = array.getColor(R.styleable.SuperTextView_stv_centerTextColor, defaultTextColor);


        leftTextSize = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_leftTextSize, defaultTextSize);
        leftTopTextSize = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_leftTopTextSize, defaultTextSize);
        leftBottomTextSize = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_leftBottomTextSize, defaultTextSize);
        rightBottomTextSize = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_rightBottomTextSize, defaultTextSize);
        rightTextSize = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_rightTextSize, defaultTextSize);
        centerTextSize = array.getDimensionPixelSize(R.styleable.SuperTextView_stv_centerTextSize, defaultTextSize);


        array.recycle();
    }

    /**
     * 组装所有控件
     */
    private void setupViews() {
        // The center line is added in every case, because the left top and left bottom texts are
        // positioned ABOVE and BELOW its id. Children added later draw over earlier ones where
        // they overlap. The right icon, right text and checkbox all align to the right edge, so
        // this applies to them.
        initBackground();
        addCenterLine();

        // Each optional child is created only when its attribute supplied a drawable or text. A
        // missing one can still be created later by the matching setter.
        if (leftIconDrawable != null)
            addLeftIcon();

        if (leftTopTextValue != null)
            addLeftTopText();

        if (leftBottomTextValue != null)
            addLeftBottomText();

        if (rightBottomTextValue != null)
            addRightBottomText();

        if (leftTextValue != null)
            addLeftText();

        if (centerTextValue != null)
            addCenterText();

        if (rightIconDrawable != null)
            addRightIcon();

        if (rightTextValue != null)
            addRightText();

        if (hasCheckBox)
            addCheckBox();

        // LINE_BOTH uses centerLineMargin for both lines instead of topLineMargin and
        // bottomLineMargin. LINE_NONE has no case, so like any unknown value it adds nothing.
        switch (lineMode) {
            case LINE_TOP:
                addTopLine(topLineMargin);
                break;
            case LINE_BOTTOM:
                addBottomLine(bottomLineMargin);
                break;
            case LINE_BOTH:
                addTopLine(centerLineMargin);
                addBottomLine(centerLineMargin);
                break;
        }
    }

    /**
     * 顶部的线
     */
    private void addTopLine(int topLineMargin) {
        // The line is 1dp tall and full width, inset by the same margin on left and right. With a
        // 16dp margin at density 2.0, it leaves 32 px uncovered on each side.
        View topLine = new View(context);
        topLineParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(context, 1f));
        topLineParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        topLineParams.setMargins(topLineMargin, 0, topLineMargin, 0);
        topLine.setLayoutParams(topLineParams);
        topLine.setBackgroundColor(lineColor);
        addView(topLine);
    }

    /**
     * 底部的线
     */
    private void addBottomLine(int bottomLineMargin) {
        View bottomLine = new View(context);
        bottomLineParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(context, 1f));
        bottomLineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        bottomLineParams.setMargins(bottomLineMargin, 0, bottomLineMargin, 0);
        bottomLine.setLayoutParams(bottomLineParams);
        bottomLine.setBackgroundColor(lineColor);
        addView(bottomLine);
    }

    /**
     * 设置背景
     */
    private void initBackground() {
        // The color is applied first and then replaced by selector_white when selectorEnabled is
        // true, so stv_backgroundColor only shows when the selector is off.
        setBackgroundColor(backgroundColor);
        // The listener field is read at click time, so setOnViewClickListener may be called after
        // construction; a null listener makes clicks do nothing. Taps on the three clickable texts
        // are taken by their own listeners and do not reach onClick2.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick2();
            }
        });
        if (selectorEnabled)
            setBackgroundResource(R.drawable.selector_white);
    }

    /**
     * 中间位置的线
     */
    private void addCenterLine() {
        // The line has no background, so it is invisible and serves only as a vertical anchor. At
        // density 3.0 it is 30 px tall, so the left top text ends 15 px above the row's middle and
        // the left bottom text starts 15 px below it.
        View centerLine = new View(context);
        centerLineParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(context, 10f));
        centerLineParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        centerLine.setId(R.id.sCenterBaseLineId);
        centerLine.setLayoutParams(centerLineParams);
        addView(centerLine);
    }

    /**
     * 左边的ICON
     */
    private void addLeftIcon() {
        leftIcon = new ImageView(context);

        // Align vertical center to parent
        leftIconParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftIconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        leftIconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        applyMargins(leftIconParams, leftIconMargin, 0, 0, 0);

        // CENTER draws the drawable at its own size without scaling it to the view.
        leftIcon.setScaleType(ImageView.ScaleType.CENTER);
        // This id is the RIGHT_OF anchor for the left, left top and left bottom texts, so their
        // left margins count from the icon's right edge.
        leftIcon.setId(R.id.sLeftIconId);
        leftIcon.setLayoutParams(leftIconParams);
        leftIcon.setImageDrawable(leftIconDrawable);

        addView(leftIcon);
    }

    /**
     * 左边的TEXT
     */
    private void addLeftText() {
        leftText = new TextView(context);

        //Positioning
        leftTextParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftTextParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        leftTextParams.addRule(RelativeLayout.RIGHT_OF, R.id.sLeftIconId);
        applyMargins(leftTextParams, leftTextMargin, 0, 0, 0);

        //Styling
        leftText.setLayoutParams(leftTextParams);
        leftText.setText(leftTextValue); //Default is null
        applyTextColor(leftText, leftTextColor);
        applyTextSize(leftText, leftTextSize);

        //Add the view
        addView(leftText);
    }

    /**
     * 上面左侧TEXT
     */
    private void addLeftTopText() {
        leftTopText = new TextView(context);

        // Position
        leftTopTextParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftTopTextParams.addRule(RelativeLayout.ABOVE, R.id.sCenterBaseLineId);
        leftTopTextParams.addRule(RelativeLayout.RIGHT_OF, R.id.sLeftIconId);
        applyMargins(leftTopTextParams, leftTopTextMargin, 0, 0, 0);

        // Set the properties
        leftTopText.setLayoutParams(leftTopTextParams);

        // Default is null
        leftTopText.setText(leftTopTextValue);

        // Set color size
        applyTextColor(leftTopText, leftTopTextColor);
        applyTextSize(leftTopText, leftTopTextSize);

        // Setting a click listener makes this text clickable, so taps on it call
        // onLeftTopTextClick and not the row's onClick2.
        leftTopText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onLeftTopTextClick();
            }
        });

        // Add the view
        addView(leftTopText);
    }

    /**
     * 左边下面TEXT
     */
    private void addLeftBottomText() {
        leftBottomText = new TextView(context);

        // Position
        leftBottomTextParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftBottomTextParams.addRule(RelativeLayout.BELOW, R.id.sCenterBaseLineId);
        leftBottomTextParams.addRule(RelativeLayout.RIGHT_OF, R.id.sLeftIconId);
        applyMargins(leftBottomTextParams, leftBottomTextMargin, 0, 0, 0);

        // Set the properties
        leftBottomText.setLayoutParams(leftBottomTextParams);
        // This id lets the right bottom text be placed RIGHT_OF this one.
        leftBottomText.setId(R.id.sLeftBottomTextId);

        // Default is null
        leftBottomText.setText(leftBottomTextValue);

        // Set color and size
        applyTextColor(leftBottomText, leftBottomTextColor);
        applyTextSize(leftBottomText, leftBottomTextSize);

        leftBottomText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onLeftBottomTextClick();
            }
        });

        // Add the view
        addView(leftBottomText);
    }

    /**
     * 右边下面的TEXT
     */

    private void addRightBottomText() {
        rightBottomText = new TextView(context);

        // Position
        rightBottomTextParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        rightBottomTextParams.addRule(RelativeLayout.BELOW, R.id.sCenterBaseLineId);
        // Anchored to the left bottom text's right edge, so its left margin is the gap after that
        // text, and both sit below the center line.
        rightBottomTextParams.addRule(RelativeLayout.RIGHT_OF, R.id.sLeftBottomTextId);
        applyMargins(rightBottomTextParams, rightBottomTextMargin, 0, 0, 0);
        rightBottomText.setLayoutParams(rightBottomTextParams);


        // Default is null
        rightBottomText.setText(rightBottomTextValue);

        // Set color size
        applyTextColor(rightBottomText, rightBottomTextColor);
        applyTextSize(rightBottomText, rightBottomTextSize);

        rightBottomText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onRightBottomTextClick();
            }
        });

        // Add the view
        addView(rightBottomText);
    }

    private void addCenterText() {
        centerText = new TextView(context);

        // Position
        centerTextParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centered in the whole row with no margin. Unlike the left top, left bottom and right
        // bottom texts, it gets no click listener.
        centerTextParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        centerText.setLayoutParams(centerTextParams);

        //Default is null
        centerText.setText(centerTextValue);

        // Set color size
        applyTextColor(centerText, centerTextColor);
        applyTextSize(centerText, centerTextSize);

        // Add the view
        addView(centerText);
    }

    private void addRightText() {
        // Instantiate the TextView
        rightText = new TextView(context);

        // Position
        rightTextParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pinned to the right edge with only a right margin. The right icon and checkbox use the
        // same edge, so when combined they sit on top of each other, with the later-added one
        // drawn above.
        rightTextParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rightTextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        applyMargins(rightTextParams, 0, 0, rightTextMargin, 0);
        rightText.setLayoutParams(rightTextParams);

        // Default is null
        rightText.setText(rightTextValue);

        // Set color size
        applyTextColor(rightText, rightTextColor);
        applyTextSize(rightText, rightTextSize);

        // Add the view
        addView(rightText);
    }

    /**
     * 右边的icon
     */
    private void addRightIcon() {
        rightIcon = new ImageView(context);

        // Position
        rightIconParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // No id is set, so no other child is positioned relative to this icon.
        rightIconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rightIconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        applyMargins(rightIconParams, 0, 0, rightIconMargin, 0);

        rightIcon.setLayoutParams(rightIconParams);
        rightIcon.setImageDrawable(rightIconDrawable);

        addView(rightIcon);
    }

    /**
     * 最右面的checkobox
     */
    private void addCheckBox() {
        // Instantiation
        checkBox = new CheckBox(context);

        // Positioning
        checkBoxParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        checkBoxParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        checkBoxParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        applyMargins(checkBoxParams, 0, 0, checkBoxMargin, 0);

        checkBox.setLayoutParams(checkBoxParams);

        //Styling

        if (checkBoxDrawable != null) {
            checkBox.setGravity(13);
            // Only called with a custom drawable; otherwise the platform's default checkbox button
            // stays.
            checkBox.setButtonDrawable(checkBoxDrawable);
        }
        // The initial state comes from stv_checkBoxChecked, or from the value just stored when
        // setCheckBoxChecked created the box.
        checkBox.setChecked(checkBoxChecked);

        // Add the view
        addView(checkBox);
    }

    /**
     * 应用边距
     **/
    private void applyMargins(RelativeLayout.LayoutParams params, int left, int top, int right, int bottom) {
        params.setMargins(left, top, right, bottom);
    }

    /**
     * 设置四个方向的padding
     **/
    private void applyPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /**
     * 设置TEXT的SIZE
     */
    private void applyTextSize(TextView textView, int textSize) {
        // Pixels, because every size field holds output of getDimensionPixelSize or spToPx.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * 设置TEXT的COLOR
     */
    private void applyTextColor(TextView textView, int textColor) {
        textView.setTextColor(textColor);
    }

    /**
     * The drawable is stored first, so that addLeftIcon uses it when it creates the missing view.
     * Returning this lets calls chain, as in setLeftText(a).setRightText(b).
     */
    public SuperTextView setLeftIcon(Drawable leftIcon) {
        this.leftIconDrawable = leftIcon;
        if (this.leftIcon == null)
            addLeftIcon();
        else
            this.leftIcon.setImageDrawable(leftIcon);
        return this;
    }

    public SuperTextView setRightIcon(Drawable rightIcon) {
        this.rightIconDrawable = rightIcon;
        if (this.rightIcon == null)
            addRightIcon();
        else
            this.rightIcon.setImageDrawable(rightIcon);
        return this;
    }

    /**
     * A missing text view is created with the current leftTextColor and leftTextSize. On an
     * instance from the one-argument constructor, both are 0, so the text is fully transparent and
     * 0 px.
     */
    public SuperTextView setLeftText(String leftText) {
        this.leftTextValue = leftText;
        if (this.leftText == null)
            addLeftText();
        else
            this.leftText.setText(leftText);
        return this;
    }

    public SuperTextView setLeftTopText(String leftTopText) {
        this.leftTopTextValue = leftTopText;
        if (this.leftTopText == null)
            addLeftTopText();
        else
            this.leftTopText.setText(leftTopText);
        return this;
    }

    public SuperTextView setLeftBottomText(String leftBottomText) {
        this.leftBottomTextValue = leftBottomText;
        if (this.leftBottomText == null)
            addLeftBottomText();
        else
            this.leftBottomText.setText(leftBottomText);
        return this;
    }

    public SuperTextView setRightBottomText(String rightBottomText) {
        this.rightBottomTextValue = rightBottomText;
        if (this.rightBottomText == null)
            addRightBottomText();
        else
            this.rightBottomText.setText(rightBottomText);
        return this;
    }

    public SuperTextView setRightText(String rightText) {
        this.rightTextValue = rightText;
        if (this.rightText == null)
            addRightText();
        else
            this.rightText.setText(rightText);
        return this;
    }

    /**
     * 对CHECKBOX的处理
     */
    public SuperTextView setCheckBoxChecked(boolean checkBoxChecked) {
        // A missing checkbox is created here even when stv_hasCheckBox was false, and it starts in
        // the stored state.
        this.checkBoxChecked = checkBoxChecked;
        if (checkBox == null)
            addCheckBox();
        else
            checkBox.setChecked(checkBoxChecked);
        return this;
    }

    /**
     * The drawable is used as the checkbox's button, whether the checkbox is new or already exists.
     */
    public SuperTextView setCheckBoxDrawable(Drawable checkBoxDrawable) {
        this.checkBoxDrawable = checkBoxDrawable;
        if (checkBox == null)
            addCheckBox();
        else
            checkBox.setButtonDrawable(checkBoxDrawable);
        return this;
    }

    /**
     * Returns false when no checkbox has been created, not only when it is unchecked.
     */
    public boolean getCbisChecked(){
        return checkBox!=null?checkBox.isChecked():false;
    }

    /**
     * A color setter also creates the left text if it is missing. The new view shows
     * leftTextValue, which may be null and then displays nothing.
     */
    public SuperTextView setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        if (this.leftText == null)
            addLeftText();
        else
            this.leftText.setTextColor(leftTextColor);
        return this;
    }

    public SuperTextView setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        if (this.rightText == null)
            addRightText();
        else
            this.rightText.setTextColor(rightTextColor);
        return this;
    }

    public SuperTextView setLeftTopTextColor(int leftTopTextColor) {
        this.leftTopTextColor = leftTopTextColor;
        if (this.leftTopText == null)
            addLeftTopText();
        else
            this.leftTopText.setTextColor(leftTopTextColor);
        return this;
    }

    public SuperTextView setLeftBottomTextColor(int leftBottomTextColor) {
        this.leftBottomTextColor = leftBottomTextColor;
        if (this.leftBottomText == null)
            addLeftBottomText();
        else
            this.leftBottomText.setTextColor(leftBottomTextColor);
        return this;
    }

    public SuperTextView setRightBottomTextColor(int rightBottomTextColor) {
        this.rightBottomTextColor = rightBottomTextColor;
        if (this.rightBottomText == null)
            addRightBottomText();
        else
            this.rightBottomText.setTextColor(rightBottomTextColor);
        return this;
    }

    /**
     * 设置点击事件
     **/
    public SuperTextView setOnViewClickListener(ClickListener listener) {
        // Replaces any earlier listener. Null is accepted because every callback site checks for
        // null.
        this.listener = listener;
        return this;
    }

    /**
     * 自定义类似OnClickListener
     */
    public static class ClickListener {
        /**
         * A class with empty methods rather than an interface, so callers override only the
         * callbacks they need. onClick2 serves the whole row, and the others serve the left top,
         * left bottom and right bottom texts.
         */
        public void onClick2() {
        }

        public void onLeftTopTextClick() {
        }

        public void onLeftBottomTextClick() {
        }

        public void onRightBottomTextClick() {
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel. For example,
     * 16dp at density 2.75 is 44.0 + 0.5, giving 44, and 1dp is 2.75 + 0.5, giving 3.
     */
    public int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Inverse of dpToPx with the same rounding: 45 px at density 2.0 is 22.5 + 0.5, giving 23.
     */
    public int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, so 14sp with scaledDensity 2.2 is
     * 30.8 + 0.5, giving 31 px.
     */
    public int spToPx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
