/*
 * Binds a comment-publishing screen whose only data is a CommentPublishPresenter. The submit
 * button gets one fixed click callback that calls submitComment on whatever presenter is set at
 * the moment of the click. Because the callback reads the presenter at click time, executeBindings
 * attaches it only on a full invalidation (bit 2), and a new presenter (bit 1) needs no view
 * update. No fields are observed, so onFieldChange always returns false. The other views are
 * exposed for the caller to set up itself.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Business.comment.CommentPublishPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MultiPicChooseView;

public class ActivityCommercialCommentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1; its clicks come back to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback;
    public final AppBarLayout appBar;
    public final Button submitButton;
    public final EditText etContent;
    private final RelativeLayout rootLayout;
    public final MultiPicChooseView multiPicChooseView;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView tvCounter;
    private CommentPublishPresenter mCommentHandler;
    private long mDirtyFlags = -1L;

    public ActivityCommercialCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Eight slots; 0 and 1 are tagged views and 2 to 7 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.submitButton = (Button) bindings[1];
        this.submitButton.setTag(null);
        this.etContent = (EditText) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.multiPicChooseView = (MultiPicChooseView) bindings[7];
        this.titleText = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.tvCounter = (TextView) bindings[6];
        setRootTag(root);
        // Must exist before the first binding pass, which invalidateAll schedules next, because
        // that pass attaches it to the button.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ActivityCommercialCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommercialCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_commercial_comment, root, attachToRoot, bindingComponent);
    }

    public static ActivityCommercialCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommercialCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_commercial_comment, null, false), bindingComponent);
    }

    public static ActivityCommercialCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommercialCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_commercial_comment_0".equals(view.getTag())) {
            return new ActivityCommercialCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only BR.presenter is accepted; any other id returns false.
            case BR.presenter:
                setHandler((CommentPublishPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setHandler(CommentPublishPresenter Handler) {
        this.mCommentHandler = Handler;
        synchronized (this) {
            // Sets bit 1, which no mask in executeBindings tests, so the requested rebind changes
            // no view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CommentPublishPresenter getHandler() {
        return this.mCommentHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommentPublishPresenter handler = this.mCommentHandler;
        // Attached once per full invalidation; later presenter changes are seen at click time
        // without re-attaching.
        if ((dirtyFlags & 2) != 0) {
            this.submitButton.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CommentPublishPresenter handler = this.mCommentHandler;
        boolean handlerJavaLangObjectNull = handler != null;
        // A click before any presenter is set, or after it is set to null, does nothing.
        if (handlerJavaLangObjectNull) {
            handler.submitComment();
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_counter, 6);
        sViewsWithIds.put(R.id.mcv, 7);
    }
}
