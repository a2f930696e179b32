package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Settings row read from the SettingButton styleable; the row itself is SubTextButton.
 */
public class SettingButton extends SubTextButton {

    public SettingButton(Context context) {
        super(context);
    }

    public SettingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    /**
     * Empties the subtitle value.
     */
    public void clear() {
        setSubtitle("");
    }

    public void reset() {
        clear();
    }

    /**
     * Back to the plain look: subtitle shown, logo hidden.
     */
    public void initStyle() {
        hideLogo();
        showSubtitle();
    }
}
