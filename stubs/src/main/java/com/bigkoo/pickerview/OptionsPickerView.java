// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a simple options picker
// dialog with up to three linked wheels (NumberPicker), a title, cancel and confirm buttons.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * setPicker gives the items of one level, or of three linked levels (level 2 lists per level-1
 * item, level 3 lists per level-1/level-2 item). Confirm calls onOptionsSelect with the chosen
 * indices (0 for missing levels).
 */
public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private Integer submitColor;
        private Integer cancelColor;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }
    }

    private final Builder builder;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
    }

    private static String text(Object o) {
        return o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
    }

    /** Shows the list in the wheel (an empty list shows one blank entry). */
    private static void fill(NumberPicker picker, List<?> list) {
        int n = list == null ? 0 : list.size();
        String[] values = new String[Math.max(1, n)];
        values[0] = "";
        for (int i = 0; i < n; i++) values[i] = text(list.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    private static <E> List<E> at(List<List<E>> lists, int i) {
        return lists == null || i >= lists.size() ? null : lists.get(i);
    }

    public void show() {
        Context context = builder.context;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker p1 = new NumberPicker(context);
        final NumberPicker p2 = new NumberPicker(context);
        final NumberPicker p3 = new NumberPicker(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        row.addView(p1, lp);
        if (items2 != null) row.addView(p2, new LinearLayout.LayoutParams(lp));
        if (items3 != null) row.addView(p3, new LinearLayout.LayoutParams(lp));
        fill(p1, items1);
        fill(p2, at(items2, 0));
        fill(p3, items3 == null ? null : at(at(items3, 0), 0));
        p1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(p2, at(items2, newVal));
                fill(p3, items3 == null ? null : at(at(items3, newVal), 0));
            }
        });
        p2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(p3, items3 == null ? null : at(at(items3, p1.getValue()), newVal));
            }
        });
        // A platform AlertDialog with NumberPicker wheels stands in here for the library's own
        // wheel views, which it draws in a panel at the bottom of the screen.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (builder.listener != null && items1 != null && !items1.isEmpty()) {
                            builder.listener.onOptionsSelect(p1.getValue(), p2.getValue(), p3.getValue(), p1);
                        }
                    }
                })
                .create();
        dialog.show();
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (builder.submitColor != null && ok != null) ok.setTextColor(builder.submitColor);
        if (builder.cancelColor != null && cancel != null) cancel.setTextColor(builder.cancelColor);
    }
}
