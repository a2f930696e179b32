/*
 * Supplies one data-bound tag view per GroupTagsPojo for TagCloudLayout to place; a null list
 * counts as empty.
 */
package cn.obvonix.android.civilizedcommunity.Widget.tagcloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import cn.obvonix.android.civilizedcommunity.Entity.GroupTagsPojo;
import cn.obvonix.android.civilizedcommunity.databinding.TagviewBinding;

/**
 * One tagview per tag; a tag whose select is 1 is shown highlighted.
 */
public class TagCloudAdapter extends BaseAdapter {
    private final Context context;
    private final List<GroupTagsPojo> tags;

    public TagCloudAdapter(Context context, List<GroupTagsPojo> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public GroupTagsPojo getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a fresh binding; TagCloudLayout calls this
        // for every tag on every data change.
        TagviewBinding binding = TagviewBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.setGroupTag(getItem(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
