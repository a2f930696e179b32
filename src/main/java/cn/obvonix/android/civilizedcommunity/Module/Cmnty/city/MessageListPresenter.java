/*
 * Drives a pull-to-refresh list of locally cached messages of one type, chosen by setMessageType.
 * onCreate picks the title and item layout, registers with EventBus and binds type-specific row
 * visuals. loadData pages rows out of MessageUtils, and each page's markListRead count is added to
 * totalCount. Tapping a row records it and routes it through NoticeRouter. agreeRequest posts a
 * confirmation to the server and, on success, marks the item accepted, updates the cache and
 * reloads. PageHolder events change a row's status the same way without a request.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyTaskContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Receiver.push.NoticeRouter;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MessageUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyVotesMessageBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemCmntyMessageFriendBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemCmntyMessageGroupBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MessageSurveyItemBinding;
import cn.obvonix.android.civilizedcommunity.event.MessageItemHolder;
import cn.obvonix.android.civilizedcommunity.event.PageHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListPresenter extends
		CmntyTaskContract.Presenter<java.lang.Object, CmntyVotesMessageBinding>
		implements ItemClickListener<MessageItemDataPojo> {

	/**
	 * Built in onCreate with a layout chosen by messageType. getListAdapter hands it to the base
	 * list, and removeItem and the PageHolder handler read its rows.
	 */
	private SimpleBindingAdapter messageAdapter;
	/**
	 * One of 1 to 6. It picks the title and layout in onCreate and the per-row binding in
	 * onBindItem. The PageHolder handler acts only for 4 and 5, and the value travels in
	 * MessageItemHolder and GridPosition.
	 */
	private int messageType;
	private int position;
	/**
	 * Last tapped row, which the PageHolder handler updates in preference to the first row.
	 * Nothing resets it, so it stays the target for every later event.
	 */
	private MessageItemDataPojo clickedItem;
	/**
	 * Accumulated in onSuccess from markListRead across every page load, then posted in release via
	 * GridPosition.
	 */
	public int totalCount;

	@Override
	public BaseDataBindingAdapter getListAdapter() {
		return messageAdapter;
	}

	@Override
	public PullRecyclerView createPullRecyclerView() {
		return data.recyclerView;
	}

	@Override
	public void loadData(int offset, rx.Subscriber<? super List> subscriber) {
		subscriber.onNext(MessageUtils.loadMessagesByTypePage(messageType,
				offset));
		subscriber.onCompleted();
	}

	@Override
	protected View getContentView() {
		return data.recyclerView;
	}

	@Override
	public void onDataLoaded(Object data) {

	}

	@Override
	public void onCreate() {
		super.onCreate();
		ToolbarUtils.initToolbar(data.toolbar, activity);
		// setMessageType must be called with 1 to 6 before onCreate. Any other value leaves
		// messageAdapter null and setItemBindListener below throws.
		switch (messageType) {
		case 1:
			data.titleText.setText("小区公告");
			messageAdapter = new SimpleBindingAdapter(
					activity, null, R.layout.item_cmnty_message_votes);
			break;
		case 2:
			data.titleText.setText("投票决议");
			messageAdapter = new SimpleBindingAdapter(
					activity, null, R.layout.item_cmnty_message_votes);
			break;
		case 3:
			data.titleText.setText("公共消息");
			messageAdapter = new SimpleBindingAdapter(
					activity, null, R.layout.item_cmnty_message_public);
			break;
		case 4:
			data.titleText.setText("新的好友");
			messageAdapter = new SimpleBindingAdapter(
					activity, null, R.layout.item_cmnty_message_friend);
			break;
		case 5:
			data.titleText.setText("群通知");
			messageAdapter = new SimpleBindingAdapter(
					activity, null, R.layout.item_cmnty_message_group);
			break;
		case 6:
			data.titleText.setText("调研");
			messageAdapter = new SimpleBindingAdapter(
					activity, null, R.layout.item_cmnty_message_survey);
			break;
		}
		// Registered here and unregistered in release, so the PageHolder handler only receives
		// events between those two calls.
		EventBus.getDefault().register(this);

		// Only types 4, 5 and 6 get extra binding below. Rows of types 1 to 3 get nothing more
		// here.
		messageAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<MessageItemDataPojo>() {
			@SuppressWarnings("unchecked")
			@Override
			public void onBindItem(DataBindingViewHolder holder,
					int position, int type, List<MessageItemDataPojo> items) {
				// friendStatus 0 is a pending request: the row offers accept and ignore on a red
				// clickable background. Statuses 1 and 2 show the settled outcome, offer deletion
				// and drop the background. Any other value leaves these views untouched by this
				// method.
				if (messageType == 4) {
					ItemCmntyMessageFriendBinding binding = (ItemCmntyMessageFriendBinding) holder
							.getBinding();
					switch (items.get(position).friendStatus) {
					case 0:
						binding.actionView.setText("同意");
						binding.deleteView.setText("忽略");
						binding.contentFrame
								.setBackgroundResource(R.drawable.selector_text_red_click);
						break;
					case 1:
						binding.actionView.setText("已同意");
						binding.deleteView.setText("删除");
						binding.contentFrame.setBackgroundColor(UserUtils
								.getColor(R.color.transparent));
						break;
					case 2:
						binding.actionView.setText("已拒绝");
						binding.deleteView.setText("删除");

						binding.contentFrame.setBackgroundColor(UserUtils
								.getColor(R.color.transparent));
						break;
					}

				} else if (messageType == 5) {
					ItemCmntyMessageGroupBinding binding = (ItemCmntyMessageGroupBinding) holder
							.getBinding();
					MessageItemDataPojo item = items.get(position);
					// MessageType decides first. Types 502 to 505 are fixed outcomes that never
					// consult friendStatus and do not set statusText or ignoreLayout. Any other
					// type, 501 included, is an application whose friendStatus picks the labels
					// further down.
					if (item.MessageType == 502) {
						binding.description.setVisibility(View.GONE);
						binding.resultText.setText("管理员同意了你的申请");
						binding.resultText.setTextColor(UserUtils
								.getColor(R.color.titlecolor));
					} else if (item.MessageType == 503) {
						binding.description.setVisibility(View.VISIBLE);
						binding.resultText.setText("拒绝了您的入群申请");
						binding.resultText.setTextColor(UserUtils
								.getColor(R.color.titlecolor));
					} else if (item.MessageType == 504) {
						binding.description.setVisibility(View.GONE);
						binding.resultText.setText(item.Description);
						binding.resultText.setTextColor(UserUtils
								.getColor(R.color.colorPrimaryRed));
					} else if (item.MessageType == 505) {
						binding.description.setVisibility(View.GONE);
						binding.resultText.setText(item.Description);
						binding.groupName.setText(item.title);
						binding.resultText.setTextColor(UserUtils
								.getColor(R.color.titlecolor));
					} else {
						// In this branch the description is shown for pending (0) and refused (2)
						// applications and hidden once joined (1). The text reads as an
						// application for 0 and 2 and as membership for 1, each with GroupName
						// appended.
						binding.resultText.setTextColor(UserUtils
								.getColor(R.color.titlecolor));
						switch (item.friendStatus) {
						case 0:
							binding.description.setVisibility(View.VISIBLE);
							binding.statusText.setText("同意");
							binding.resultText.setText("申请加入"
									+ item.GroupName);
							binding.ignoreLayout
									.setBackgroundResource(R.drawable.selector_text_red_click);
							break;
						case 1:
							binding.description.setVisibility(View.GONE);
							binding.statusText.setText("已同意");
							binding.resultText.setText("已经加入"
									+ item.GroupName);
							binding.ignoreLayout.setBackgroundColor(UserUtils
									.getColor(R.color.transparent));
							break;
						case 2:
							binding.description.setVisibility(View.VISIBLE);
							binding.statusText.setText("已拒绝");
							binding.resultText.setText("申请加入"
									+ item.GroupName);
							binding.ignoreLayout.setBackgroundColor(UserUtils
									.getColor(R.color.transparent));
							break;
						}
					}
				} else if (messageType == 6) {
					MessageSurveyItemBinding binding = (MessageSurveyItemBinding) holder
							.getBinding();
					// Survey rows are always bound as not submitted, whatever the item holds.
					binding.setSubmitted(false);
				}
			}
		});
		data.recyclerView.setAdapter(messageAdapter);
		messageAdapter.setFooterBindListener(this);
		loadInitial();
		setLoadListener(new RefreshRecyclerView.LoadStatusListener<List<MessageItemDataPojo>>() {
            @Override
            public void onSuccess(List<MessageItemDataPojo> list, int status) {
                totalCount += MessageUtils
                        .markListRead(list);
            }
        });

	}

	@Override
	public void onItemClick(int position, MessageItemDataPojo item) {
		// Kept so a later PageHolder event updates this row rather than the first one.
		this.position = position;
		this.clickedItem = item;
		// The read flag is set on the row object before it is handed to NoticeRouter.
		item.isRead = 1;
		NoticeRouter.handleMessageItem(activity, item, false);
	}

	/**
	 * The value is read again at every row bind. Changing it after onCreate would make onBindItem
	 * cast rows to a binding type other than the layout built in onCreate.
	 */
	public void setMessageType(int type) {
		this.messageType = type;

	}

	/**
	 * Before removing, picks another row to report in MessageItemHolder: none when this is the
	 * only row, the second row when removing the first, otherwise the first row. For rows A, B, C,
	 * removing position 0 reports B, and removing position 2 reports A. The event is posted while
	 * the row is still in the adapter; only then does it leave the adapter and the cache.
	 */
	public void removeItem(MessageItemDataPojo item, int position) {
		boolean isTopColor = false;
		MessageItemDataPojo topColorDataPojo = null;
		List<MessageItemDataPojo> rows = messageAdapter.getItems();
		if (rows.size() == 1) {
			topColorDataPojo = null;
			isTopColor = false;
		} else {
			if (position == 0) {
				topColorDataPojo = rows.get(1);
				isTopColor = true;
			} else {
				topColorDataPojo = rows.get(0);
				isTopColor = true;
			}
		}
		EventBus.getDefault().post(new MessageItemHolder(topColorDataPojo, item, messageType,
				isTopColor));
		messageAdapter.removeItem(position);
		MessageUtils.deleteMessage(item);
	}

	/**
	 * Acts only on pending rows (friendStatus 0); for any other status nothing is sent.
	 * MessageType 501 confirms a group application by Id and FromGuid with isagree 1 under request
	 * id 118. Every other type confirms a friend request with status "1" as a string and
	 * friendcode Id under id 111. postConfirm later uses that id to choose the cache update.
	 */
	public void agreeRequest(final MessageItemDataPojo info, int position) {
		if (info.friendStatus == 0) {
			if (info.MessageType == 501) {
				Map<String, Object> params = new HashMap<>();
				params.put("groupid", info.Id);
				params.put("guid", UserUtils.getGuid());
				params.put("fromguid", info.FromGuid);
				params.put("isagree", 1);
				postConfirm(info,
						"https://api.civic.example/api/app/Group/ConfirmGroup",
						params, position, 118);
			} else {
				Map<String, Object> params = new HashMap<>();
				params.put("guid", UserUtils.getGuid());
				params.put("status", String.valueOf(1));
				params.put("friendcode", info.Id);
				postConfirm(
						info,
						"https://api.civic.example/api/app/UserInfo/ConfirmFriend",
						params, position, 111);
			}
		}
	}

	@Override
	public void release() {
		super.release();
		// The adapter is cleared before being dropped. After this, messageAdapter is null until onCreate
		// runs again.
		messageAdapter.clear();
		messageAdapter = null;
		// Posted before unregistering, carrying the total accumulated by onSuccess.
		EventBus.getDefault().post(new GridPosition(totalCount, messageType));
		EventBus.getDefault().unregister(this);
	}


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddFriendStatusEvent(PageHolder event) {
        // event.page becomes the new friendStatus, and page 3 is ignored. It applies only to types
        // 4 and 5 and targets the item saved by onItemClick, or the first row if nothing
        // was tapped.
        if (event.page != 3 &&
        		(this.messageType == 4 || messageType == 5)) {
            List<MessageItemDataPojo> list = messageAdapter.getItems();
            // This check comes before clickedItem is consulted, so with no rows the event is
            // dropped even when a row was tapped.
            if (list == null || list.size() == 0) {
                return;
            } else {
            	MessageItemDataPojo item = clickedItem != null ? clickedItem : list.get(0);
            	item.friendStatus = event.page;

                // pageSize serves as a flag here: 5 marks the item as a group invite, anything
                // else as a friend request, matching the 118/111 split in postConfirm.
                if (event.pageSize == 5) {
                	MessageUtils.markGroupInvitesRead(item);
                } else {
                	MessageUtils.markFriendRequestsRead(item);
                }
                // Reloads the list from the cache so the rows are bound again with the changed
                // status.
                loadInitialSilently();
            }
        }
    }

	/**
	 * Sends params to url through RequestHelper as request type 2, tagged with requestCode as its
	 * id, and parses the reply as SuperPojo.
	 */
	private void postConfirm(MessageItemDataPojo info, String url,
			Map<String, Object> params, int position, int requestCode) {
		RequestHelper.execute(activity, new BaseRequest() {
			@Override
			public String getUrl() {
				return url;
			}

			@Override
			public Class getResponseClass() {
				return SuperPojo.class;
			}

			@Override
			public int getRequestType() {
				return 2;
			}

			@Override
			public int getRequestId() {
				return requestCode;
			}

			@Override
			public Object getRawParams() {
				return params;
			}
		}, new ResponseCallback<SuperPojo>() {
			@Override
			public void onSuccess(SuperPojo response, int requestId) {
				// The row becomes accepted (friendStatus 1) only once the server replies with
				// success. Code 111 updates friend-request state in the cache; any other code,
				// which agreeRequest only passes as 118, updates group-invite state. The list then
				// reloads.
				info.friendStatus = 1;

				if (requestCode == 111) {
					MessageUtils.markFriendRequestsRead(info);
				} else {
					MessageUtils.markGroupInvitesRead(info);
				}
				loadInitialSilently();

			}

			@Override
			public void onErrorMessage(String errorMsg) {
				// On failure only a toast is shown. friendStatus stays 0, so the row keeps
				// offering accept.
				ToastUtils.show(errorMsg);
			}
		});
	}
}
