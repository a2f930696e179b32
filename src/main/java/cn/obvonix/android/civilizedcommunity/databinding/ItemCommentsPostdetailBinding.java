/*
 * Gives typed access to the views of a post-detail comment row (avatar, name, id, time and
 * content) without binding any data to them. No variables or observed fields are declared, so the
 * only state is the dirty flag, which invalidateAll() sets and executeBindings() resets. The
 * public view fields are the only way this class exposes the views for filling.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemCommentsPostdetailBinding extends ViewDataBinding {
	
	private static final IncludedLayouts sIncludes = null;
	/**
	 * All five child views have ids and no bound expressions, so they get slots 1 to 5, and slot 0
	 * is the root.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.iv_head, 1);
		sViewsWithIds.put(R.id.tv_name, 2);
		sViewsWithIds.put(R.id.tv_id, 3);
		sViewsWithIds.put(R.id.tv_time, 4);
		sViewsWithIds.put(R.id.tv_content, 5);
	}
	
	public final ImageView avatar;
	private final LinearLayout rootLayout;
	public final TextView contentView;
	public final TextView idView;
	public final TextView nameView;
	public final TextView timeView;
	/**
	 * Starts as all ones, so hasPendingBindings() reports true until the first executeBindings()
	 * pass.
	 */
	private long mDirtyFlags = -1L;

	public ItemCommentsPostdetailBinding(DataBindingComponent bindingComponent, View root) {
		// The 0 means this binding observes no objects, which is why onFieldChange() always
		// returns false.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes,
				sViewsWithIds);
		this.avatar = (ImageView) bindings[1];
		this.rootLayout = (LinearLayout) bindings[0];
		// The root's tag was only needed by mapBindings() to find it, so it is cleared once
		// stored.
		this.rootLayout.setTag(null);
		this.contentView = (TextView) bindings[5];
		this.idView = (TextView) bindings[3];
		this.nameView = (TextView) bindings[2];
		this.timeView = (TextView) bindings[4];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only flag. executeBindings() clears it without touching any view.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables, so every id is rejected.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Resetting the flags is the whole binding pass, and no view is written here.
			mDirtyFlags = 0;
		}
	}

	public static ItemCommentsPostdetailBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ItemCommentsPostdetailBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater,
				R.layout.item_comments_postdetail, root, attachToRoot,
				bindingComponent);
	}

	public static ItemCommentsPostdetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ItemCommentsPostdetailBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Inflates with no parent and then goes through bind(), so the tag check applies.
		return bind(inflater.inflate(R.layout.item_comments_postdetail, null,
				false), bindingComponent);
	}

	public static ItemCommentsPostdetailBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemCommentsPostdetailBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag, otherwise a RuntimeException is thrown.
		if (!"layout/item_comments_postdetail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ItemCommentsPostdetailBinding(bindingComponent, view);
	}

}
