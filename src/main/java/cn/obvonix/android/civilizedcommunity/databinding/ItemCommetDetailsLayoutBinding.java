/*
 * Setters and observed comment fields set dirty bits and request a rebind. executeBindings() reads
 * and resets those bits, works out whether the comment is top-level and whether the row is the
 * first one, and writes only the views whose masks meet the bits. The row and the nickname view
 * carry generated callbacks that lead into _internalCallbackOnClick(), which reads the current
 * comment, presenter and position at click time and calls the presenter.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentDetailPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;

/**
 * Binds one comment row of a moment: avatar, nickname, time and content. For a reply, the content
 * is prefixed with the parent's nickname. Bits: 0x1 comment, 0x2 listener, 0x4 position, 0x8 to
 * 0x200 comment fields 53, 363, 144, 386, 133, 387 and 379 in that order, and 0x400 full rebind.
 * Higher bits are set only on the local copy inside executeBindings(), to choose branches.
 */
public class ItemCommetDetailsLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

	private static final IncludedLayouts sIncludes = null;
	/**
	 * There are no includes and no views with only an id, so mapBindings() finds all seven views
	 * through their binding tags and fills slots 0 to 6.
	 */
	private static final SparseIntArray sViewsWithIds = null;

	public final ImageView avatar;
	public final ImageView iconView;
	private final LinearLayout rootLayout;
	public final TextView nicknameView;
	private final View divider;
	public final AutoLinkStyleTextView contentView;
	public final TextView timeView;

	private MomentPojo.CommnetsPojo comment;
	private MomentDetailPresenter listener;
	private Integer position;
	private long mDirtyFlags = -1l;

	private final View.OnClickListener mCallback1;
	private final View.OnClickListener mCallback2;

	public ItemCommetDetailsLayoutBinding(DataBindingComponent bindingComponent, View root) {
		// One observed slot is used: local field 0 holds the current comment.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes,
				sViewsWithIds);
		this.avatar = (ImageView) bindings[3];
		avatar.setTag(null);
		this.iconView = (ImageView) bindings[2];
		iconView.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		this.divider = (View) bindings[1];
		divider.setTag(null);
		this.nicknameView = (TextView) bindings[4];
		nicknameView.setTag(null);
		this.contentView = (AutoLinkStyleTextView) bindings[6];
		contentView.setTag(null);
		this.timeView = (TextView) bindings[5];
		timeView.setTag(null);
		setRootTag(root);
		// The ids 2 and 1 select the branch in _internalCallbackOnClick. Both callbacks exist
		// before invalidateAll() runs. executeBindings() attaches them only when 0x400 is set, and no setter sets that bit.
		mCallback2 = new OnClickListener(this, 2);
		mCallback1 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x400L;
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
		boolean variableSet = true;
		// Maps the layout variables itemData, presenter and itemPosition to the three setters, and
		// each cast throws ClassCastException for a value of the wrong type.
		if (BR.itemData == variableId) {
			setComment((MomentPojo.CommnetsPojo)variable);
		} else if (BR.presenter == variableId) {
			setListener((MomentDetailPresenter)variable);
		} else if (BR.itemPosition == variableId) {
			setPosition((Integer)variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setComment(MomentPojo.CommnetsPojo comment) {
		// Moves observation from the previous comment to this one, so field notifications from the
		// old comment stop arriving.
		updateRegistration(0, comment);
		this.comment = comment;
		synchronized (this) {
			mDirtyFlags |= 0x1l;
		}
		notifyPropertyChanged(BR.itemData);
		super.requestRebind();
	}

	public MomentPojo.CommnetsPojo getComment() {
		return comment;
	}

	public void setListener(MomentDetailPresenter listener) {
		this.listener = listener;
		synchronized (this) {
			// 0x2 is in no mask executeBindings() tests. The listener is read only at click time, so setting it
			// updates no view.
			mDirtyFlags |= 0x2l;
		}
		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}

	public MomentDetailPresenter getListener() {
		return listener;
	}

	/**
	 * Sets only 0x4, so a new position rewrites just the divider and icon visibility: 0x4 & 0x404
	 * is non-zero, while every comment mask misses it.
	 */
	public void setPosition(Integer position) {
		this.position = position;
		synchronized (this) {
			mDirtyFlags |= 0x4l;
		}
		notifyPropertyChanged(BR.itemPosition);
		super.requestRebind();
	}

	public Integer getPosition() {
		return position;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeComment((MomentPojo.CommnetsPojo) object, fieldId);
		}
		return false;
	}

	/**
	 * Gives each observed field its own bit, so only the views that read that field are rewritten.
	 * BR._all falls back to 0x1, which touches every view built from the comment, and unknown
	 * field ids return false.
	 */
	private boolean onChangeComment(MomentPojo.CommnetsPojo Comment,
			int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1l;
			}
			return true;
		} else if (fieldId == BR.avatar) {
			synchronized (this) {
				mDirtyFlags |= 0x8l;
			}
			return true;
		} else if (fieldId == BR.nickname) {
			synchronized (this) {
				mDirtyFlags |= 0x10l;
			}
			return true;
		} else if (fieldId == BR.createtime) {
			synchronized (this) {
				mDirtyFlags |= 0x20l;
			}
			return true;
		} else if (fieldId == BR.parentid) {
			synchronized (this) {
				mDirtyFlags |= 0x40l;
			}
			return true;
		} else if (fieldId == BR.content) {
			synchronized (this) {
				mDirtyFlags |= 0x80l;
			}
			return true;
		} else if (fieldId == BR.parentnickname) {
			synchronized (this) {
				mDirtyFlags |= 0x100l;
			}
			return true;
		} else if (fieldId == BR.othguid) {
			synchronized (this) {
				mDirtyFlags |= 0x200l;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String commentParentid = null;
		String CommentAvatar = null;
		MomentPojo.CommnetsPojo comment = this.comment;
		java.lang.String replyContent = null;
		String contentToRenew = null;
		String replyNickname = null;
		boolean isTopLevel = false;
		java.lang.String CommentContent = null;
		java.lang.String CommentParentNickname = null;
		java.lang.String CommentCreatetime = null;
		java.lang.String CommentOthguid = null;
		cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentDetailPresenter listener = this.listener;
		int iconViewAndroidVisibility = 0;
		java.lang.String commentNickname = null;
		java.lang.Integer position = this.position;
		int dividerAndroidVisibility = 0;
		boolean positionZero = false;

		// 0x7f9 covers the comment bit, every comment field bit and a full rebind, so a pass for
		// position or listener alone skips all comment reads.
		if ((dirtyFlags & 0x7f9L) != 0) {

			// 0x5c1 means a full rebind, parent nickname, content, parent id or the comment, which
			// is anything that can change the content text, and each of these needs the top-level
			// test first.
			if ((dirtyFlags & 0x5c1L) != 0) {
				if (comment != null) {
					commentParentid = comment.getParentid();
				}
				// a comment with parent id "0" is not a reply
				if (commentParentid != null) {
					isTopLevel = commentParentid.equals("0");
				}
				// The outcome is stored as local bits so later steps read only the side they need.
				// 0x2000 marks a reply for the nickname adapter and 0x8000 a reply for the content
				// text, while 0x4000 and 0x10000 mark the top-level side.
				if ((dirtyFlags & 0x541L) != 0) {
					if (isTopLevel) {
						dirtyFlags |= 0x4000l;
					} else {
						dirtyFlags |= 0x2000l;
					}
				}
				if ((dirtyFlags & 0x5c1L) != 0) {
					if (isTopLevel) {
						dirtyFlags |= 0x10000l;
					} else {
						dirtyFlags |= 0x8000l;
					}
				}
			}
			// Each remaining field is read only when its own bit, the comment bit or a full rebind
			// is set, for example 0x601 for othguid and 0x421 for the creation time.
			if ((dirtyFlags & 0x601L) != 0 && comment != null) {
				CommentOthguid = comment.getOthguid();
			}
			if ((dirtyFlags & 0x421L) != 0 && comment != null) {
				CommentCreatetime = comment.getCreatetime();
			}
			if ((dirtyFlags & 0x409L) != 0 && comment != null) {
				CommentAvatar = comment.getAvatar();
			}
			if ((dirtyFlags & 0x411L) != 0 && comment != null) {
				commentNickname = comment.getNickname();
			}
		}
		if ((dirtyFlags & 0x404L) != 0) {

			// safeUnbox turns a null position into 0, so an unset position counts as the first
			// row.
			positionZero = DynamicUtil.safeUnbox(position) == 0;
			if ((dirtyFlags & 0x404L) != 0) {
				if (positionZero) {
					dirtyFlags |= 0x40000l | 0x1000l;
				} else {
					dirtyFlags |= 0x20000l | 0x800l;
				}
			}
			// The first row gets a GONE divider and a VISIBLE icon. Any other row gets a VISIBLE
			// divider and an INVISIBLE icon, which still takes up its space.
			dividerAndroidVisibility = (positionZero) ? View.GONE : View.VISIBLE;
			iconViewAndroidVisibility = (positionZero) ? View.VISIBLE : View.INVISIBLE;
		}
		// 0x18000 is either side of the top-level decision, so the raw content is read for
		// top-level comments and for replies alike.
		if ((dirtyFlags & 0x18000L) != 0 && comment != null) {
			CommentContent = comment.getContent();
		}
		// A reply needs the parent nickname on either path: 0x2000 for the nickname adapter and
		// 0x8000 for the prefixed text.
		if ((dirtyFlags & 0xa000L) != 0) {

			if (comment != null) {
				CommentParentNickname = comment.getParentnickname();
			}
			if ((dirtyFlags & 0x8000L) != 0) {
				// Reply text is the reply string resource, then the parent nickname, then the mh
				// string resource, then the content. For example, parent nickname "abc" and
				// content "hi" give reply + "abc" + mh + "hi".
				replyContent = this.contentView.getResources().getString(
						R.string.reply)
						+ CommentParentNickname;
				replyContent = replyContent
						+ this.contentView.getResources().getString(
								R.string.mh);
				contentToRenew = replyContent + CommentContent;
			}
		}

		if ((dirtyFlags & 0x541L) != 0) {
			// A top-level comment passes an empty nickname to the content view, and a reply passes
			// the parent nickname.
			replyNickname = (isTopLevel) ? "" : CommentParentNickname;
		}
		// A top-level comment shows its content unchanged and a reply shows the prefixed text.
		// Outside 0x5c1 the value stays null and is not written.
		String displayContent = (dirtyFlags & 0x5c1L) != 0 ? (isTopLevel ? CommentContent : contentToRenew) : null;

		if ((dirtyFlags & 0x409L) != 0) {
			DataBindingAdapters.toShowUserAvatar(this.avatar,
					CommentAvatar);
		}
		if ((dirtyFlags & 0x404L) != 0) {
			this.iconView.setVisibility(iconViewAndroidVisibility);
			this.divider.setVisibility(dividerAndroidVisibility);
		}
		if ((dirtyFlags & 0x400L) != 0) {
			this.rootLayout.setOnClickListener(mCallback1);
			this.nicknameView.setOnClickListener(mCallback2);
		}
		if ((dirtyFlags & 0x411L) != 0) {

			TextViewBindingAdapter.setText(
					this.nicknameView, commentNickname);
		}
		if ((dirtyFlags & 0x5c1L) != 0) {

			TextViewBindingAdapter.setText(
					this.contentView, displayContent);
		}
		if ((dirtyFlags & 0x541L) != 0) {
			// These static adapters on AutoLinkStyleTextView receive the parent nickname and
			// othguid separately from the text set above.
			AutoLinkStyleTextView.setParentNickname(this.contentView, replyNickname);
		}
		if ((dirtyFlags & 0x601L) != 0) {
			AutoLinkStyleTextView.setOthguid(this.contentView, CommentOthguid);
		}
		if ((dirtyFlags & 0x421L) != 0) {
			// The creation time goes through DataBindingAdapters.bindYmdHmString rather than being
			// set as raw text.
			DataBindingAdapters.bindYmdHmString(this.timeView,
					CommentCreatetime);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View view) {
		switch (sourceId) {
		case 1: {
			final MomentPojo.CommnetsPojo comment = this.comment;
			final MomentDetailPresenter listener = this.listener;
			final Integer position = this.position;

			// On a row click with no presenter, the click does nothing.
			if (listener != null) {
				listener.onItemClick(position.intValue(), comment);
			}
			break;
		}
		case 2: {
			final MomentPojo.CommnetsPojo comment = this.comment;
			final MomentDetailPresenter listener = this.listener;
			// A nickname click opens the author's details by the comment's uguid and needs both a
			// presenter and a comment. The uguid has no dirty bit because it is read only here.
			if (listener != null && comment != null) {
				listener.openUserDetails(comment.getUguid());
			}
			break;
		}
		}
	}

	public static ItemCommetDetailsLayoutBinding inflate(
			LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ItemCommetDetailsLayoutBinding inflate(
			LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater,
				R.layout.item_commet_details_layout, root, attachToRoot,
				bindingComponent);
	}

	public static ItemCommetDetailsLayoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ItemCommetDetailsLayoutBinding inflate(
			LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_commet_details_layout, null,
				false), bindingComponent);
	}

	public static ItemCommetDetailsLayoutBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemCommetDetailsLayoutBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag, otherwise a RuntimeException is thrown.
		if (!"layout/item_commet_details_layout_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ItemCommetDetailsLayoutBinding(bindingComponent, view);
	}

}
