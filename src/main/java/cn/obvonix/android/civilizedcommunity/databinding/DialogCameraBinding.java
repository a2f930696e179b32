package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;

import com.cjt2325.cameralibrary.JCameraView;

/**
 * Binding for dialog_camera. It exposes the JCameraView and has no variables or expressions.
 */
public class DialogCameraBinding extends android.databinding.p {
    private static final android.databinding.p.b_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final JCameraView cameraView;

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.jcameraview, 1);
    }

    public DialogCameraBinding(android.databinding.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root at 0 and the camera view at 1.
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.cameraView = (JCameraView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // This clears the root tag that bind() has already checked.
        this.rootLayout.setTag(null);

        a(root);
        e();
    }

    @Override
    public void e() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable)  {
            return false;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static DialogCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.e.a());
    }

    public static DialogCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.d bindingComponent) {
        return (DialogCameraBinding) android.databinding.e.a(inflater, R.layout.dialog_camera, root, attachToRoot, bindingComponent);
    }

    public static DialogCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.e.a());
    }

    public static DialogCameraBinding inflate(LayoutInflater inflater, android.databinding.d bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_camera, null, false), bindingComponent);
    }

    public static DialogCameraBinding bind(View view) {
        return bind(view, android.databinding.e.a());
    }

    public static DialogCameraBinding bind(View view, android.databinding.d bindingComponent) {
        if (!"layout/dialog_camera_0".equals(view.getTag())) { 
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
        }
        return new DialogCameraBinding(bindingComponent, view);
    }
}
