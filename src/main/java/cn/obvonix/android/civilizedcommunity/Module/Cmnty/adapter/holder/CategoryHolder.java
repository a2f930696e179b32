/*
 * Wraps a title row bound through data binding. setTitle writes directly to the title text view.
 * bind and setCategories only store the screen type, community name and id, the host activity, the
 * category list and the starting selection on the holder.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MainCmntyInfoPojo2;
import cn.obvonix.android.civilizedcommunity.databinding.ItemGroupMemberTitle2Binding;

import java.util.List;

public class CategoryHolder extends RecyclerView.ViewHolder {

    public final ItemGroupMemberTitle2Binding binding;

    private int type;
    private String cmntyName;
    private Activity activity;
    private String cmntyId;
    private int selectedIndex;
    private List<MainCmntyInfoPojo2.ctgsBean> categories;

    public CategoryHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    public void bind(int type, String cmntyName, Activity activity, String cmntyId) {
        this.type = type;
        this.cmntyName = cmntyName;
        this.activity = activity;
        this.cmntyId = cmntyId;
    }

    public void setCategories(List<MainCmntyInfoPojo2.ctgsBean> categories, int initialIndex) {
        this.categories = categories;
        this.selectedIndex = initialIndex;
    }
}
