/*
 * Shows groups in a list, each row with a name, community name and avatar. The constructor copies
 * the given elements into the adapter's own list, and getView reuses rows through a
 * GroupViewHolder kept as the view tag.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends BaseAdapter {

    private List<GroupPojo> groups = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public GroupAdapter(Context context, List<GroupPojo> groups) {
        this.context = context;
        // Copying means later adds or removals on the caller's list do not reach this adapter,
        // though the GroupPojo objects are shared; a null list makes addAll throw
        // NullPointerException.
        this.groups.clear();
        this.groups.addAll(groups);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            // Inflating against parent without attaching gives the row layout parameters suited to
            // the list.
            convertView = inflater.inflate(R.layout.item_group_create, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        GroupPojo groupInfo=groups.get(position);
        String cmntyid=groupInfo.ctname;
        String mems=groupInfo.getGmembers();
        // A null or empty name shows the placeholder title, so a recycled row never keeps an
        // earlier group's title.
        if(!TextUtils.isEmpty(groupInfo.getGname())){
            holder.title.setText(groupInfo.gname);
        }else {
            holder.title.setText("未命名群");
        }
        holder.community.setText(groupInfo.ctname);
        // Non-URL avatars get the default group image, which also overwrites whatever a recycled
        // row held.
        if(ImageUtils2.isHttpUrl(groupInfo.gavatar)){
            GlideImageLoader.loadUrlWithRoundCorners(context,holder.avatar,groupInfo.gavatar);
        }else{
            holder.avatar.setImageResource(R.mipmap.ic_qunliao_mortu);
        }
        return convertView;
    }


    //持有者
    private final class GroupViewHolder {

        ImageView avatar;
        TextView title;
        TextView community;
        TextView code;

        /**
         * Each view is looked up once per inflated row, so later binds skip findViewById.
         */
        GroupViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.id_tv_title);
            community = (TextView) view.findViewById(R.id.tv_cmnty);
            avatar = (ImageView) view.findViewById(R.id.iv_avatar);
            code=(TextView)view.findViewById(R.id.tv_code) ;

        }
    }
}
