package cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse.internal.entity;

/**
 * Why a filter refused an item: a code and the message for the user.
 */
public class UncapableCause {
    public final int type;
    public final String message;

    public UncapableCause(int type, String message) {
        this.type = type;
        this.message = message;
    }
}
