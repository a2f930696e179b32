/*
 * Binds one community row layout to a CmntyInfoPojo, an ItemClickListener and a position, and
 * forwards clicks on the row. Each setter and each property notification ORs a bit into dirtyFlags
 * and asks for a rebind. executeBindings later takes those bits and rewrites only the views whose
 * bits are set: name, address, follow badge and current-community icon. A click on the root layout
 * goes through a callback object into _internalCallbackOnClick, which reads the listener, position
 * and data at that moment. Instances come from the static inflate and bind methods, and bind
 * checks the root view's tag first.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

/**
 * Implementing the callback's Listener interface is how clicks routed through rootClickListener
 * reach _internalCallbackOnClick.
 */
public class ChangeCmntyBinding extends android.databinding.ViewDataBinding  	implements android.databinding.generated.callback.OnClickListener.Listener{
	
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps view ids to slots in the bindings array, for views that have an id but no binding tag.
     */
    private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// ll_content has no binding tag, so it is found by its id and takes slot 5, after the
		// tagged views in slots 0 to 4.
		viewsWithIds.put(R.id.ll_content, 5);
	}

	/**
	 * All bits start set. The constructor then narrows this to 0x80 through invalidateAll().
	 */
	private long dirtyFlags = -1;
	/**
	 * The observable row data, watched through observer slot 0 so that its property changes reach
	 * onFieldChange.
	 */
	private CmntyInfoPojo cmntyInfo;
	private Integer position;
	private ItemClickListener itemClickListener;
	public final TextView addressView;
	public final TextView followView;
	public final ImageView currentIcon;
	public final LinearLayout contentLayout;
	public final RelativeLayout itemLayout;
	public final TextView ctnameView;
	/**
	 * A single callback with source id 1. It is created once and attached to itemLayout only when
	 * executeBindings sees bit 0x80.
	 */
	private final View.OnClickListener rootClickListener;

	public ChangeCmntyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// The 1 reserves one observer slot, which setCmntyInfo uses as local field id 0.
		super(bindingComponent, root, 1);
		// The 6 is the slot count. Each view is found either by its binding tag or through
		// viewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, viewsWithIds);
		this.addressView = ((TextView) bindings[3]);
		// The tag was needed only to find the view's slot, so it is reset to null after mapping.
		this.addressView.setTag(null);
		this.followView = ((TextView) bindings[2]);
		this.followView.setTag(null);
		this.currentIcon = ((ImageView) bindings[4]);
		this.currentIcon.setTag(null);
		// Found by id rather than by tag, so its tag is not reset.
		this.contentLayout = ((LinearLayout) bindings[5]);
		this.itemLayout = ((RelativeLayout) bindings[0]);
		this.itemLayout.setTag(null);
		this.ctnameView = ((TextView) bindings[1]);
		this.ctnameView.setTag(null);
		// Attaches this binding to the root view.
		setRootTag(root);
		// listeners
		this.rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		// Sets bit 0x80 so that the first executeBindings binds every view and the click listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns the flags rather than ORing them. Any pending bits are dropped, but
			// 0x80 is part of every mask that executeBindings tests for a view, so every view is
			// redone anyway.
			dirtyFlags = 128L;
		}
		// Schedules executeBindings rather than running it at once.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.itemData == variableId) {
			setCmntyInfo((CmntyInfoPojo) variable);
		} else if (BR.presenter == variableId) {
			setItemClickListener((ItemClickListener) variable);
		} else if (BR.itemPosition == variableId) {
			setPosition((Integer) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setCmntyInfo(CmntyInfoPojo cmntyInfo) {
		// Moves slot 0 from the old object to the new one, so changes to the old object stop
		// triggering rebinds. Passing null only stops listening.
		updateRegistration(0, cmntyInfo);
		this.cmntyInfo = cmntyInfo;
		synchronized (this) {
			// Bit 0x1 is in every view mask, so a new object refreshes all four views.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.itemData);
		super.requestRebind();
	}

	public CmntyInfoPojo getCmntyInfo() {
		return this.cmntyInfo;
	}

	public void setItemClickListener(ItemClickListener itemClickListener) {
		// Bit 0x2 (and 0x4 for position) is never tested in executeBindings(). The click callback reads the
		// listener and position when the click happens, so no view needs rebinding.
		this.itemClickListener = itemClickListener;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}

	public ItemClickListener getItemClickListener() {
		return this.itemClickListener;
	}

	public void setPosition(Integer position) {
		// No registration here, because an Integer cannot raise property notifications.
		this.position = position;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.itemPosition);
		super.requestRebind();
	}

	public Integer getPosition() {
		return this.position;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// Slot 0 is the only slot. Any other id returns false, so no rebind follows.
		switch (localFieldId) {
		case 0:
			return onChangeCmntyInfo((CmntyInfoPojo) object, fieldId);
		}
		return false;
	}

	private boolean onChangeCmntyInfo(CmntyInfoPojo object, int fieldId) {
		// Each property sets its own bit so that only its view is redone. For example, BR.addr
		// sets 0x20, which only the 0xa1 mask tests, so only the address text changes. An
		// unhandled fieldId returns false and nothing is rebound.
		switch (fieldId) {
		// ctname
		case BR.ctname: {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		case BR._all: {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		// followed
		case BR.followed: {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		// addr
		case BR.addr: {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		// isCurrentCmnty
		case BR.isCurrentCmnty: {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		String cmntyInfoAddr = null;
		int followTextColor = 0;
		int cmntyInfoIsCurrentCmntyInt0ViewGONEViewVISIBLE = 0;
		Drawable followBackground = null;
		int cmntyInfoIsCurrentCmnty = 0;
		String followText = null;
		CmntyInfoPojo cmntyInfo = this.cmntyInfo;
		int cmntyInfoFollowed = 0;
		boolean cmntyInfoFollowedInt2 = false;
		String cmntyInfoCtname = null;
		ItemClickListener itemClickListener = this.itemClickListener;
		Integer position = this.position;
		boolean cmntyInfoIsCurrentCmntyInt0 = false;

		// Taking and zeroing the bits under the lock means that a change arriving while views are
		// being written sets fresh bits and causes another pass, instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// 0xf9 is 0x80, 0x40, 0x20, 0x10, 0x08 and 0x01 together, which covers every data-driven
		// view. When only the listener or position bits are set, no field is read.
		if ((dirtyFlags & 0xf9L) != 0) {

			// 0xc1 is a full invalidate, isCurrentCmnty, or a new or wholly changed object.
			if ((dirtyFlags & 0xc1L) != 0) {

				// With a null cmntyInfo the value stays 0, so the icon is hidden.
				if (cmntyInfo != null) {
					// read cmntyInfo.isCurrentCmnty
					cmntyInfoIsCurrentCmnty = cmntyInfo.isCurrentCmnty;
				}

				cmntyInfoIsCurrentCmntyInt0 = ((cmntyInfoIsCurrentCmnty) == (0));
				if ((dirtyFlags & 0xc1L) != 0) {
					if (cmntyInfoIsCurrentCmntyInt0) {
						dirtyFlags |= 0x800L;
					} else {
						dirtyFlags |= 0x400L;
					}
				}
				// For example, isCurrentCmnty 0 gives GONE, and 1 or any other nonzero value gives
				// VISIBLE.
				if (cmntyInfoIsCurrentCmntyInt0) {
					cmntyInfoIsCurrentCmntyInt0ViewGONEViewVISIBLE = View.GONE;
				} else {
					cmntyInfoIsCurrentCmntyInt0ViewGONEViewVISIBLE = View.VISIBLE;
				}
			}
			if ((dirtyFlags & 0xa1L) != 0) {

				// A null cmntyInfo leaves the address null, and null is then passed to setText.
				if (cmntyInfo != null) {
					// read cmntyInfo.addr
					cmntyInfoAddr = cmntyInfo.addr;
				}
			}
			if ((dirtyFlags & 0x91L) != 0) {

				if (cmntyInfo != null) {
					// read cmntyInfo.followed
					cmntyInfoFollowed = cmntyInfo.followed;
				}

				// For example, followed 2 selects the red frame, the red colour and the string
				// ctin. Any other value, including the 0 left by a null cmntyInfo, selects green
				// and ctnotin.
				cmntyInfoFollowedInt2 = ((cmntyInfoFollowed) == (2));
				if ((dirtyFlags & 0x91L) != 0) {
					if (cmntyInfoFollowedInt2) {
						dirtyFlags |= 0x2000L;
					} else {
						dirtyFlags |= 0x1000L;
					}
					if (cmntyInfoFollowedInt2) {
						dirtyFlags |= 0x200L;
					} else {
						dirtyFlags |= 0x100L;
					}
					if (cmntyInfoFollowedInt2) {
						dirtyFlags |= 0x8000L;
					} else {
						dirtyFlags |= 0x4000L;
					}
				}
				if (cmntyInfoFollowedInt2) {
					// Resources are resolved through followView, so they follow that view's
					// context.
					followBackground = getDrawableFromResource(this.followView, R.drawable.frame_red);
				} else {
					followBackground = getDrawableFromResource(this.followView, R.drawable.frame_green);
				}
				if (cmntyInfoFollowedInt2) {
					followTextColor = getColorFromResource(this.followView, R.color.colorPrimaryRed);
				} else {
					followTextColor = getColorFromResource(this.followView, R.color.colorPrimaryGreen);
				}
				if (cmntyInfoFollowedInt2) {
					followText = this.followView
							.getResources().getString(R.string.ctin);
				} else {
					followText = this.followView
							.getResources().getString(R.string.ctnotin);
				}
			}
			if ((dirtyFlags & 0x89L) != 0) {

				if (cmntyInfo != null) {
					// read cmntyInfo.ctname
					cmntyInfoCtname = cmntyInfo.ctname;
				}
			}
		}
		// View writes come after all reads. Each write is guarded by the same mask as its read, so
		// it only uses a value that was actually computed in this pass.
		if ((dirtyFlags & 0xa1L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, cmntyInfoAddr);
		}
		if ((dirtyFlags & 0x91L) != 0) {

			android.databinding.adapters.ViewBindingAdapter.setBackground(this.followView, followBackground);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.followView, followText);
			this.followView.setTextColor(followTextColor);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			this.currentIcon.setVisibility(cmntyInfoIsCurrentCmntyInt0ViewGONEViewVISIBLE);
		}
		// The listener is attached only on a full invalidate. The callback reads its fields at
		// click time, so it never needs reattaching when they change.
		if ((dirtyFlags & 0x80L) != 0) {

			this.itemLayout.setOnClickListener(this.rootClickListener);
		}
		if ((dirtyFlags & 0x89L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.ctnameView, cmntyInfoCtname);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// sourceId is not consulted, because 1 is the only callback id.
		cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo cmntyInfo = this.cmntyInfo;
		// itemClickListener != null
		boolean modelJavaLangObjectNull = false;
		ItemClickListener itemClickListener = this.itemClickListener;
		Integer position = this.position;

		// With no listener set, the click does nothing. A null position is passed on unchanged.
		modelJavaLangObjectNull = (itemClickListener) != (null);
		if (modelJavaLangObjectNull) {

			itemClickListener.onItemClick(position, cmntyInfo);
		}
	}
	public static ChangeCmntyBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ChangeCmntyBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			android.databinding.DataBindingComponent bindingComponent) {
		// Inflates the layout and creates its binding in one step.
		return android.databinding.DataBindingUtil.inflate(inflater,
				cn.obvonix.android.civilizedcommunity.R.layout.item_change_cmnty, root,
				attachToRoot, bindingComponent);
	}

	public static ChangeCmntyBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ChangeCmntyBinding inflate(LayoutInflater inflater,
			android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then runs the tag check in bind.
		return bind(inflater.inflate(
				cn.obvonix.android.civilizedcommunity.R.layout.item_change_cmnty, null,
				false), bindingComponent);
	}

	public static ChangeCmntyBinding bind(View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ChangeCmntyBinding bind(View view,
			android.databinding.DataBindingComponent bindingComponent) {
		// The literal is on the left of equals, so a view with a null tag fails the check and
		// throws RuntimeException instead of NullPointerException. A root from any other layout
		// throws the same way.
		if (!"layout/item_change_cmnty_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new ChangeCmntyBinding(bindingComponent, view);
	}
}
