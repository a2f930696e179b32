/*
 * Backs an expandable list whose groups are communities and whose children are four fixed entries
 * per group. getGroupView binds the community name, avatar and role label and records that role's
 * child titles in childTitles; getChildView then draws each child with an icon picked by position
 * and a title from getChildTitle. Titles follow the group's cmntyidnfy, with 2 getting its own
 * title set and 0, 1, 3 and 4 sharing another.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;

import java.util.List;

public class CmntyExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Assigned only in getGroupView and shared by all groups. Child count, and titles for other
     * cmntyidnfy values, follow the group bound most recently, and the field stays null until a
     * group view has been built.
     */
    private String[] childTitles;
    /**
     * Indexed by childPosition in getChildView, so a child count above four would run past this
     * array; every title set assigned below has exactly four entries.
     */
    public int[] icons = {
            R.mipmap.ic_grzx_xq_label1,
            R.mipmap.ic_grzx_xq_label2,
            R.mipmap.ic_grzx_xq_label3,
            R.mipmap.ic_grzx_xq_label4,
    };

    private Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list show up at the next rebind.
     */
    private List<CmntyInfoPojo> groups;

    public CmntyExpandableAdapter(Context context, List<CmntyInfoPojo> groups) {
        this.context = context;
        this.groups = groups;
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Not per group: every title set has four entries, so this returns 4 for any group once a
        // group view has been drawn.
        return childTitles.length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildTitle(groupPosition,childPosition);
    }
    /**
     * For cmntyidnfy 0 to 4 the titles come from the group's own value, not from whichever group
     * was bound last. For example, cmntyidnfy 3 skips the first branch, passes the 0–4 test and
     * returns the shared set, where childPosition 2 is its third entry. Only values outside 0–4
     * fall back to childTitles, and a childPosition above 3 throws ArrayIndexOutOfBoundsException.
     */
    public String getChildTitle(int groupPosition, int childPosition) {
        int idnfy = groups.get(groupPosition).cmntyidnfy;
        if (idnfy == 2) {
            return new String[]{"小区的业主","小区的商户","小区的居民","业主大会同事"}[childPosition];
        }
        if (idnfy >= 0 && idnfy <= 4) {
            return new String[]{"我的业主好友","我关注的商户","我的居民好友","业主大会成员列表"}[childPosition];
        }
        return childTitles[childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, in the group list here and within a group in getChildId.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHeaderHolder holder;
        if(convertView==null){
            // Inflated with a null root, so the layout_ attributes on follow_item_head's root are
            // not applied against the list.
            convertView=LayoutInflater.from(context).inflate(R.layout.follow_item_head, null);
            holder=new GroupHeaderHolder();
            holder.title= (TextView) convertView.findViewById(R.id.txt);
            holder.avatar= (ImageView) convertView.findViewById(R.id.img);
            holder.community=(TextView)convertView.findViewById(R.id.tv_cmntyidnfy);
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.iv_isopen);
            convertView.setTag(holder);
        }else{
            holder = (GroupHeaderHolder) convertView.getTag();
        }
        CmntyInfoPojo groupPojo=groups.get(groupPosition);
        holder.title.setText(groupPojo.ctname);
        // Only values beginning with "http" go to Glide; empty or other values get the default
        // avatar, which also replaces the image of a recycled row.
        if (!TextUtils.isEmpty(groupPojo.ctimg)&&groupPojo.ctimg.startsWith("http")){
            GlideImageLoader.loadUrlWithAspectRatio(context,holder.avatar,groupPojo.ctimg);
        }else {
            holder.avatar.setImageResource(R.mipmap.ic_grzx_setting_avatar);
        }

        // Sets both the role label and the shared childTitles. A cmntyidnfy outside 0–4 matches no
        // case, so the label keeps the text the recycled view last showed and childTitles keeps
        // its last value.
        switch (groupPojo.cmntyidnfy){
            case 0:
                holder.community.setText("其他");
                childTitles=new String[]{"我的业主好友","我关注的商户","我的居民好友","业主大会成员列表"};
                break;
            case 1:
                holder.community.setText("业主");
                childTitles=new String[]{"我的业主好友","我关注的商户","我的居民好友","业主大会成员列表"};
                break;
            case 2:
                holder.community.setText("业主大会");
                childTitles=new String[]{"小区的业主","小区的商户","小区的居民","业主大会同事"};
                break;
            case 3:
                holder.community.setText("居民");
                childTitles=new String[]{"我的业主好友","我关注的商户","我的居民好友","业主大会成员列表"};
                break;
            case 4:
                holder.community.setText("商户");
                childTitles=new String[]{"我的业主好友","我关注的商户","我的居民好友","业主大会成员列表"};
                break;
        }
        if (isExpanded){
            holder.arrowIcon.setBackgroundResource(R.mipmap.ic_xqsy_downarr);
        }else {
            holder.arrowIcon.setBackgroundResource(R.mipmap.ic_xqsy_uparr);
        }
        return  convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childHolder;
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.follow_item_body, null);
            childHolder=new ChildViewHolder();
            childHolder.text=(TextView)convertView.findViewById(R.id.txt);
            childHolder.icon=(ImageView)convertView.findViewById(R.id.img);
            convertView.setTag(childHolder);
        }else{
            childHolder = (ChildViewHolder) convertView.getTag();
        }

        childHolder.icon.setImageResource(icons[childPosition]);
        childHolder.text.setText(getChildTitle(groupPosition, childPosition));
        childHolder.text.setTextColor(ContextCompat.getColor(context, R.color.contentcolor));
        return  convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events.
        return true;
    }



}
