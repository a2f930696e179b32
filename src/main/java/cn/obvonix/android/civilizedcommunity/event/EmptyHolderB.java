package cn.obvonix.android.civilizedcommunity.event;

/**
 * 空类
 */
public class EmptyHolderB {
}
