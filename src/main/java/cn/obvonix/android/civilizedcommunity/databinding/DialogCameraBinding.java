/*
 * Gives typed access to the JCameraView inside dialog_camera's root RelativeLayout. It binds no
 * values, so its flags only track whether the first pass has run: invalidateAll() sets 0x1, and
 * executeBindings() clears it without touching any view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;

import com.cjt2325.cameralibrary.JCameraView;

public class DialogCameraBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final JCameraView cameraView;

    private final RelativeLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings() true until the constructor's invalidateAll() and the first
     * pass.
     */
    private long dirtyFlags = -1;

    static {
        // jcameraview fills slot 1 of the two-slot bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.jcameraview, 1);
    }

    public DialogCameraBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed-field slots.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.cameraView = (JCameraView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single bit 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Rejects every variable id.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock is all a pass does.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static DialogCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_camera, root, attachToRoot, bindingComponent);
    }

    public static DialogCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogCameraBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind(View, DataBindingComponent).
        return bind(inflater.inflate(R.layout.dialog_camera, null, false), bindingComponent);
    }

    public static DialogCameraBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogCameraBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with none, throws RuntimeException.
        if (!"layout/dialog_camera_0".equals(view.getTag())) { 
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
        }
        return new DialogCameraBinding(bindingComponent, view);
    }
}
