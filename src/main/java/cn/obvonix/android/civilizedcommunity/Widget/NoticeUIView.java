/*
 * Shows a notice's fields, an optional voter list, an optional attachment list and a phone number
 * in one data-bound layout. bindAttributes stores the binding and collects the field views in a
 * fixed order, and setUIData fills them from its arguments by position. Each attachment is bound
 * to open a document preview, and setPreviewMode turns the meeting layout into a plain notice
 * layout.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DocumentPreview;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;
import cn.obvonix.android.civilizedcommunity.databinding.NoticeUIViewBinding;

import java.util.ArrayList;
import java.util.List;

public class NoticeUIView extends BaseCustomView {

    private NoticeUIViewBinding binding;


    public NoticeUIView(Context context) {
        super(context);
    }

    public NoticeUIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_notice_ui;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (NoticeUIViewBinding) binding;
        this.binding.setView(this);
        // Order matters: setUIData maps its arguments to meeting name, unit, location, time,
        // people name and phone, in that order.
        textViews = new ArrayList<>();
        textViews.add(this.binding.ttMeetName);
        textViews.add(this.binding.ttMeetUnit);
        textViews.add(this.binding.ttMeetLocation);
        textViews.add(this.binding.ttMeetTime);
        textViews.add(this.binding.ttMeetPeopleName);
        textViews.add(this.binding.tvPhone);


    }


    /**
     * Fewer than six values leave the remaining fields unchanged; a seventh makes List.get throw
     * IndexOutOfBoundsException. Only the last entry, the phone view, is a plain TextView, and it
     * is hidden when its value is empty; the others are TitleTextViews given the value as it is.
     */
    public void setUIData(String... data) {
        for (int i = 0; i < data.length; i++) {
            String value = data[i];
            View view = textViews.get(i);
            if (i == textViews.size() - 1) {
                TextView valueView = (TextView) view;
                if (TextUtils.isEmpty(value)) {
                    valueView.setVisibility(GONE);
                } else {
                    valueView.setVisibility(VISIBLE);
                    valueView.setText(value);
                }
            } else {
                TitleTextView titleTextView = (TitleTextView) view;
                titleTextView.setText(value);
            }

        }
    }

    /**
     * Shows the voter section and attaches the given adapter with a vertical list layout.
     */
    public void setVotePeopleAdapter(BaseDataBindingAdapter votePeopleAdapter) {
        binding.llVotePeople.setVisibility(VISIBLE);
        binding.rvVotePeople.setAdapter(votePeopleAdapter);
        binding.rvVotePeople.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setAccessoryListData(List list) {
        // A null or empty list leaves the attachment section as it was, hidden or shown.
        if (list == null || list.size() == 0)
            return;
        binding.llAccessory.setVisibility(VISIBLE);
        SimpleBindingAdapter accessoryListAdapter = new SimpleBindingAdapter(context, list, R.layout.item_notice_file);
        binding.rvAccessory.setAdapter(accessoryListAdapter);
        binding.rvAccessory.setLayoutManager(new LinearLayoutManager(context));
        // When the adapter invokes this listener, it opens the enclosure's URL and title in
        // DocumentPreview; the context must be an Activity for the cast.
        accessoryListAdapter.setFooterBindListener(new ItemClickListener<NoticePojo.Enclosure>() {
            @Override
            public void onItemClick(int position, NoticePojo.Enclosure data) {
                DocumentPreview.previewDocument((Activity) NoticeUIView.this.context, data.enclosureurl, data.enclosuretitle);
            }
        });
    }

    public void setAccessoryRecyclerViewVisibility(boolean Visible) {
        binding.llAccessory.setVisibility(Visible ? VISIBLE : GONE);
    }


    public void setImageHasReadViewVisibility(boolean Visible){
        binding.ivHasRead.setVisibility(Visible ? VISIBLE : GONE);
    }

    public void setNoticesDetailsText(String text){
        binding.tvNoticeDetails.setText(text);
    }

    /**
     * Passes the phone text, with surrounding spaces trimmed, to PhoneUtils.callPhone.
     */
    public void copyNoticeContent() {
        PhoneUtils.callPhone(context, binding.tvPhone.getText().toString().trim());
    }

    /**
     * Filled in bindAttributes; setUIData relies on it being set.
     */
    private List<View> textViews;

    @Override
    protected void initView(Context context) {
    }

    @Override
    protected void initData(Context context) {

    }

    /**
     * 区分两种情况
     * 通知直接重置两个标题 隐藏会议名称 和 地点 修改通知时间标题 通知时间 :
     */
    public void setPreviewMode(){
        binding.ttMeetName.setVisibility(GONE);
        binding.ttMeetLocation.setVisibility(GONE);
        binding.ttMeetTime.setTitleText("通知时间 :  ");
        binding.noticeTitle.setTitleText("通知详情");
    }
}
