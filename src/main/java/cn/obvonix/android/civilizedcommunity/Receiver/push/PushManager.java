/*
 * Registers this device for Xiaomi push with the app's server and turns incoming push messages
 * into app-side handling. The device is bound or its regid registered only while a user is logged
 * in. registerRegId, registerRegIdIfLoggedIn and fetchUserInfo share the static retryCount, and
 * registerRegId and fetchUserInfo can call back into each other through checkUserInfo. Incoming
 * messages reach handleNotification, which switches to the main thread and passes them to
 * PushMessageHandler.handleMiPushMessage. The flag passed there depends on the notification type:
 * 0 stores the message in the background, and 1 opens the matching page.
 */
package cn.obvonix.android.civilizedcommunity.Receiver.push;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DeviceUtils;
import cn.obvonix.android.civilizedcommunity.Utils.JsonUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 推送管理类
 */

public class PushManager {

	/**
	 * Sent as the "type" field by bindDevice; bindPush always uses TYPE_BIND.
	 */
	public static final int TYPE_BIND = 1;
	public static final int TYPE_UNBIND = 0;

	static String cachedGuid;
	/**
	 * Shared by both regid registration paths and reset to 0 on any successful registration, so
	 * failures in one path use up retries for the other.
	 */
	static int retryCount;//重试次数
	private Handler messageHandler;
	/**
	 * Holds the last activity passed to handleNotification until clearActivity sets it to null.
	 */
	private FragmentActivity activity;
	private boolean pushEnabled = false;//是否启用推送功能

	private PushManager(){
	}

	/**
	 * 获取单例
	 */
	public static PushManager getInstance() {
		// The holder class is initialized only on the first call here, and the JVM makes that
		// initialization thread-safe, so every caller gets the same instance without locking.
		return PushManager.InstanceHolder.instance;
	}

	/**
	 * 初始化推送sdk
	 */
	public void initApp(){
        App.initMiPush();
	}

	/**
	 * 已登录时向服务器绑定设备信息和regid
	 */
	public void bindPush() {
		PreferenceHelper pf = PreferenceHelper.getInstance(UserUtils.getContext());
		if (pf.isLoggedIn()) {
			// The stored user guid is sent along with the device id and regid, so a logged-out
			// user is never bound.
			bindDevice(TYPE_BIND, pf.getString("USER_GUID"));
		}
	}

	/**
	 * 取消订阅，注销所有推送消息
	 */
	public void unregisterPush() {
		MiPushClient.unregisterPush(UserUtils.getContext());
	}


	/**
	 * 向服务器提交设备id、regid和用户guid
	 */
	private void bindDevice(final int type, final String guid){
		// If a put throws, the exception is only printed and the request still goes out with
		// whichever fields were set before the failure.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("deviceid", DeviceUtils.getDeviceId(UserUtils.getContext()));
			jsonObject.put("regid", MiPushClient.getRegId(UserUtils.getContext()));
			jsonObject.put("devicetype", "Android");
			jsonObject.put("guid", guid);
			jsonObject.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Logger2.json(jsonObject.toString());
		// The request is converted to BasePojo and the result is observed on the main thread. Its
		// outcome is only logged, so a failed bind is neither retried nor reported to the caller.
		OkGo.post("http://v2api.service.example/api/app/Push/PostBinding")
				.upJson(jsonObject)
				.tag("POST_BINDING")
				.getCall(new ResponseConverter<BasePojo>() {
				}, com.lzy.okrx.RxAdapter.<BasePojo>create())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<BasePojo>() {
					@Override
					public void call(BasePojo bindingPojo) {
						// Only status 200 counts as success; any other status logs the server's
						// info text.
						if (bindingPojo.status == 200) {
							Logger2.log("succeedd");
						} else {
							Logger2.log(bindingPojo.info);
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						throwable.printStackTrace();
					}
				});
	}

	/**
	 * 推送已启用且消息内容有效时，交给消息handler处理
	 * @param message 消息实体
	 */
	public synchronized void dispatchPushMessage(Message message){
		// A message is forwarded only if it and its obj are non-null, push is enabled, and the
		// content passes JsonUtils.isJson. Anything else is dropped without notice. obj must be a
		// MiPushMessage, or the cast throws.
		if(message != null && message.obj != null && pushEnabled){
			if(JsonUtils.isJson(((MiPushMessage)message.obj).getContent())){
				messageHandler.sendMessage(message);
				return;
			}
		}
	}

	public void clearActivity(){
		activity = null;
	}

	public static void checkUserInfo() {
		if (CommunityUtils.isLoggedIn()) {
			fetchUserInfo();
		}
	}

	/**
	 * 向服务器注册regid，失败时重新检查用户信息
	 */
	public static void registerRegId() {
		RequestHelper.executeWithLoading(UserUtils.getContext(), new BaseRequest() {
			@Override
			public String getUrl() {
				return "http://v2api.service.example/api/app/Notify/RegisterRegId";
			}

			@Override
			public Class getResponseClass() {
				return SuperPojo.class;
			}

			@Override
			public int getRequestId() {
				return 88;
			}

			@Override
			public int getRequestType() {
				return 2;
			}

			@Override
			public Object getRawParams() {
				Map<String, String> params = new HashMap<>();
				params.put("guid", UserUtils.getGuid());
				params.put("type", String.valueOf(1));
				params.put("regid", MiPushClient.getRegId(UserUtils.getContext()));
				return params;
			}
		}, new ResponseCallback<SuperPojo>() {
			@Override
			public void onSuccess(SuperPojo response, int requestId) {
				retryCount = 0;
			}

			@Override
			public void onErrorMessage(String error) {
				// The counter allows three retries after the first failure. Each retry here goes
				// through checkUserInfo and fetchUserInfo, and reaches registerRegId again only
				// when the server's device id matches the cached one.
				if (retryCount <= 2) {
					retryCount++;
					checkUserInfo();
				}
			}
		}, new LoadingConfig() {
			@Override
			public boolean shouldShowLoading() {
				return false;
			}
		});

	}

	/**
	 * 已登录时向服务器注册regid，失败时重试
	 */
	public static void registerRegIdIfLoggedIn() {
		// The request is the same as in registerRegId, but a failure retries this method directly
		// and does not go through fetchUserInfo.
		if (CommunityUtils.isLoggedIn()) {
			RequestHelper.executeWithLoading(UserUtils.getContext(), new BaseRequest() {
				@Override
				public String getUrl() {
					return "http://v2api.service.example/api/app/Notify/RegisterRegId";
				}

				@Override
				public Class getResponseClass() {
					return SuperPojo.class;
				}

				@Override
				public int getRequestId() {
					return 88;
				}

				@Override
				public int getRequestType() {
					return 2;
				}

				@Override
				public Object getRawParams() {
					Map<String, String> params = new HashMap<>();
					params.put("guid", UserUtils.getGuid());
					params.put("type", String.valueOf(1));
					params.put("regid", MiPushClient.getRegId(UserUtils.getContext()));
					return params;
				}
			}, new ResponseCallback<SuperPojo>() {
				@Override
				public void onSuccess(SuperPojo response, int requestId) {
					retryCount = 0;
					Logger2.log("mRegId success1" + MiPushClient.getRegId(UserUtils.getContext()));

				}

				@Override
				public void onErrorMessage(String error) {
					// Trace starting from retryCount 0: failures raise it to 1, 2 and 3, each
					// followed by a retry. The fourth failure sees 3 > 2 and stops, so at most
					// four requests are sent.
					if (retryCount <= 2) {
						retryCount++;
						registerRegIdIfLoggedIn();
					}
				}
			}, new LoadingConfig() {
				@Override
				public boolean shouldShowLoading() {
					return false;
				}
			});

		}
	}

	public void handleNotification(final FragmentActivity activity, final int type, final Message message){
		// The callback uses the activity passed to this call, so a later call or clearActivity
		// does not change which activity it gets.
		this.activity = activity;
		// Observable.just on the io scheduler with observeOn(main) only moves the switch onto the
		// main thread, where the handler may show UI or post events.
		Observable.just(type)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Integer>() {
					@Override
					public void call(Integer type) {
						switch(type){
							// Types 1 and 2 pass isSystem 0, so the message is processed and
							// stored. Type 3 passes 1, so it is marked read and its page opened.
							// Any other type is ignored.
							case 1:
								PushMessageHandler.getInstance().handleMiPushMessage(activity,message, 0);
								break;
							case 2:
								PushMessageHandler.getInstance().handleMiPushMessage(activity,message, 0);
								break;
							case 3:
								PushMessageHandler.getInstance().handleMiPushMessage(activity,message, 1);
								break;
							default:
								break;
						}
					}
				});


	}

	/**
	 * These accessors pass straight through to AppCacheUtils.RegIdPrefs and keep no regid of their
	 * own.
	 */
	public void setCacheValue(String cachedRegId) {
		AppCacheUtils.RegIdPrefs.setRegId(cachedRegId);
	}

	public String getCacheValue() {
		return AppCacheUtils.RegIdPrefs.getRegId();
	}

	private static class InstanceHolder{
		private static PushManager instance = new PushManager();
	}


	/**
	 * 获取用户信息，设备id与缓存的一致时重新注册regid
	 */

	public static void fetchUserInfo() {
		RequestHelper.executeWithLoading(UserUtils.getContext(), new BaseRequest() {
			@Override
			public String getUrl() {
				return "http://v2api.service.example/api/app/UserInfo/GetUserInfo";
			}

			@Override
			public Object getRawParams() {
				HashMap<String, String> params = new HashMap<>();
				params.put("guid", UserUtils.getGuid());
				params.put("uid", "");
				return params;
			}

			@Override
			public int getPriority() {
				return 10;
			}

			@Override
			public boolean isCacheEnabled() {
				return true;
			}

			@Override
			public Class getResponseClass() {
				return UserInfoPojo.class;
			}

			@Override
			public int getRequestId() {
				return 1;
			}
		}, new ResponseCallback<UserInfoPojo>() {
			@Override
			public void onSuccess(UserInfoPojo response, int requestId) {
				// The regid is registered again only when the server returns a non-empty device id
				// equal to the non-empty cached one. An empty cached id or a different id skips
				// registration entirely. The device id is then written back with that same value.
				if (!TextUtils.isEmpty(response.deviceid)) {
					String deviceid = AppCacheUtils.UserPrefs.getDeviceId();
					if (!TextUtils.isEmpty(deviceid) && response.deviceid.equals(deviceid)) {
						PushManager.registerRegId();
						AppCacheUtils.UserPrefs.setDeviceId(response.deviceid);
					}
				}
			}

			@Override
			public void onErrorMessage(String error) {
			}
		}, new LoadingConfig() {
			@Override
			public boolean shouldShowLoading() {
				return false;
			}
		});


	}
}
