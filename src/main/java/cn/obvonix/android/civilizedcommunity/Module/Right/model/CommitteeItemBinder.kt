/*
 * Fills the time text of each committee row, either formatting the start and end dates into one
 * range or blanking the text.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model

import android.databinding.ViewDataBinding
import android.text.TextUtils

import cn.obvonix.android.civilizedcommunity.Entity.CmntyCommitteeListPojo
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder
import cn.obvonix.android.civilizedcommunity.databinding.ItemCmntyCommitteeListBinding

object CommitteeItemBinder : BaseDataBindingAdapter.OnBindItemListener<Any> {

    override fun onBindItem(holder: DataBindingViewHolder<ViewDataBinding>, position: Int, viewType: Int, items: MutableList<Any>) {
        // The item and the holder's binding are both cast without a check, so any other item type
        // or row layout throws ClassCastException.
        val item: CmntyCommitteeListPojo = items.get(position) as CmntyCommitteeListPojo
        val binding: ItemCmntyCommitteeListBinding = holder.binding as ItemCmntyCommitteeListBinding
        // The time range is only shown when both ends are known
        if (!TextUtils.isEmpty(item.endtime) && !TextUtils.isEmpty(item.starttime)) {
            val startTime: String = DateUtils2.format(item.starttime, DateUtils2.DATE_FORMAT)
            var endTime: String = DateUtils2.format(item.endtime, DateUtils2.DATE_FORMAT)
            binding.timeText.setText("$startTime 至 $endTime")
        } else {
            // The text is cleared explicitly because a recycled holder still shows the text of the
            // row it displayed before.
            binding.timeText.setText("")
        }
    }
}
