/*
 * Binds user entries in a RecyclerView in one of two modes fixed at construction. In mode 1 a row
 * shows a contact's name plus invite or add markers driven by isexist and isfriends; in any other
 * mode it shows an avatar and display name and opens the user's details on tap. Both modes show a
 * letter header on the first row of each initial, found by getPositionForLetter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.databinding.AddressFriendsItemBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.util.List;

public class FriendsAdapter extends BaseRecyclerAdapter {
    /**
     * Fixed for the adapter's lifetime, so recycled holders are always bound by the same branch.
     */
    private final int mode;

    public FriendsAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public FriendsAdapter(Context context, List<UserInfoPojo> dataList,int mode) {
        super(context, dataList);
        this.mode = mode;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FriendViewHolder(inflater.inflate(R.layout.address_friends_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FriendViewHolder viewHolder=(FriendViewHolder) holder;
        // items, context and inflater come from BaseRecyclerAdapter; each element is cast to
        // UserInfoPojo here.
        final UserInfoPojo user=(UserInfoPojo) items.get(position);
        // Header appears only on the first row of its initial: FirstPinYin must be non-empty and
        // start with an upper-case letter, and the list must be grouped by initial.
        if(position == getPositionForLetter(user.FirstPinYin.charAt(0))){
            viewHolder.binding.tvLvItemTag.setVisibility(View.VISIBLE);
            viewHolder.binding.tvLvItemTag.setText(user.FirstPinYin);
        }else{
            viewHolder.binding.tvLvItemTag.setVisibility(View.GONE);
        }
        if (mode != 1) {
            if(!TextUtils.isEmpty(user.avatar) &&(user.avatar.startsWith("http"))){
                GlideImageLoader.loadUrlWithBlur(context, viewHolder.binding.icon, user.avatar);
            }else{
                viewHolder.binding.icon.setImageResource(R.mipmap.ic_mrtx);
            }
            // realname is shown when non-empty, otherwise nickname.
            viewHolder.binding.tvName.setText(TextUtils.isEmpty(user.realname)?user.nickname:user.realname);
            // user is final so the listener can capture it; each bind installs a new listener,
            // keeping the tap tied to the row's current user.
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailsInfoActivity.start(context, user.uid);
                }
            });
        } else {
            viewHolder.binding.icon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(user.name)) {
                viewHolder.binding.tvName.setText(user.name);
            } else {
                viewHolder.binding.tvName.setText(user.contactname);
            }
            // tvIvate shows only when isexist is not 1; tvAdd shows only when isexist is 1 and
            // isfriends is 0. With isexist 1 and isfriends 2, both stay hidden.
            if(user.isexist==1){
                viewHolder.binding.tvIvate.setVisibility(View.GONE);
                if(user.isfriends==0){
                    viewHolder.binding.tvAdd.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.binding.tvAdd.setVisibility(View.GONE);
                }
            }else{
                viewHolder.binding.tvIvate.setVisibility(View.VISIBLE);
                viewHolder.binding.tvAdd.setVisibility(View.GONE);
            }
        }



    }
   public int getPositionForLetter(int letter){
        for(int i=0;i<items.size();i++){
            if(((UserInfoPojo) items.get(i)).FirstPinYin.toUpperCase().charAt(0)==letter){
                return i;
            }
        }
        return -1;
    }

    class FriendViewHolder extends RecyclerView.ViewHolder {
        private final AddressFriendsItemBinding binding;
        public FriendViewHolder(View itemView) {
            super(itemView);
            binding= (AddressFriendsItemBinding) android.databinding.DataBindingUtil.bind(itemView);
        }


    }

}
