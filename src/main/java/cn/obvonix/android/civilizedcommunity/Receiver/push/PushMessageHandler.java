/*
 * Turns push payloads into MessageItemDataPojo records, acts on them by MessageType, stores them
 * locally and opens the matching pages. handleMiPushMessage is the entry point for Xiaomi push. It
 * parses the content and drops messages for a different or logged-out user. It then either runs
 * processMessage, which applies effects and inserts on the io thread before posting a
 * MessageItemWrapper on the main thread, or dispatchMessage, which marks the message read, posts
 * the wrapper and routes to a page. A separate MsgPojo path, handleMessage, removes duplicates by
 * msgid before saving and notifying the static refreshListener.
 */
package cn.obvonix.android.civilizedcommunity.Receiver.push;

import android.content.Intent;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.CreateGroupStatusEvent;
import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MsgPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyActionListener;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MessageUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MsgDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.http.rxexception.NetworkConnectionException;
import cn.obvonix.android.civilizedcommunity.event.FlagText;
import cn.obvonix.android.civilizedcommunity.event.FocusUserHolder;
import cn.obvonix.android.civilizedcommunity.event.MessageItemWrapper;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;
import cn.obvonix.android.civilizedcommunity.event.UserInfoBundle;
import cn.obvonix.android.civilizedcommunity.event.VisibilityHolder;
import cn.obvonix.android.civilizedcommunity.callback.HttpLogManager;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息处理管理类
 */
public class PushMessageHandler implements PushEventListener {

	/**
	 * Static, so one listener serves every caller; it is called only after a new MsgPojo is saved.
	 */
	private static CmntyActionListener refreshListener;
	private static PushMessageHandler instance = null;
	boolean processing = false;

	private PushMessageHandler(){
	}

	public static PushMessageHandler getInstance() {
		// The lock is taken on every call, so it is impossible for two threads to create separate
		// instances.
		synchronized (PushMessageHandler.class){
			if (instance == null) {
				instance = new PushMessageHandler();
			}
		}

		return instance;
	}

	public void onRegIdReceived(String regId) {

	}

	public void onRegIdFailed(String regId) {

	}

	/**
	 * 接收到推送消息，未重复时保存并通知刷新
	 * @param messageItem
	 */
	public void handleMessage(MsgPojo messageItem) {
		// A message whose msgid is already in the database is neither saved nor refreshed.
		if(!isDuplicate(messageItem)){
			saveMessage(messageItem);
			if(refreshListener != null){
				refreshListener.onAction();
			}
		}
	}

	public boolean isNotifiable(EMMessage emMessage) {
		// Messages without a "payload" extension are never notifiable. When present, the payload
		// must be a String, or the cast throws.
		if(emMessage == null || !emMessage.ext().containsKey("payload")){
			return false;
		}
		String payload = (String) emMessage.ext().get("payload");
		MessageItemDataPojo pojo = JSONObject.parseObject(payload, MessageItemDataPojo.class);
		return MessageUtils.shouldNotify(pojo);
	}

	/**
	 * 解析json消息并处理其引起的效果
	 * @param pojoJson
	 */
	public void handleJsonMessage(String pojoJson, int isSystem) {
		// Only the side effects are applied; nothing is stored or posted as a MessageItemWrapper.
		MessageItemDataPojo pojo = JSONObject.parseObject(pojoJson, MessageItemDataPojo.class);
		applyMessageEffects(pojo);

	}

	public synchronized void processMessage(final MessageItemDataPojo pojo){
		// Types 999 and 0 are treated as a login on another device: a toast is shown and nothing
		// is stored. The lock covers only building the subscription, since the work runs later on
		// the io scheduler.
		if(pojo.getMessageType() != 999 && pojo.getMessageType() != 0) {
			Observable.create(new Observable.OnSubscribe<Boolean>() {
				@Override
				public void call(Subscriber<? super Boolean> subscriber) {
					//处理即时结果或者消息处理引起的效果
					if(!applyMessageEffects(pojo)) {
						subscriber.onNext(false);
					}

					//消息数据保存到本地数据库
					boolean success = MessageUtils.insertIfNew(pojo);
					// A successful insert emits true, and on the main thread that posts a
					// MessageItemWrapper. A failed insert goes to onError, which ignores it, so
					// nothing is posted.
					if(success) {
						processing = false;
						subscriber.onNext(success);
					}
					else{
						processing = false;
						subscriber.onError(new NetworkConnectionException("数据库异常"));
					}
				}
			}).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<Boolean>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {

						}

						@Override
						public void onNext(Boolean result) {
							onResult(result);
						}

						public void onResult(Boolean success){
							if(success) {
								//通知界面更新
								EventBus.getDefault().post(new MessageItemWrapper(pojo));
							}
						}
					});

		}
		else{
			CommunityUtils.showToast("您的账号已在其他设备登录,点击重新登录!");
		}
	}

	private boolean applyMessageEffects(MessageItemDataPojo pojo){
		// The result is true for every type except 307, including unknown types, which change
		// nothing.
		boolean makeSound = true;
		// friendStatus is set in place on the pojo before it is stored: 402 to 1, 401 and 501 to
		// 0, 403 and 503 to 2, and 504 to 5.
		if(pojo.MessageType == 402){
			pojo.friendStatus = 1;
			EventBus.getDefault().post(new UserInfoBundle(true, pojo.friendStatus, pojo.Avatar,
					pojo.FromGuid, pojo.UserTag, pojo.Officecheck, pojo.FromName));
		}
		else if(pojo.MessageType == 301){
			OwnerAuthUtils.setCmntyId(pojo.CmntyId);
			OwnerAuthUtils.setAuthStatus(2);
		}
		else if(pojo.MessageType == 401){
			pojo.friendStatus = 0;
		}else if(pojo.MessageType == 403){
			pojo.friendStatus = 2;
			EventBus.getDefault().post(new UserInfoBundle(true, pojo.friendStatus, pojo.FromGuid));
		}else if(pojo.MessageType == 501){
			pojo.friendStatus = 0;
		}else if(pojo.MessageType == 502){
			// Needs a logged-in user's info, since the nickname is read to build the group tip
			// message.
			UserInfoPojo self = CommunityUtils.getUserInfo();
			EMMessage emMessage = CommonUtils.createGroupTipMessage(pojo.Id, self.getNickname() + "加入群聊");
			if(emMessage != null){
				ConversationHelper.insertMessage(emMessage, "");
			}
			EventBus.getDefault().post(new VisibilityHolder(false));
		}
		else if(pojo.MessageType == 503){
			pojo.friendStatus = 2;
			EventBus.getDefault().post(new VisibilityHolder(true));
		}
		else if(pojo.MessageType == 307){
			EventBus.getDefault().post(new FlagText(pojo.Success, pojo.CommercialId, pojo.CommercialName));
			makeSound = false;
		}
		else if(pojo.MessageType == 302){
			String cmntyId = pojo.getCmntyId();
			// The community id is stored and announced only when the message reports success and
			// carries a non-empty id.
			if(pojo.Success && !TextUtils.isEmpty(cmntyId)) {
				EventBus.getDefault().post(new ProfileInfo(1, 2, cmntyId, true));
				OwnerAuthUtils.setCmntyId(cmntyId);
			}
		}
		else if(pojo.MessageType == 3006){
			EventBus.getDefault().post(new FocusUserHolder(true, true, pojo.Avatar,
					pojo.FromGuid, pojo.UserTag, pojo.Officecheck, pojo.FromName));
		}
		else if(pojo.MessageType == 3007){
			EventBus.getDefault().post(new FocusUserHolder(true, false, pojo.FromGuid));
		}
		else if(pojo.MessageType == 504){
			pojo.friendStatus = 5;
			// groupIds must be non-null here. A value such as "a,b" is split into two ids for the
			// event.
			String[] groupIds = pojo.groupIds.split(",");
			EventBus.getDefault().post(new CreateGroupStatusEvent(5, groupIds, pojo.CmntyId));
		}
		else if(pojo.MessageType == 3001){
			EventBus.getDefault().post(new ProfileInfo(6, pojo.CmntyId));
		}
		return makeSound;
	}

	public static void setRefreshListener(CmntyActionListener listener){
		refreshListener = listener;
	}

	public void dispatchMessage(FragmentActivity activity, MessageItemDataPojo pojo){
		// With no message or no activity, MainActivity is launched from the application context
		// instead. That context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required.
		if(pojo == null || activity == null){
			Intent intent = new Intent(UserUtils.getContext(), MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			UserUtils.getContext().startActivity(intent);
			return;
		}
		//消息标记为已读
		MessageUtils.markRead(pojo);
		EventBus.getDefault().post(new MessageItemWrapper(pojo));
		// The message is marked read and the event posted even when the activity is no longer
		// valid; only the navigation is skipped.
		if (CommunityUtils.isActivityValid(activity)) {
			//根据消息跳转不同页面
			NoticeRouter.handleMessageItem(activity, pojo, true);
		}
	}

	/**
	 * 保存推送消息到数据库
	 * @param messageItem
	 */
	private void saveMessage(MsgPojo messageItem){
		MsgDbHelper.saveMsg(messageItem);
	}

	/**
	 * 消息去重
	 * @param messageItem
	 * @return 数据库中已有该msgid时为true
	 */
	private boolean isDuplicate(MsgPojo messageItem){
		return MsgDbHelper.hasMsg(messageItem.msgid);
	}

	protected void onNotifyStatus(String userName, int status){

	}

	protected void onNotifyError(String userName, int status){

	}

	/**
	 * 按msgid移除消息
	 * @param msgId
	 */
	private void removeMessage(String msgId){
		MsgDbHelper.deleteMsgById(msgId);
	}

	public void handleMiPushMessage(FragmentActivity activtiy, Message msg, int isSystem){
		String message;
		MiPushMessage miPushMessage = (MiPushMessage)msg.obj;
		message = miPushMessage.getContent();
		// Every "@@@" in the content becomes "&" before the JSON is parsed.
		if(message.contains("@@@")){
			message = message.replace("@@@", "&");
		}

		MessageItemDataPojo pojo = JSONObject.parseObject(message, MessageItemDataPojo.class);
		// A message with no guid is accepted for any logged-in user. One whose guid differs from
		// the current user's is dropped, and no push log is written for it.
		if(!CommunityUtils.isLoggedIn()
				|| (pojo.guid != null && !pojo.guid.equals(UserUtils.getGuid()))){
			return;
		}
		// isSystem is stored as the read flag, so messages routed to dispatchMessage (1) start out
		// read. CreatedTime is the local receive time in milliseconds, not the server's time.
		pojo.isRead = isSystem;
		pojo.title = miPushMessage.getTitle();
		pojo.Description = miPushMessage.getDescription();
		pojo.CreatedTime = String.valueOf(System.currentTimeMillis());
		if(isSystem == 0) {
			processMessage(pojo);
		}
		else{
			dispatchMessage(activtiy, pojo);
		}
		HttpLogManager.getInstance().logPush(msg);
	}

}
