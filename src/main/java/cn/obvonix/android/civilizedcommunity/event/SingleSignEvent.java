package cn.obvonix.android.civilizedcommunity.event;

/**
 * The account was signed in on another device.
 */
public class SingleSignEvent {
}
