package cn.obvonix.android.civilizedcommunity.Receiver.push;

/**
 * 消息推送事件接口
 */
interface PushEventListener {
}
