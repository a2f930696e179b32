/*
 * Title label beside an EaseSwitchButton. The title and the starting state come from the tsb_ XML
 * attributes and are read before layout inflation. The remaining methods are thin wrappers that
 * query or change the switch's open state, with toggle built on isChecked.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseSwitchButton;

public class TitleSwitchBar extends RelativeLayout {
    private EaseSwitchButton switchButton;
    private TextView titleView;

    public TitleSwitchBar(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is ignored; this constructor behaves exactly like the two-argument one.
        this(context, attrs);
    }

    public TitleSwitchBar(Context context) {
        this(context, null);
    }

    /**
     * The context-only constructor passes null attrs here. No styled values are then found, so the
     * switch starts closed and the title is null.
     */
    public TitleSwitchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleSwitchBar);
        // The initial switch state is off by default. Both values are read before inflation, and
        // the array is recycled straight away.
        boolean enableSwitch = typedArray.getBoolean(R.styleable.TitleSwitchBar_tsb_enableSwitch, false);
        String titleString = typedArray.getString(R.styleable.TitleSwitchBar_tsb_title);
        typedArray.recycle();

        //添加view到这个TitleSwitchBar里
        LayoutInflater.from(context).inflate(R.layout.title_switch_button,this);

        titleView = (TextView)findViewById(R.id.title);
        titleView.setText(titleString);
        switchButton = (EaseSwitchButton)findViewById(R.id.switchbtn);
        // The state is set explicitly in both branches, so the switch always matches the attribute
        // rather than its own default.
        if(enableSwitch){
            switchButton.openSwitch();
        }else{
            switchButton.closeSwitch();
        }
    }

    public boolean isChecked(){
        return switchButton.isSwitchOpen();
    }

    public void turnOn(){
        switchButton.openSwitch();
    }

    public void turnOff(){
        switchButton.closeSwitch();
    }

    public void toggle(){
        // Reads the current state first and then sets the opposite one: an open switch closes and
        // a closed one opens.
        if(isChecked())
            switchButton.closeSwitch();
        else
            switchButton.openSwitch();
    }

}
