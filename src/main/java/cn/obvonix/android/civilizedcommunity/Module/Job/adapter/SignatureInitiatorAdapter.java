/*
 * Binds a list of signature initiators; each row shows an avatar, a name, a letter tag and a role
 * badge. Rows are expected in pinyin-initial order, because onBindViewHolder calls
 * findPinYinPosition to show the tag only on the first row of each letter. The badge's default
 * text colours and background are captured from the first inflated row and reused for utype 1
 * rows. utype 2 rows get a fixed colour and background instead.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.SignatureInitiatorPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.BindingViewHolder;
import cn.obvonix.android.civilizedcommunity.databinding.ItemSignatureInitiatorListBinding;

import java.util.List;

public class SignatureInitiatorAdapter extends BaseRecyclerAdapter {
    /**
     * Badge text colours as inflated from the layout, captured once. They are restored on utype 1
     * rows because a recycled view may still carry utype 2 styling.
     */
    private ColorStateList initiatorTextColors;
    /**
     * Kept as a ConstantState so that newDrawable gives each utype 1 row its own Drawable instead
     * of one instance shared across views. It is null if the layout gives the badge no background.
     */
    private Drawable.ConstantState initiatorBackground;
    public SignatureInitiatorAdapter(Activity context, List<SignatureInitiatorPojo> items) {
        super(context, items);
    }

    /**
     * Returns the first index whose upper-cased pinyin initial equals letter, or -1 if none does. Every
     * item's getFirstPinYin must be non-empty, or charAt(0) throws.
     */
    public int findPinYinPosition(int letter) {
        // Scans from the start every time, so each row bind makes one pass over the list.
        for (int i = 0; i < items.size(); i++) {
            if (((SignatureInitiatorPojo) items.get(i)).getFirstPinYin().toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;//没找到letter对应的存在
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSignatureInitiatorListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_signature_initiator_list, parent, false);
        // Only the first created holder supplies the defaults; later holders never overwrite them.
        if (initiatorTextColors == null) {
            initiatorTextColors = binding.initiatorView.getTextColors();
            Drawable background = binding.initiatorView.getBackground();
            initiatorBackground = background == null ? null : background.getConstantState();
        }
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemSignatureInitiatorListBinding binding = ((BindingViewHolder<ItemSignatureInitiatorListBinding>) holder).getBinding();
        // With an empty list, the recycled view is left as it was.
        if (items.size() == 0) {
            return;
        }
        SignatureInitiatorPojo signatureInitiatorPojo = (SignatureInitiatorPojo) items.get(position);
        // startsWith("http") also accepts https addresses. Anything else, including an empty
        // value, gets the placeholder image.
        if (!TextUtils.isEmpty(signatureInitiatorPojo.getAvatar()) && signatureInitiatorPojo.getAvatar().startsWith("http")) {
            GlideImageLoader.loadCircleUrl(context, binding.avatarView, signatureInitiatorPojo.getAvatar());
        } else {
            binding.avatarView.setImageResource(R.mipmap.ic_grzx_sfxq4);
        }
        if (!TextUtils.isEmpty(signatureInitiatorPojo.getRealname())) {
            binding.usernameView.setText(signatureInitiatorPojo.getRealname());
        } else {
            binding.usernameView.setText("未认证实名用户");
        }
        // The tag shows only on the first row with its letter: for initials a, b, b, rows 0 and 1
        // show it and row 2 hides it. The tag text is the initial as stored, not upper-cased.
        if (position == findPinYinPosition(signatureInitiatorPojo.getFirstPinYin().toUpperCase().charAt(0))) {
            binding.tagView.setVisibility(View.VISIBLE);
            binding.tagView.setText(signatureInitiatorPojo.getFirstPinYin());
        } else {
            binding.tagView.setVisibility(View.GONE);
        }
        // Every branch sets visibility, and both visible branches set text, colour and background,
        // so a recycled view never keeps the badge from its previous row.
        if (signatureInitiatorPojo.getUtype() == 1) {
            binding.initiatorView.setVisibility(View.VISIBLE);
            binding.initiatorView.setText("发起人");
            binding.initiatorView.setTextColor(initiatorTextColors);
            binding.initiatorView.setBackgroundDrawable(initiatorBackground == null ? null : initiatorBackground.newDrawable());
        } else if (signatureInitiatorPojo.getUtype() == 2) {
            binding.initiatorView.setVisibility(View.VISIBLE);
            binding.initiatorView.setText("联合发起人");
            binding.initiatorView.setTextColor(context.getResources().getColor(R.color.contentcolor));
            binding.initiatorView.setBackgroundResource(R.drawable.yellow_corner3);
        } else {
            binding.initiatorView.setVisibility(View.GONE);
        }
    }
}
