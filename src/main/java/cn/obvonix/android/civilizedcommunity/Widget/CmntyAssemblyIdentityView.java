/*
 * A compound row that shows who wrote a community item: name, official marker, tag, authentication
 * label, item-type label and time. Data-binding adapters accept a home-feed item, a master user or
 * an assembly user, then call applyUserInfo for the shared name, tag and official-marker rules.
 * Each adapter also sets the authentication, time and type labels its own way. Every static
 * adapter and instance setter reaches the child views through the binding that bindAttributes
 * stores.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.obvonix.android.civilizedcommunity.Entity.AssemblyUserInfo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo;
import cn.obvonix.android.civilizedcommunity.Entity.MasterUserInfo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.IdentityViewBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;

public class CmntyAssemblyIdentityView extends BaseCustomView {
    /**
     * Assigned in bindAttributes by casting the generic binding; all adapters and setters read it.
     */
    private IdentityViewBinding binding;

    public CmntyAssemblyIdentityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CmntyAssemblyIdentityView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_cmnty_assembly_identity;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (IdentityViewBinding) binding;
    }

    @Override
    protected void initView(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    @BindingAdapter(value = "initData")
    public static void bindInitData(CmntyAssemblyIdentityView identityView, CmntyAssemblyHomePojo.ResultBean homePojo) {
        // A null item leaves every child view as it was.
        if (homePojo != null) {
            CommunityUtils.setAssemblyTypeLabel(identityView.binding.typeText, homePojo);
            // pick the author info that belongs to this item type
            AssemblyUserInfo userInfo = null;
            // Types not listed here, such as 5 or 6, leave userInfo null, so name, tag and
            // official marker end up hidden. Type 4 additionally hides the type label.
            switch (homePojo.type) {
                case 1:
                    userInfo = homePojo.discussmessage;
                    break;
                case 2:
                    userInfo = homePojo.vote;
                    break;
                case 3:
                    userInfo = homePojo.group;
                    break;
                case 4:
                    userInfo = homePojo.leaveword;
                    identityView.binding.typeText.setVisibility(GONE);
                    break;
                case 7:
                    userInfo = homePojo.image;
                    break;
                case 8:
                    userInfo = homePojo.subject;
                    break;
                case 9:
                    userInfo = homePojo.lcongress;
                    break;
                case 10:
                    userInfo = homePojo.emoji;
                    break;
            }
            // Only type 9 items get a white name; every other type, including unlisted ones, gets
            // black_22.
            if (homePojo.type == 9) {
                identityView.binding.nameText.setTextColor(UserUtils.getColor(R.color.white));
            } else {
                identityView.binding.nameText.setTextColor(UserUtils.getColor(R.color.black_22));
            }
            // The authentication label shows only when author info exists with non-empty
            // authentication text. applyUserInfo sets that text but never this visibility.
            identityView.binding.authText.setVisibility(userInfo == null || TextUtils.isEmpty(userInfo.authentication) ? GONE : VISIBLE);
            identityView.binding.timeText.setVisibility(GONE);
            if (userInfo != null) {
                applyUserInfo(identityView, userInfo.officalcheck, userInfo.tag, userInfo.authentication, userInfo.name);
            } else {
                // With no author info, false and nulls make applyUserInfo hide the name and tag.
                applyUserInfo(identityView, false, null, null, null);
            }
        }

    }

    /**
     * The boolean is the author's official-check flag: true shows the official view and colours
     * the tag red49, false hides the view and uses gray_7F. Callers must set authText visibility
     * themselves.
     */
    public static void applyUserInfo(CmntyAssemblyIdentityView identityView, boolean type, String tag, String authentication, String name) {
        identityView.binding.officialView.setVisibility(TextUtils.isEmpty(tag) ? GONE : VISIBLE);
        identityView.binding.officialView.setVisibility(type ? VISIBLE : GONE);
        identityView.binding.authText.setText(authentication);
        identityView.binding.tagText.setVisibility(TextUtils.isEmpty(tag) ? GONE : VISIBLE);
        identityView.binding.tagText.setTextColor(type ? UserUtils.getColor(R.color.red49) : UserUtils.getColor(R.color.gray_7F));
        // Null and empty tags are treated alike: the tag is hidden and its old text is kept.
        if (TextUtils.isEmpty(tag)) {
            identityView.binding.tagText.setVisibility(GONE);
        } else {
            identityView.binding.tagText.setVisibility(VISIBLE);
            identityView.binding.tagText.setText(tag);
        }

        // Null or empty names hide the name view rather than showing blank text.
        if (TextUtils.isEmpty(name)) {
            identityView.binding.nameText.setVisibility(GONE);
        } else {
            identityView.binding.nameText.setVisibility(VISIBLE);
            identityView.binding.nameText.setText(name);
        }
    }

    @BindingAdapter(value = "initMasterData")
    public static void bindMasterData(CmntyAssemblyIdentityView identityView, MasterUserInfo initData) {
        // The authentication label is visible only for actors, and its text is always the fixed
        // string passed below.
        identityView.binding.authText.setVisibility(initData.isactor ? VISIBLE : GONE);
        applyUserInfo(identityView, initData.officecheck, initData.tag, "大咖", initData.name);
        identityView.binding.timeText.setVisibility(GONE);
        identityView.binding.typeText.setVisibility(GONE);
    }

    @BindingAdapter(value = "initAssemblyListData")
    public static void bindAssemblyListMasterData(CmntyAssemblyIdentityView identityView, MasterUserInfo initData) {
        // The authentication text is the role name that OwnerAuthUtils derives from the identy
        // code. This adapter does not change authText visibility.
        applyUserInfo(identityView, initData.officecheck, initData.tag, OwnerAuthUtils.getRoleName(initData.identy), initData.name);
        identityView.binding.timeText.setVisibility(GONE);
        identityView.binding.typeText.setVisibility(GONE);
    }

    @BindingAdapter(value = "initAssemblyListData")
    public static void bindAssemblyListData(CmntyAssemblyIdentityView identityView, AssemblyUserInfo initData) {
        applyUserInfo(identityView, initData.officalcheck, initData.tag, initData.authentication, initData.name);
        identityView.binding.authText.setVisibility(TextUtils.isEmpty(initData.authentication) ? GONE : VISIBLE);
        // Unlike the other adapters, this one fills the time text instead of hiding it. It leaves
        // the time view's visibility unchanged.
        identityView.binding.timeText.setText(TimeFormatter.formatTime(initData.createtime));
    }

    public void setTypeData(int type) {
        // Only type 1 gets the first label and the blue31 background; any other value gets the
        // second label and blue37.
        if (type == 1) {
            binding.typeText.setText("微议题");
            binding.typeText.setBackgroundResource(R.drawable.shape_blue31_20dp);
        } else {
            binding.typeText.setText("微投票");
            binding.typeText.setBackgroundResource(R.drawable.shape_blue37_20dp);
        }
    }

    public void setTypeBackgroundResource(String tagName) {
        // Changes only the label text; the background is left as it is.
        binding.typeText.setText(tagName);
    }

    public void setAuthTextVisibility(boolean b){
        binding.authText.setVisibility(b?VISIBLE:GONE);
    }

    public void setAuthText(int type) {
         // CommunityUtils chooses the text of the authentication label from the type code.
         CommunityUtils.setIdentityLabel(binding.authText, type);
    }
}
