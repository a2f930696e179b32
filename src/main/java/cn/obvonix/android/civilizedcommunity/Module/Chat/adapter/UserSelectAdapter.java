/*
 * Adapter for picking users from a list of checkbox rows, in one of two modes fixed at
 * construction. In modes 2 and 4 the items are GroupUserPojo and changes are reported through
 * onPhoneChecked. In every other mode they are UserInfoPojo and changes are reported through
 * onUserChecked. Each bind sets the avatar, name and checkbox from the item, with the checkbox
 * listener detached while its state is restored. A tap anywhere on the row flips the checkbox, so
 * the checkbox listener reports row taps too.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.databinding.ItemSelectUserBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.util.List;

public class UserSelectAdapter extends BaseRecyclerAdapter {

    private UserSelectListener listener;
    /**
     * 2 and 4 select GroupUserPojo items and any other value selects UserInfoPojo; it is final, so
     * one adapter never switches item type.
     */
    private final int selectMode;

    public UserSelectAdapter(Context context, int selectMode, List objects, UserSelectListener listener) {
        super(context, objects);
        this.listener = listener;
        this.selectMode = selectMode;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(inflater.inflate(R.layout.item_select_user, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final UserViewHolder userHolder = (UserViewHolder) holder;

        // The tag view is hidden on every bind and is not shown anywhere in this adapter.
        userHolder.binding.tag.setVisibility(View.GONE);
        // Items are cast according to the mode, so the constructor's list must hold the type that
        // matches selectMode.
        if (selectMode != 2 && selectMode != 4) {
            final UserInfoPojo user = (UserInfoPojo) items.get(position);
            String avatar = user.getAvatar();
            // Only a non-empty value starting with "http" is loaded, and anything else, null
            // included, gets the default icon.
            if (!TextUtils.isEmpty(avatar) && avatar.startsWith("http")) {
                GlideImageLoader.loadCircleUrl(context, userHolder.binding.avatar, avatar);
            } else {
                userHolder.binding.avatar.setImageResource(R.mipmap.ic_grzx_sfxq4);
            }

            // An empty nickname falls back to realname.
            if (!TextUtils.isEmpty(user.getNickname())) {
                userHolder.binding.username.setText(user.getNickname());
            } else {
                userHolder.binding.username.setText(user.realname);
            }

            // The row's own state is restored with no listener attached, so a recycled row does
            // not report its user as checked or unchecked when no one tapped it.
            userHolder.binding.checkBox.setOnCheckedChangeListener(null);
            // The checkbox shows user.ischecked, but this branch does not write it back, so
            // keeping it in step is left to onUserChecked.
            if (user.ischecked) {
                userHolder.binding.checkBox.setChecked(true);
            } else {
                userHolder.binding.checkBox.setChecked(false);
            }
            userHolder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // position is the adapter index captured at bind time.
                    listener.onUserChecked(isChecked, user, selectMode, position);
                }
            });


        } else {
            final GroupUserPojo bean = (GroupUserPojo) items.get(position);
            String avatar = bean.getAvatar();
            if (!TextUtils.isEmpty(avatar) && avatar.startsWith("http")) {
                GlideImageLoader.loadCircleUrl(context, userHolder.binding.avatar, avatar);
            } else {
                userHolder.binding.avatar.setImageResource(R.mipmap.ic_grzx_sfxq4);
            }

            // A non-empty phone is shown first; otherwise realname is used, with gnickname only
            // when realname is null, so an empty realname still shows.
            if (TextUtils.isEmpty(bean.getPhone())) {
                userHolder.binding.username.setText(bean.realname == null ? bean.gnickname : bean.realname);
            } else {
                userHolder.binding.username.setText(bean.getPhone());
            }

            // The row's own state is restored with no listener attached, so the previous row's
            // listener does not fire and this row's is not reported again.
            userHolder.binding.checkBox.setOnCheckedChangeListener(null);
            userHolder.binding.checkBox.setChecked(bean.isSelect);
            userHolder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unlike the other branch, the selection is stored on the bean before the
                    // listener hears of it, so a rebind restores it.
                    bean.isSelect = isChecked;
                    // In mode 2 the uid goes into the phone parameter, and in mode 4 the phone
                    // number does.
                    if (selectMode == 2) {
                        listener.onPhoneChecked(isChecked, bean.getUid(), bean.realname, selectMode);

                    } else {
                        listener.onPhoneChecked(isChecked, bean.phone, bean.realname, selectMode);
                    }

                }
            });
        }
        // The row tap only toggles the checkbox, and the reporting is done by whichever checkbox
        // listener was attached during this bind.
        userHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userHolder.binding.checkBox.isChecked()) {
                    userHolder.binding.checkBox.setChecked(false);
                } else {
                    userHolder.binding.checkBox.setChecked(true);
                }
            }
        });

    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        private final ItemSelectUserBinding binding;

        UserViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface UserSelectListener {
        void onUserChecked(boolean isChecked, UserInfoPojo user, int ownerMode, int position);

        // 模式 2 时 phone 传的是用户 uid
        void onPhoneChecked(boolean isChecked, String phone, String realname, int ownerMode);
    }
}
