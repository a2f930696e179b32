/*
 * Clickable span whose text color switches between a normal and a pressed color, with a fixed
 * underline choice.
 */
package cn.obvonix.android.civilizedcommunity.Widget.AutolinkTextview;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/* package */ abstract class AutoLinkSpan extends ClickableSpan {

    private int normalColor;
    private int pressedColor;
    private boolean underlined;

    private boolean pressed;

    AutoLinkSpan(int normalColor, int pressedColor, boolean underlined) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        this.underlined = underlined;
    }

    void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Reads the flag set by setPressed, so a new color shows only when the text is redrawn;
        // clearing bgColor removes any highlight fill.
        ds.setColor(pressed ? pressedColor : normalColor);
        ds.bgColor = Color.TRANSPARENT;
        ds.setUnderlineText(underlined);
    }
}
