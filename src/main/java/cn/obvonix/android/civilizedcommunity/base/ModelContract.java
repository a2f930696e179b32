package cn.obvonix.android.civilizedcommunity.base;

/**
 * <B>说明：</B>Model层
 */
public interface ModelContract {
}
