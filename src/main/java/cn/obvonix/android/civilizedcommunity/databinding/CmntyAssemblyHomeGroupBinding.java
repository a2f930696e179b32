/*
 * Binds one assembly-home list row to a ResultBean and its nested GroupBean. Each setter stores
 * its value, sets bits in dirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits and refreshes only the views whose inputs changed. The result and its group are
 * watched in observable slots 0 and 1, so onFieldChange can also set bits when they report
 * changes. Row clicks go through _internalCallbackOnClick to the listener, and the static inflate
 * and bind methods build the binding after checking the root view's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class CmntyAssemblyHomeGroupBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with R.id.view is found by id and not by a binding tag, and lands in slot 5 of
        // the bindings array as the divider.
        sViewsWithIds.put(R.id.view, 5);

    }

    public final CmntyAssemblyIdentityView identityView;

    public final TextView leaveText;

    public final TextView titleText;

    public final TextView createTimeText;

    private final RelativeLayout rootView;
    public final View divider;

    private ResultBean resultBean;

    private ItemClickListener listener;

    /**
     * Bits: 0x1 result, 0x2 group as a whole, 0x4 listener, 0x8 position, 0x10 group name, 0x20
     * group createtime, 0x40 everything. It starts at -1 until the constructor's invalidateAll
     * sets it to 0x40, and every read and write holds the lock on this.
     */
    private long dirtyFlags = -1;

    private Integer position;

    private final View.OnClickListener clickListener;


    public CmntyAssemblyHomeGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: 0 for the ResultBean and 1 for its GroupBean.
        super(bindingComponent, root, 2);
        // Six slots: 0 root, 1 identity view, 2 title, 3 leave text and 4 create time, all from
        // binding tags, plus 5, the divider found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        rootView = (RelativeLayout) bindings[0];
        // Views taken from binding tags have their tag cleared after mapping; the divider, found
        // by id, keeps its tag.
        rootView.setTag(null);
        leaveText = (TextView) bindings[3];
        leaveText.setTag(null);
        identityView = (CmntyAssemblyIdentityView) bindings[1];
        identityView.setTag(null);
        createTimeText = (TextView) bindings[4];
        createTimeText.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        divider = (View) bindings[5];
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick. It is created before
        // invalidateAll so that the first binding pass can attach it.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone reruns every branch, because each mask in executeBindings (0x73, 0x43,
            // 0x63, 0x53, 0x41, 0x40) includes it.
            dirtyFlags = 0x40L;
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
                setListener((ItemClickListener) variable);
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
        // Moves observable slot 0 to the new bean, so its later change notices reach
        // onChangeResult.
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

    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // No mask in executeBindings tests 0x4. The click handler reads listener at click
            // time, so nothing on screen needs refreshing.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            // 0x8 is not tested by any mask either; position is only read when a click happens.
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
        // localFieldId is the slot passed to updateRegistration: 0 the result, 1 the group. Any
        // other slot reports false.
        switch (localFieldId) {
            case 0:
                return onChangeResult((ResultBean) object, fieldId);
            case 1:
                return onChangeGroup((ResultBean.GroupBean) object, fieldId);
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

    private boolean onChangeGroup(ResultBean.GroupBean Group, int fieldId) {
        // Only _all, createtime and name set bits; any other field id returns false. createtime
        // (0x20) refreshes the time text through mask 0x63, and name (0x10) refreshes the title
        // through 0x53.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.createtime: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.name: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock, so changes flagged during this
        // pass stay set for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResultBean result = resultBean;
        ItemClickListener listener = this.listener;
        String leaveGroupTitle = null;
        String leaveWord = null;
        int leaveTextVC = 0;
        ResultBean.GroupBean group = null;
        Integer position = this.position;
        String timeGMTStr = null;
        String groupInfoString = null;

        // 0x73 covers result, group, name, createtime and a full refresh, which are every input to
        // the three text values.
        if ((dirtyFlags & 0x73) != 0) {


                if (result != null) {
                    group = result.group;
                }
            // Moves slot 1 to the group the result holds now, or to null when there is none, so
            // only the current group's changes are watched.
            updateRegistration(1, group);



            if ((dirtyFlags & 0x43) != 0) {

                    if (group != null) {
                        leaveWord = group.leaveword;
                    }
                    // Example: with leaveword "hi" the text is the leave string, the colon string,
                    // the blank string twice, then hi. A null leaveword adds a trailing "null",
                    // but the view is then hidden.
                    leaveGroupTitle = leaveText.getResources().getString(R.string.leave) + leaveText.getResources().getString(R.string.colon) + leaveText.getResources().getString(R.string.blank) + leaveText.getResources().getString(R.string.blank) + leaveWord;
                    boolean leavewordEmpty = TextUtils.isEmpty(leaveWord);
                    if ((dirtyFlags & 0x43) != 0) {
                        if (leavewordEmpty) {
                            dirtyFlags |= 0x100;
                        } else {
                            dirtyFlags |= 0x80;
                        }
                    }

                // GONE when leaveword is null or empty, per TextUtils.isEmpty.
                leaveTextVC = leavewordEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x63) != 0) {


                    if (group != null) {
                        timeGMTStr = group.createtime;
                    }


                    // Runs even when group is null, so TimeFormatter.formatTime can receive null.
                    timeGMTStr = TimeFormatter.formatTime(timeGMTStr);
            }

            if ((dirtyFlags & 0x53) != 0) {

                String name = null;
                    String title = null;

                    if (group != null) {
                        name = group.name;
                        title = group.title;
                    }

                    // Example: name "Club" and title "Walk" give Club, the group description
                    // string, the left mark, Walk, then the right mark. With no group, both are
                    // null and appear as "null".
                    groupInfoString = name + titleText.getResources().getString(R.string.home_assembly_group_desc) + titleText.getResources().getString(R.string.left_marks) + title + titleText.getResources().getString(R.string.right_marks);


            }
        }

            if ((dirtyFlags & 0x40) != 0) {


                    // Attached only on a full refresh (0x40), because clickListener is final and
                    // never changes.
                    this.rootView.setOnClickListener(clickListener);
            }


            if ((dirtyFlags & 0x43) != 0) {

                this.leaveText.setVisibility(leaveTextVC);
                TextViewBindingAdapter.setText(this.leaveText, leaveGroupTitle);
            }

            if ((dirtyFlags & 0x41) != 0) {

                // Refreshed when the result changes or on a full refresh; a change inside the
                // group alone does not reach it.
                CmntyAssemblyIdentityView.bindInitData(this.identityView, result);
            }

            if ((dirtyFlags & 0x63) != 0) {

                TextViewBindingAdapter.setText(this.createTimeText, timeGMTStr);
            }

            if ((dirtyFlags & 0x53) != 0) {

                TextViewBindingAdapter.setText(this.titleText, groupInfoString);
            }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        ResultBean result = resultBean;
        ItemClickListener listener = this.listener;
        Integer position = this.position;

        boolean listenerNull = listener != null;

        if (listenerNull) {
            // Listener, position and result are read at click time, so the latest setter values
            // apply without a rebind. sourceId is ignored because this row has one click source.
            listener.onItemClick(position, result);
        }
    }

    public static CmntyAssemblyHomeGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyHomeGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_assembly_home_assembly_group, root, attachToRoot, bindingComponent);
    }

    public static CmntyAssemblyHomeGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyHomeGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_cmnty_assembly_home_assembly_group, null, false), bindingComponent);
    }

    public static CmntyAssemblyHomeGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyHomeGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker string is rejected, including one with a
        // null tag.
        if (!"layout/item_cmnty_assembly_home_assembly_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyAssemblyHomeGroupBinding(bindingComponent, view);
    }
}
