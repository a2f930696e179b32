/*
 * Bottom sheet that holds a date picker and reports the chosen date as a string. getInstance hands
 * out one shared dialog, setup stores the title and listener, and initView binds the views and
 * resets the picker to today. Each picker change updates year, month, day and selectedDate
 * together. The select button passes selectedDate to the listener, then dismisses.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.DatePicker;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.TimePickerDialogBinding;

import java.util.Calendar;

public class DatePickerDialog2 extends BaseBottomDialog implements View.OnClickListener {
    private static final String TAG = "CommentDialog";
    /**
     * Shared instance that onDestroy clears, so the next getInstance builds a fresh dialog.
     */
    private static DatePickerDialog2 instance = null;

    private OnDateSelectedListener listener;
    private TimePickerDialogBinding binding;
    private String title;
    private int year,month,day;
    private String selectedDate;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_timepicker;
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void initView(View v) {
        binding= DataBindingUtil.bind(v);
        binding.closeView.setOnClickListener(this);
        binding.selectView.setOnClickListener(this);
        binding.titleView.setText(title);
        initDatePicker();
    }
    /**
     * Starts from today every time the view is built, so a reopened dialog does not keep the
     * previous choice.
     */
    private void initDatePicker(){
        Calendar calendar=Calendar.getInstance();
         year=calendar.get(Calendar.YEAR);
         month=calendar.get(Calendar.MONTH);
         day=calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months count from 0, hence month+1. Month index 0 and day 7 give year-1-7, with
        // no zero padding, and picker changes use the same format.
        selectedDate=year+"-"+(month+1)+"-"+day;
        binding.datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                DatePickerDialog2.this.year=year;
                DatePickerDialog2.this.month=monthOfYear;
                DatePickerDialog2.this.day=dayOfMonth;
                selectedDate=year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
            }
        });
    }
    public static DatePickerDialog2 getInstance() {
        synchronized (DatePickerDialog2.class) {
            if (instance == null) {
                instance = new DatePickerDialog2();
            }
        }
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (DatePickerDialog2.class) {
            // Clears the slot only if it still points at this dialog, so destroying an older copy
            // never drops a newer one.
            if (instance == this) {
                instance = null;
            }
        }
    }

    public DatePickerDialog2 setup(OnDateSelectedListener listener, String title) {
        this.title=title;
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_select:
                // Relies on setup having supplied a listener, since nothing here checks for null.
                listener.onDateSelected(selectedDate);
                dismiss();
                break;
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
}
