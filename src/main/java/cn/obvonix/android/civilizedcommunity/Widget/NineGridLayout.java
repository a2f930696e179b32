/*
 * Lays out up to nine image cells, or every image when show-all is set, as a grid of equal
 * squares, and leaves loading and click handling to subclasses. setUrlList copies the URLs into
 * imageUrls. The first onLayout records the width, works out the square size and posts a rebuild;
 * after that, each URL change posts its own rebuild. rebuildChildren removes all children, picks
 * rows and columns, sets this view's own layout height and places each RatioImageView by hand with
 * layout(). Subclasses supply loadImage, loadSingleImage and onImageClick.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public abstract class NineGridLayout extends ViewGroup {

    /**
     * Gap in pixels between cells, used both across and down; the attribute constructor can
     * override it.
     */
    private float spacing = DEFAULT_SPACING;
    private static final float DEFAULT_SPACING = 3;
    private static final int MAX_DISPLAY_COUNT = 9;
    /**
     * When true, every image gets a cell; when false, at most nine cells are drawn, and the ninth
     * carries a "+N" overlay if there are more images.
     */
    private boolean showAll = false;

    /**
     * Side of one square cell, set in onLayout; zero until the first layout pass.
     */
    private int imageSize;
    private int columnCount;
    private int rowCount;
    protected Context context;
    /**
     * True until the first onLayout, so setUrlList called before then only stores the URLs, and
     * the first layout does the rebuild once the width is known.
     */
    private boolean pendingLayout = true;
    private int layoutWidth;
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Image views added in the last rebuild, in URL order; cleared at the start of each rebuild.
     */
    protected ArrayList<ImageView> imageViews = new ArrayList<>();

    public NineGridLayout(Context context) {
        super(context);
        initView(context);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout);
        // The fallback 3 is in pixels, as getDimension returns pixels.
        spacing = ta.getDimension(R.styleable.NineGridLayout_ngl_spacing, DEFAULT_SPACING);
        ta.recycle();
        initView(context);
    }
    /**
     * The list is still empty here, so every new instance starts GONE until setUrlList gives it
     * URLs.
     */
    private void initView(Context context) {
        this.context = context;
        //图片不可见
        if (getListSize(imageUrls) == 0)
            setVisibility(View.GONE);
        ActivityStack.getInstance().getCurrentActivity();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutWidth = r - l;
        // Three cells share the width minus two gaps; a 300 px wide view with 3 px spacing gives
        // (300 - 6) / 3 = 98.
        imageSize = (int) ((layoutWidth - spacing * 2) / 3);
        if (pendingLayout) {
            requestRebuild();
            pendingLayout = false;
        }
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public void setIsShowAll(boolean isShowAll) {
        showAll = isShowAll;
    }

    /**
     * A null or empty list only hides the view and leaves the previous URLs in imageUrls.
     */
    public void setUrlList(List<String> urlList) {
        if (getListSize(urlList) == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            imageUrls.clear();
            imageUrls.addAll(urlList);
            if (!pendingLayout) {
                // 如果我们没有挂起的重建本身，我们要求一个。
                requestRebuild();
            }
        }

    }
    /**
     * TimerTask is a Runnable, so post runs rebuildChildren later on the UI thread, outside the
     * layout pass that may have called this.
     */
    public void requestRebuild() {
        this.post(new TimerTask() {
            @Override
            public void run() {
                rebuildChildren();
            }
        });
    }

    private void rebuildChildren() {

        // Each rebuild starts with no children, so calling it again does not stack views.
        removeAllViews();
        imageViews.clear();
        int imageCount = getListSize(imageUrls);
        if (imageCount > 0) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
        if (imageCount == 1) {
            //一个图片单独处理
            final String url = imageUrls.get(0);
            RatioImageView imageView = createImageView(0, url);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageView.setTransitionName("sharedView");
            }
            // Assumes this view already has layout params, as it does once attached to a parent.
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = imageSize;
            setLayoutParams(params);
            imageView.layout(0, 0, imageSize, imageSize);
            // If the subclass returns true, the image is placed in the first grid cell and also
            // loaded through loadImage; otherwise it is added with the bounds set just above, and
            // loading and sizing are left to the subclass, for example through setImageSize.
            if (loadSingleImage(imageView, url, layoutWidth)) {
                addImageView(imageView, 0, url, false);
            } else {
                addView(imageView);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageView.setTransitionName("sharedView");
            }
            imageViews.add(imageView);
            return;
        } else {
            // 计算在行和列中每个网格单元的个数
            calculateGrid(imageCount);
            updateLayoutHeight();
            // 按照图片列表来更新布局
            for (int i = 0; i < imageCount; i++) {
                String url = imageUrls.get(i);
                RatioImageView imageView;
                // Without show-all, cells 0 to 7 are always normal. The ninth URL (index 8) is
                // normal when there are exactly nine, and becomes the overlay cell when there are
                // more, after which the loop stops.
                if(!showAll){
                    if (i < 8) {
                        imageView = createImageView(i, url);
                        addImageView(imageView, i, url, false);
                    } else {
                        //超过最大限制，单独处理摸一个图片
                        if (imageCount > 9) {
                            imageView = createImageView(i, url);
                            addImageView(imageView, i, url, true);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                imageView.setTransitionName("sharedView");
                            }
                            imageViews.add(imageView);
                            return;
                        } else {
                            imageView = createImageView(i, url);
                            addImageView(imageView, i, url, false);
                        }
                    }
                }else{
                    imageView = createImageView(i, url);
                    addImageView(imageView, i, url, false);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    imageView.setTransitionName("sharedView");
                }
                imageViews.add(imageView);
            }
        }
    }

    /**
     * For three rows of 98 px with 3 px spacing, the height is 98 * 3 + 3 * 2 = 300.
     */
    private void updateLayoutHeight() {
        int layoutHeight = 0;
        layoutHeight = (int) (imageSize * rowCount + spacing * (rowCount - 1));
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = layoutHeight;
        setLayoutParams(params);
    }

    /**
     * The listener captures position and url when it is created and passes the live imageUrls list
     * to onImageClick.
     */
    private RatioImageView createImageView(final int position, final String url) {
        RatioImageView imageView = new RatioImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClick(position, url, imageUrls);
            }
        });
        return imageView;
    }


    private void addImageView(RatioImageView imageView, int position, String url, boolean isShowMore) {
        int[] gridViewPosition;
        int width, height;
        // Recomputed from layoutWidth with the same formula as onLayout.
        int imageSize = (int) ((layoutWidth - spacing * 2) / 3);

        width = imageSize;
        height = width;
        gridViewPosition = getGridPosition(position);

        // Example: index 5 in a three-column grid is row 1, column 2; with 98 px cells and 3 px
        // spacing that gives left 202 and top 101.
        int left = (int) ((width + spacing) * gridViewPosition[1]);
        int top = (int) ((height + spacing) * gridViewPosition[0]);
        int right = left + width;
        int bottom = top + height;
        // 布局的图片
        imageView.layout(left, top, right, bottom);
        addView(imageView);
        if (isShowMore) {
            // Counts the images beyond the nine shown; with twelve URLs the overlay reads "+3".
            int leftMore = getListSize(imageUrls) - MAX_DISPLAY_COUNT;
            if (leftMore > 0) {
                TextView textView = new TextView(context);
                textView.setText("+" + String.valueOf(leftMore));
                textView.setTextColor(Color.WHITE);
                // Top padding is half the cell minus the height of 30 sp text in pixels;
                // setTextSize(30f) also uses sp, so the padding matches the drawn text size.
                textView.setPadding(0, width / 2 - getTextHeight(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 30f, getResources().getDisplayMetrics())), 0, 0);
                textView.setTextSize(30f);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundColor(0xff000000);
                // Alpha 120 of 255 makes the black cover partly see-through over the image.
                textView.getBackground().setAlpha(120);
                textView.layout(left, top, right, bottom);
                addView(textView);
            }
        }
        loadImage(imageView, url);

    }



    /**
     * Walks the grid row by row and returns {row, column} for the cell whose row-major index
     * matches; an index outside the grid leaves {0, 0}.
     */
    private int[] getGridPosition(int index) {
        int[] rowColumn = new int[2];
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                if (i * columnCount + j == index) {
                    rowColumn[0] = i;
                    rowColumn[1] = j;
                    break;
                }
            }
        }
        return rowColumn;
    }

    /**
     * One to three images share one row; four form a 2 x 2 grid; five or six use 2 rows of 3.
     * Seven or more use 3 columns with 3 rows, or with show-all enough rows to hold them all: 10
     * images give 10 / 3 = 3, plus 1 for the remainder, so 4 rows.
     */
    private void calculateGrid(int imageCount) {
        if (imageCount <= 3) {
            rowCount = 1;
            columnCount = imageCount;
        } else if (imageCount <= 6) {
            rowCount = 2;
            columnCount = 3;
            if (imageCount == 4) {
                columnCount = 2;
            }
        } else {
            columnCount = 3;
            if(showAll) {
                rowCount = imageCount / 3;
                if (imageCount % 3 > 0) {
                    rowCount += 1;
                }
            }else{
                rowCount = 3;
            }
        }

    }


    protected abstract void onImageClick(int index, String url, List<String> urlList);

    protected abstract void loadImage(RatioImageView imageView, String url);

    /**
     * 自定义加载单图。
     * @param imageView 应加载该图片的ImageView
     * @param url
     * @param
     */
    protected abstract boolean loadSingleImage(RatioImageView imageView, String url, int maxWidth);

    /**
     * Gives the image fixed bounds from (0, 0) and sets this view's height to the same value, so a
     * single image can show at its own size instead of as a grid cell.
     */
    protected void setImageSize(RatioImageView imageView, int width, int height) {
        LayoutParams params = new LayoutParams(width, height);
        imageView.setLayoutParams(params);
        imageView.layout(0, 0, width, height);
        ViewGroup.LayoutParams gridLayoutParams = getLayoutParams();
        gridLayoutParams.height = height;
        setLayoutParams(gridLayoutParams);
    }
    private int getListSize(List<String> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    /**
     * Returns the line height in pixels for the given text size, from descent minus ascent rounded
     * up.
     */
    private int getTextHeight(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

}
