/*
 * Binds one image row of the assembly home list to a ResultBean and its nested ImageBean, and
 * picks which of two layouts to show from the result's sentbyself flag. Setters store the result,
 * presenter and position, set bits in dirtyFlags and request a rebind. executeBindings reads and
 * clears those bits and refreshes only the views whose inputs changed. The result and its image
 * are observed in slots 0 and 1, and onFieldChange turns their full-change notices into bits.
 * Three click sources meet in _internalCallbackOnClick: the container reports an item click, while
 * the avatar and thumbnail each open a user.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.CmntyAssemblyHomePresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;

public class CmntyAssemblyHomeImageBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all eight come from binding tags.
        sViewsWithIds = null;
    }

    public final ImageView avatarView;

    public final ImageView thumbView;

    public final CmntyAssemblyIdentityView identityView;

    private final FrameLayout container;

    private final RelativeLayout selfLayout;

    private final ImageView imageLeft;

    private final RelativeLayout otherLayout;

    private final ImageView imageRight;

    private ResultBean resultBean;

    private CmntyAssemblyHomePresenter listener;

    /**
     * Bits: 0x1 result, 0x2 image, 0x4 listener, 0x8 position, 0x10 everything. It starts at -1
     * until invalidateAll sets 0x10, and it is only read or written under the lock on this.
     */
    private long dirtyFlags = -1;

    private Integer position;

    private final View.OnClickListener containerClick;

    private final View.OnClickListener thumbClick;

    private final View.OnClickListener avatarClick;


    public CmntyAssemblyHomeImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the result and 1 for its image.
        super(bindingComponent, root, 2);
        // Eight slots: 0 container, 1 selfLayout, 2 thumbnail, 3 identity view, 4 left image, 5
        // otherLayout, 6 avatar, 7 right image.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        avatarView = (ImageView) bindings[6];
        avatarView.setTag(null);
        thumbView = (ImageView) bindings[2];
        thumbView.setTag(null);
        container = (FrameLayout) bindings[0];
        // Each mapped view has its binding tag cleared after it is found.
        container.setTag(null);
        selfLayout = (RelativeLayout) bindings[1];
        selfLayout.setTag(null);
        imageLeft = (ImageView) bindings[4];
        imageLeft.setTag(null);
        otherLayout = (RelativeLayout) bindings[5];
        otherLayout.setTag(null);
        imageRight = (ImageView) bindings[7];
        imageRight.setTag(null);
        identityView = (CmntyAssemblyIdentityView) bindings[3];
        identityView.setTag(null);
        setRootTag(root);
        // Source ids tell _internalCallbackOnClick which view was clicked: 1 container, 2
        // thumbnail, 3 avatar.
        containerClick = new OnClickListener(this, 1);
        thumbClick = new OnClickListener(this, 2);
        avatarClick = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings (0x13, 0x11, 0x10) includes 0x10, so this reruns all
            // branches.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // 307: result, 309: position, 409: listener
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setResult((ResultBean) variable);
                break;
            case BR.presenter:
                setListener((CmntyAssemblyHomePresenter) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setResult(ResultBean Result) {
        // Moves observable slot 0 to the new bean, so its change notices reach onChangeResult.
        updateRegistration(0, Result);
        this.resultBean = Result;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public ResultBean getResult() {
        return resultBean;
    }

    public void setListener(CmntyAssemblyHomePresenter Listener) {
        this.listener = Listener;
        synchronized (this) {
            // No mask tests 0x4; the presenter is only read when a click arrives, so nothing needs
            // redrawing.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CmntyAssemblyHomePresenter getListener() {
        return listener;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            // 0x8 is likewise untested, because position is read only by the container click.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the result registered in setResult; slot 1 is the image registered in
        // executeBindings. Other slots report false.
        switch (localFieldId) {
            case 0:
                return onChangeResult((ResultBean) object, fieldId);
            case 1:
                return onChangeImage((ResultBean.ImageBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResult(ResultBean Result, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImage(ResultBean.ImageBean Image, int fieldId) {
        // Only _all is tracked; a notice for a single image field returns false and sets no bit.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes flagged during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResultBean result = this.resultBean;
        ResultBean.ImageBean image = null;
        String avatar = null;
        int imageLeftVC = 0;
        CmntyAssemblyHomePresenter listener = this.listener;
        String imgurl = null;
        int imageRightVC = 0;
        Integer position = this.position;

        // 0x13 covers a result change, an image change or a full refresh.
        if ((dirtyFlags & 0x13) != 0) {


            if (result != null) {
                image = result.image;
            }
            // Re-points slot 1 to the current image, or to null, so only that image's changes are
            // watched.
            updateRegistration(1, image);



            if (image != null) {
                avatar = image.avatar;
                imgurl = image.imgurl;
            }
        }
        // 0x11 leaves out 0x2, so an image-only change does not recompute the layout choice or the
        // identity view; both depend only on the result.
        if ((dirtyFlags & 0x11) != 0) {

            boolean sentbyself = false;

            if (result != null) {
                sentbyself = result.sentbyself;
            }

            if ((dirtyFlags & 0x11) != 0) {
                if (sentbyself) {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 0x80;
                }
            }

            // Example: sentbyself true gives selfLayout GONE and otherLayout VISIBLE. False, which
            // includes a null result, gives the reverse.
            imageLeftVC = sentbyself ? View.GONE : View.VISIBLE;

            imageRightVC = sentbyself ? View.VISIBLE : View.GONE;
        }

            if ((dirtyFlags & 0x10) != 0) {


                // Attached only on a full refresh, since the three listener objects are final.
                this.avatarView.setOnClickListener(this.avatarClick);
                this.thumbView.setOnClickListener(this.thumbClick);
                this.container.setOnClickListener(this.containerClick);
            }

            if ((dirtyFlags & 0x13) != 0) {


                // With no image, avatar and imgurl stay null and are still passed to the adapters.
                DataBindingAdapters.bindBorderRoundUrl(this.avatarView, avatar);
                DataBindingAdapters.bindBorderRoundUrl(this.thumbView, avatar);

                DataBindingAdapters.bindImageUriString(this.imageLeft, imgurl);
                DataBindingAdapters.bindImageUriString(this.imageRight, imgurl);
            }

            if ((dirtyFlags & 0x11) != 0) {


                this.selfLayout.setVisibility(imageLeftVC);

                this.otherLayout.setVisibility(imageRightVC);

                // The identity view gets the whole result, or null, under the same 0x11 mask as
                // the layout visibility.
                CmntyAssemblyIdentityView.bindInitData(this.identityView, result);
            }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {


        // The case labels match the ids given in the constructor.
        switch ((sourceId)) {
            case 1: {
                ResultBean result = resultBean;
                CmntyAssemblyHomePresenter listener = this.listener;
                Integer position = this.position;

                boolean listenerNull = listener != null;

                if (listenerNull) {
                    // Position and result are read at click time; with a null listener the click
                    // does nothing.
                    listener.onItemClick(position, result);
                }
                break;
            }

            case 3: {
                ResultBean result = resultBean;
                CmntyAssemblyHomePresenter listener = this.listener;

                boolean listenerNull = listener != null;
                boolean resultNull = result != null;
                boolean imageNull_3 = false;

                // The non-short-circuit & still only compares against null. The image must also be
                // present before openUser is given its uguid.
                if (listenerNull & resultNull) {


                    ResultBean.ImageBean image = result.image;

                    imageNull_3 = image != null;
                    if (imageNull_3) {


                        listener.openUser(image.uguid);
                    }
                }
                break;
            }
            case 2: {
                ResultBean result = resultBean;
                CmntyAssemblyHomePresenter listener = this.listener;

                boolean listenerNull = listener != null;
                boolean resultNull = result != null;
                boolean imageNull_2 = false;

                // Same checks as the avatar case: presenter, result and image must all be non-null
                // before openUser runs.
                if (listenerNull & resultNull) {



                    ResultBean.ImageBean image = result.image;

                    imageNull_2 = image != null;
                    if (imageNull_2) {


                        listener.openUser(image.uguid);
                    }
                }
                break;
            }
        }
    }

    public static CmntyAssemblyHomeImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyHomeImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_assembly_home_assembly_image, root, attachToRoot, bindingComponent);
    }

    public static CmntyAssemblyHomeImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyHomeImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_cmnty_assembly_home_assembly_image, null, false), bindingComponent);
    }

    public static CmntyAssemblyHomeImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyHomeImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker string is rejected, including one with a
        // null tag.
        if (!"layout/item_cmnty_assembly_home_assembly_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyAssemblyHomeImageBinding(bindingComponent, view);
    }
}
