package cn.obvonix.android.civilizedcommunity.Widget.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.R;

/**
 * On/off switch drawn as one of two images. It starts off; the owner flips it in its click
 * listener.
 */
public class EaseSwitchButton extends ImageView {

    private boolean open;

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        closeSwitch();
    }

    public boolean isSwitchOpen() {
        return open;
    }

    public void openSwitch() {
        open = true;
        setImageResource(R.drawable.ease_open_icon);
    }

    public void closeSwitch() {
        open = false;
        setImageResource(R.drawable.ease_close_icon);
    }
}
