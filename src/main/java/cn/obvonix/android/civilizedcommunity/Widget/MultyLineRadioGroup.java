/*
 * Lets a RadioGroup act as a single-choice group across RadioButtons that are direct children and
 * RadioButtons one level down inside LinearLayout children, so buttons can be laid out in several
 * rows. When a LinearLayout is added, each RadioButton it already contains gets a touch handler.
 * On press, that handler checks the button, unchecks every other button through uncheckOthers, and
 * calls the listener stored by setOnCheckedChangeListener.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 支持多行排列的RadioGroup，子LinearLayout中的RadioButton也参与单选
 * */
public class MultyLineRadioGroup extends RadioGroup {
	public MultyLineRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MultyLineRadioGroup(Context context) {
		super(context);
		
	}
	/**
	 * The listener is kept here and is not passed to the base RadioGroup, so the touch handler
	 * below is the only code that calls it.
	 */
	private OnCheckedChangeListener checkedChangeListener;
	@Override
	public void setOnCheckedChangeListener(
			OnCheckedChangeListener checkedChangeListener) {
		this.checkedChangeListener=checkedChangeListener;
	}
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
	    // Only RadioButtons that are already inside the LinearLayout when it is added get the
	    // handler. Buttons added later, or nested deeper, do not.
	    if (child instanceof LinearLayout) {
	        int count = ((LinearLayout) child).getChildCount();
	        for (int i=0;i<count;i++) {
	            final View grandchild = ((LinearLayout) child).getChildAt(i);
	            if (grandchild instanceof RadioButton) {
	                ((RadioButton) grandchild).setOnTouchListener(
	                        new OnTouchListener() {
	                            @Override
	                            public boolean onTouch(View v, MotionEvent event) {
	                                // The handler consumes every event by returning true, so the
	                                // button's own click handling never runs. Only ACTION_DOWN
	                                // changes the selection, which means it happens on press.
	                                if (event.getAction() != MotionEvent.ACTION_DOWN) {
	                                    return true;
	                                }
	                                ((RadioButton) grandchild).setChecked(true);
	                                uncheckOthers((RadioButton) grandchild);
	                                if (checkedChangeListener!=null) {
									checkedChangeListener.onCheckedChanged(MultyLineRadioGroup.this, ((RadioButton) grandchild).getId());
								}
	                                return true;
	                            }
	                        }
	                );
	            }
	        }
	    }
	    super.addView(child, index, params);
	}
	private void uncheckOthers(RadioButton btn) {
	    // Walks the direct RadioButtons and the RadioButtons one level inside each LinearLayout
	    // child, skipping btn.
	    int count = getChildCount();
	    for (int i=0;i<count;i++) {
	        View view = getChildAt(i);
	        if (view instanceof RadioButton) {
	            if (view != btn) {
	                ((RadioButton) view).setChecked(false);
	            }
	        } else if (view instanceof LinearLayout) {
	            int linearChildCount = ((LinearLayout)view).getChildCount();
	            for (int j=0;j<linearChildCount;j++) {
	                View linearChildView = ((LinearLayout)view).getChildAt(j);
	                if (linearChildView instanceof RadioButton) {
	                    RadioButton v = (RadioButton) linearChildView;
	                    if (v != btn) {
	                        v.setChecked(false);
	                    }
	                }
	            }
	        }
	    }
	    // Records the id through the base check so that getCheckedRadioButtonId reports the chosen
	    // button.
	    check(btn.getId());
	}
}
