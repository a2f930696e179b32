/*
 * Drives a form for creating a chat group. onCreate reads the community id and name from the
 * launching intent, asks the server how many groups the user has already created there, and wires
 * the form's listeners. Dialogs, the image picker and EventBus events then fill shared fields
 * (groupType, joinAuth, needCheck, avatarPath, memberIds, cmntyId). validateAndCreate checks those
 * fields in a fixed order and then calls uploadAvatarAndCreate, which leads to
 * createGroupWithAvatar, which builds the request body and posts it through onJsonResult. The
 * presenter registers with EventBus in onCreate and is unregistered only by release.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CreateGroupStatusEvent;
import cn.obvonix.android.civilizedcommunity.Entity.GroupTagsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.ToggledActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.UserSelectActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupInfoContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils;
import cn.obvonix.android.civilizedcommunity.Utils.MessageHelper;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityNewGroupStep4Binding;
import cn.obvonix.android.civilizedcommunity.databinding.CreateGroupMenuBinding;
import cn.obvonix.android.civilizedcommunity.event.CircleChangeEvent;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;
import cn.obvonix.android.civilizedcommunity.event.NamePair;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;
import cn.obvonix.android.civilizedcommunity.event.UserChangeHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupPresenter extends GroupInfoContract.Presenter<SuperPojo, ContentActivityNewGroupStep4Binding> {
	/**
	 * 0 means an ordinary group and 1 a public group; the value doubles as the checked index in
	 * the group type dialog. validateAndCreate also tests for -1, which no code here assigns.
	 */
	private   int groupType       = 1;
	private   String   cmntyId    = "";
	private   boolean isAuthed;
	/**
	 * Taken from the intent extra "type" (default 1). When it is 1, the group type dialog never
	 * opens and the popup hides the ordinary group rows, so the group stays public.
	 */
	private   int      intentType = 1;
	private   String   avatarPath;
	/**
	 * Sent as "needcheck": 2 while the switch is closed, 1 while it is open.
	 */
	private   int      needCheck  = 2;
	/**
	 * memberIds and memberInfos hold the invited users in the same order; both are changed
	 * together when a user is added or removed. The creator is not included.
	 */
	final List<String>      memberIds  = new ArrayList<>();
	final List<UserInfoPojo> memberInfos = new ArrayList<>();
	private PopupWindow        menuPopup;
	private boolean            menuShowing;
	/**
	 * Filled by loadCreatedGroupCount and left at 0 until its response arrives, so the limit
	 * checks in validateAndCreate pass before then.
	 */
	private int                normalGroupCount;
	private int                openGroupCount;
	private int                authModule;
	private CmntyGroupPojo     newGroup;
	/**
	 * Set when a submission starts and cleared by every result path, so a second tap cannot post
	 * the group twice.
	 */
	private boolean            creating;
	private ImagePicker        imagePicker;
	String cmntyName;

	private BaseRecyclerAdapter adapter;
	/**
	 * -1 means no identity requirement has been chosen; it also leaves the identity dialog with no
	 * item checked. The dialog sets it to 0 through 3.
	 */
	private int                 joinAuth= -1;
	@Override
	protected View getContentView() {
		return data.contentLayout;
	}

	@Override
	public void onDataLoaded(SuperPojo data) {

	}

	@Override
	public void onJsonResult(final JSONObject json) {
		super.onJsonResult(json);
		Logger2.logJson(json.toString());
		loadWithCallback(new BaseRequest() {
			@Override
			public int getRequestId() {
				return 119;
			}

			@Override
			public int getRequestType() {
				return 2;
			}

			@Override
			public Object getRawParams() {
				return json;
			}

			@Override
			public String getUrl() {
				return "http://v2api.app.example/api/app/Group/PostGroup";
			}

			@Override
			public Class getResponseClass() {
				return SuperPojo.class;
			}
		}, new ResponseCallback<SuperPojo>() {
			@Override
			public void onSuccess(SuperPojo response, int requestId) {
				newGroup.groupid = response.message;
				newGroup.cmntyId = cmntyId;
				EventBus.getDefault().post(new CreateGroupStatusEvent(newGroup, cmntyName));
				//群聊
				MessageHelper.subscribeGroup(newGroup, memberIds);
				creating = false;
				showToast("创建成功");
				activity.finish();
			}

			@Override
			public void onErrorMessage(String reason) {
				creating = false;
				showToast(reason);
			}

			@Override
			public void onRequestFailed(int code, String reason) {
				super.onRequestFailed(code, reason);
				// The first button opens the user friends screen with 3 and the second only
				// dismisses; creating is cleared after the dialog is shown.
				DialogUtils.showTwoButtonDialog(activity, "提示", "您已经创建了5个群组，不能继续创建。您可以转让或解散之前创建的群。", "查看详情", "取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								ActivityNavigator.openUserFriends(activity, 3);
							}
						}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				creating = false;
			}
		});
	}

	@Override
	public void onCreate() {
		super.onCreate();
		EventBus.getDefault().register(this);
		ToolbarUtils.init(data.toolbar, activity);
		intentType = activity.getIntent().getIntExtra("type", 1);
		cmntyName = activity.getIntent().getStringExtra("CMNTY_NAME");
		cmntyId = activity.getIntent().getStringExtra("CMNTY_ID");
		loadCreatedGroupCount();
		data.setPresenter(this);
		isAuthed = true;
		// The form opens in its public group state: the community row is visible and groupType is
		// 1, matching the defaults the dialog uses.
		data.goImage.setVisibility(View.GONE);
		data.groupTypeText.setText("公开群");
		data.groupTypeText.setTextColor(UserUtils.getColor(R.color.black_22));
		data.communityNameSetting.setVisibility(View
				                                        .VISIBLE);
		data.communityNameSetting.setSubtitle(cmntyName);
		data.groupIntroduceText.setText("公开群的创建将会展现在小区首页下方的群列表内，其他用户可以申请加入该群，同一用户仅可创建五个公开群");
		groupType = 1;
		data.communityNameSetting.setButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToggledActivity.start(activity, 1);
			}
		});
		data.identifySetting.setButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showIdentityDialog();
			}
		});
		data.contentEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				data.counterText.setText(charSequence.length() + "/50");
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Runs after each edit, so the counter ends on the current length; for example, 12
				// characters shows "12/50".
				data.counterText.setText(editable.length() + "/50");
			}
		});
	}

	public void onAddClicked() {
		// The chosen users come back as a UserChangeHolder event, which userSelectMultiEvent
		// handles.
		UserSelectActivity.start(activity, true);
	}

	public void onHidden() {

	}

	public void pickAvatar() {
		// The picker is kept in a field so that onActivityResult2 can pass the camera result back
		// to it. The callback stores the path that validateAndCreate requires and swaps the
		// placeholder for a preview.
		imagePicker = ImagePicker.from(activity);
		imagePicker.pickFromCamera(activity, new FileSelectCallback() {
			@Override
			public void onStringSelected(String originPath) {
				super.onStringSelected(originPath);
				avatarPath = originPath;
				GlideImageLoader.loadFileIfExists(UserUtils.getContext(), data.backImage, originPath);
				data.closeImage.setVisibility(View.GONE);
				data.titleLabel.setVisibility(View.GONE);
			}
		});
	}

	public void showGroupTypeDialog() {

		// The checked item is groupType, so index 0 and 1 line up with the values the switch below
		// assigns.
		if (intentType != 1) {
			new AlertDialog.Builder(activity).setTitle("群类型").setSingleChoiceItems(new String[]{"普通群", "公开群"}, groupType,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							switch (which) {
								case 0:
									data.groupTypeText.setText("普通群");
									data.communityNameSetting.setVisibility(View.GONE);
									data.groupIntroduceText.setText("普通多人聊天群，仅支持好友间的添加");
									groupType = 0;
									break;
								case 1:
									data.groupTypeText.setText("公开群");
									data.communityNameSetting.setVisibility(View.VISIBLE);
									data.groupIntroduceText.setText("公开群的创建将会展现在小区首页下方的群列表内，其他用户可以申请加入该群，同一用户仅可创建五个公开群");
									groupType = 1;
									break;
							}
							dialog.dismiss();
						}
					}).create().show();
		}

	}

	public void toggleMenu() {

		showPopupMenu();
	}

	/**
	 * Checks run in order and the first failure shows a message and stops. For a public group they
	 * cover the community, the join identity, the user's auth status against joinAuth, the member
	 * cap, the open group count and the owner prompt. For an ordinary group they cover the group
	 * count and a cap of 50.
	 */
	public void validateAndCreate() {
		if (TextUtils.isEmpty(avatarPath)) {
			showToast("请选择群头像");
		} else if (TextUtils.isEmpty(data.nameEditText.getText())) {
			showToast("请输入群名称");
		} else if (groupType == -1) {
			view.onTextReady("请选择群类型");
		} else if (groupType == 1) {
			if (TextUtils.isEmpty(data.communityNameSetting.getSubTitleText())) {
				showToast("请选择小区");
			} else if (joinAuth < 0) {
				showToast("请选择加入群聊的身份要求");
			} else {
				// With status 1, any joinAuth other than 0 is rejected. With status 2, joinAuth 1
				// and 2 are rejected but 3 passes. With status 3, only 1 is rejected. Any other
				// status allows every choice.
				switch (AppCacheUtils.UserAuthPrefs.getUserAuthStatus(cmntyId)) {
					case 1:
						if (joinAuth == 1) {
							showToast("你还不是小区业主，不能设置只能业主加入的权限");
							return;
						}else if (joinAuth==2){
							showToast("你还不是小区业主或居民，不能设置业主或居民加入的权限");
							return;
						}else if (joinAuth==3){
							showToast("你还不是小区实名用户，不能设置实名用户加入的权限");
							return;
						}
						break;
					case 2:
						if (joinAuth == 1) {
							showToast("你还不是小区业主，不能设置只能业主加入的权限");
							return;
						}else if (joinAuth==2){
							showToast("你还不是小区业主或居民，不能设置业主或居民加入的权限");
							return;
						}
						break;
					case 3:
						if (joinAuth == 1) {
							showToast("你还不是小区业主，不能设置只能业主加入的权限");
							return;
						}
						break;
				}

				//判断群是否已经邀请大等于200人
				if (memberIds != null && memberIds.size() >= 200) {
					showToast("公开群人数上限为200人");
				} else if (openGroupCount == 5) {
					showToast("您可建的公开群已达到上限");
				} else if (!isAuthed && !TextUtils.isEmpty(cmntyId)) {
					OwnerAuthUtils.showOwnerOnlyPrompt(activity, "为了保障全体小区业主的公共权益，您还需要去补充部分信息才能创建公开群", cmntyId);
				} else {
					uploadAvatarAndCreate();
				}
			}
		} else {
			if (normalGroupCount == 5) {
				showToast("您可建群的个数已经达到上限");
			} else if (memberIds != null && memberIds.size() >= 50) {
				showToast("普通群人数上限为50人");
			} else {
				uploadAvatarAndCreate();
			}
		}
	}

	public void showIdentityDialog() {
		new AlertDialog.Builder(activity).setTitle("身份要求").setSingleChoiceItems(new String[]{"全部", "业主", "业主或居民", "实名用户"}, joinAuth, new
				DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							case 0:
								data.identifySetting.setSubtitle("全部");
								joinAuth = 0;
								break;
							case 1:
								data.identifySetting.setSubtitle("业主");
								joinAuth = 1;
								break;
							case 2:
								data.identifySetting.setSubtitle("业主或居民");
								joinAuth = 2;
								break;
							case 3:
								data.identifySetting.setSubtitle("实名用户");
								joinAuth = 3;
								break;
						}
						dialog.dismiss();
					}
				}).create().show();
	}

	private void uploadAvatarAndCreate() {
		// creating is set before the upload starts, so a repeated tap during the upload or the
		// request only shows a toast.
		if (creating) {
			showToast("正在创建群，请勿重复提交！");
		} else {
			creating = true;
			view.onError2("正在上传头像到服务器");
			if (!TextUtils.isEmpty(avatarPath)) {
				QiniuUploader.uploadImageIfNeeded(avatarPath, "GroupAvatar", new UploadCallback() {
					@Override
					public void onUploadError(String fileName) {
						super.onUploadError(fileName);
						createGroupWithAvatar(fileName);
					}

					@Override
					public void onUploadFinished() {
						super.onUploadFinished();
						creating = false;
						view.onFinish();
						view.onTextReady("上传头像失败");
					}
				});
			} else {
				// Without an avatar path, the group is created with an empty gavatar value.
				createGroupWithAvatar("");
			}
		}
	}

	private void createGroupWithAvatar(String avatarUrl) {
		// gtype is 3 for an ordinary group (groupType 0) and 4 otherwise. A JSONException is only
		// printed, so a failed put still sends the partly built body.
		JSONObject object = new JSONObject();
		try {
			object.put("guid", UserUtils.getGuid());
			object.put("ctid", cmntyId);
			object.put("gavatar", avatarUrl);

			object.put("gname", data.nameEditText.getText().toString());
			object.put("groupdesc", data.contentEditText.getText().toString());
			if (groupType == 0) {
				object.put("gtype", 3);
			} else {
				object.put("gtype", 4);
			}
			object.put("members", new JSONArray(memberIds));
			object.put("join", joinAuth);
			object.put("needcheck", needCheck);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// A local copy of the new group; onJsonResult adds the server id and community id before
		// it is posted as an event.
		newGroup = new CmntyGroupPojo();
		newGroup.avatar = ImageUrlUtils.getFullUrl(avatarUrl);
		newGroup.groupname = data.nameEditText.getText().toString();
		newGroup.groupdesc = data.contentEditText.getText().toString();
		if (groupType == 1) {
			newGroup.ispublic = true;
		} else if (groupType == 0) {
			newGroup.ispublic = false;
		}
		newGroup.gtype = groupType == 0 ? 3 : 4;
		newGroup.isjoin = true;
		// Adds the creator to the count: 3 invitees give 4 members and none gives 1.
		newGroup.member = memberIds.size() == 0 ? 1 : memberIds.size() + 1;
		onJsonResult(object);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void userSelectMultiEvent(final UserChangeHolder holder) {
		// Events with flag false are ignored. A uid that is already in the list is skipped with a
		// message, so the two lists stay free of duplicates.
		if (holder.flag) {
			for (UserInfoPojo info : holder.users) {
				if (!memberIds.contains(info.uid)) {
					memberIds.add(info.uid);
					memberInfos.add(info);
				} else {
					view.onTextReady("已添加" + info.realname + ",无需再次添加");
				}
			}
			// Shows only the invitee count, without the creator.
			data.sizeText.setText("(" + memberIds.size() + ")");
			// A new adapter is built on every event over the same memberInfos list, so it shows
			// every user added so far and not only this batch.
			adapter = new BaseRecyclerAdapter<UserInfoPojo, RecyclerView.ViewHolder>(context, memberInfos) {
				@Override
				public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
					return new ItemViewHolder(inflater.inflate(R.layout.item_ivate_user, parent, false));
				}

				@Override
				public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
					ItemViewHolder yourHolder = (ItemViewHolder) holder;
					final UserInfoPojo data = items.get(i);
					if (ImageUtils2.isHttpUrl(data.avatar)) {
						GlideImageLoader.loadCircleUrl(context, yourHolder.avatarView, data.avatar);
					} else {
						yourHolder.avatarView.setImageResource(R.mipmap.ic_danliao_mrt);
					}
					yourHolder.avatarView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Tapping an avatar removes the user from the adapter, from memberIds
							// by uid and from memberInfos by object, keeping all three in step.
							adapter.removeAt(i);
							memberIds.remove(data.uid);
							memberInfos.remove(data);
						}
					});
				}
			};
			data.memberRecyclerView.setAdapter(adapter);
			data.memberRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		}
	}


	/**
	 * Holds the avatar and name views of item_ivate_user; only the avatar is bound above.
	 */
	class ItemViewHolder extends RecyclerView.ViewHolder {

		private final ImageView avatarView;
		private final TextView  nameView;

		ItemViewHolder(View itemView) {
			super(itemView);
			nameView = (TextView) itemView.findViewById(R.id.tv_username);
			avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
		}
	}


	/**
	 * The switch state decides the new value: closing it gives needCheck 2 and opening it gives 1.
	 */
	public void toggleNeedCheck() {
		if (data.hideNameSwitch.isSwitchOpen()) {
			data.hideNameSwitch.closeSwitch();
			needCheck = 2;
		} else {
			data.hideNameSwitch.openSwitch();
			needCheck = 1;
		}
	}

	/**
	 * 请求当前小区内群组的数量
	 */
	private void loadCreatedGroupCount() {
		// Sends request 120 at priority 10 with the user guid and the current cmntyId. Every
		// community change calls it again, so the counts and authModule follow the chosen
		// community.
		final Map<String, String> params = new HashMap<>();
		params.put("guid", UserUtils.getGuid());
		params.put("cmntyid", cmntyId);
		loadWithCallback(new BaseRequest() {
			@Override
			public int getRequestId() {
				return 120;
			}

			@Override
			public int getPriority() {
				return 10;
			}

			@Override
			public Object getRawParams() {
				return params;
			}

			@Override
			public String getUrl() {
				return "http://v2api.app.example/api/app/Group/GetMyCreateGroup";
			}

			@Override
			public Class getResponseClass() {
				return GroupTagsPojo.class;
			}
		}, new ResponseCallback<GroupTagsPojo>() {
			@Override
			public void onSuccess(GroupTagsPojo response, int requestId) {
				Logger2.log("打印数量>>>>" + response.normalcount + "打印数量2>>>>>" + response.opencount, new Object[0]);
				normalGroupCount = response.normalcount;
				openGroupCount = response.opencount;
				authModule = response.authmaodule;
			}

			@Override
			public void onErrorMessage(String reason) {
				view.onTextReady(reason);
			}
		});
	}


	public void onActivityResult2(int requestCode, int resultCode, Intent data) {
		// imagePicker is null until pickAvatar has run, and results that arrive before then are
		// dropped.
		if (imagePicker != null) {
			imagePicker.handlePhotoPickerResult(requestCode, resultCode, data);
		}
	}

	/**
	 * 显示并弹POPWindow
	 */
	private void showPopupMenu() {
		// A second toggle dismisses the popup. Otherwise the popup is inflated and bound once with
		// this presenter as its target, with the ordinary rows hidden when intentType is 1, and
		// reused afterwards.
		if (menuShowing && menuPopup != null) {
			menuPopup.dismiss();
			menuShowing = false;
		} else {
			menuShowing = true;
			if (menuPopup == null) {
				View popupView = View.inflate(context, R.layout.menu_creatgroup_layout, null);
				CreateGroupMenuBinding binding = DataBindingUtil.bind(popupView);
				binding.setTarget(this);
				TextView group = (TextView) popupView.findViewById(R.id.tv_putong);
				TextView des = (TextView) popupView.findViewById(R.id.tv_putong_desc);
				if (intentType == 1) {

					des.setVisibility(View.GONE);
					group.setVisibility(View.GONE);
				}
				menuPopup = new PopupWindow(popupView,
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				menuPopup.setOutsideTouchable(true);
			}
			// the counts of the form's current community, which 所属小区 may have changed since the popup was made
			((TextView) menuPopup.getContentView().findViewById(R.id.tv_putong)).setText("最多可建5个(" + normalGroupCount + "/5)");
			((TextView) menuPopup.getContentView().findViewById(R.id.tv_gonggong)).setText("最多可建1个(" + openGroupCount + "/1)");
			// Anchored below the more button and shifted 50 pixels left.
			menuPopup.showAsDropDown(data.moreButton, -50, 0, Gravity.BOTTOM);
		}
	}

	@Override
	public void release() {
		super.release();
		// Unregistering stops events posted after release from reaching this presenter and its
		// views.
		EventBus.getDefault().unregister(this);
	}

	//填充小区信息
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCommunitySelected(CircleChangeEvent event) {
		// Only this event also carries an auth flag. The counts are reloaded because the limits
		// depend on the community.
		cmntyId = event.communityId;
		cmntyName = event.communityName;
		data.communityNameSetting.setSubtitle(event.communityName);
		loadCreatedGroupCount();
		isAuthed = event.authed;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCommunitySelected(InputHolder2 event) {
		// The text field carries the community id and the hint carries its name; isAuthed is left
		// unchanged.
		cmntyId = event.text;
		cmntyName = event.hint;
		data.communityNameSetting.setSubtitle(event.hint);
		loadCreatedGroupCount();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCommunitySelected(NamePair event) {
		// The key is the community id and the value its name; isAuthed is left unchanged.
		cmntyId = event.key;
		cmntyName = event.value;
		data.communityNameSetting.setSubtitle(event.value);
		loadCreatedGroupCount();
	}

	/**
	 * 监听认证狀況
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAuthManageStatusEvent(ProfileInfo event) {
		// Only code 1 with index 2 changes anything, setting isAuthed to true. Only a
		// CircleChangeEvent can set it back to false.
		switch (event.code) {
			case 1:
				if (event.index == 2) {
					isAuthed = true;
				}
				break;
		}
	}

}
