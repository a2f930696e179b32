/*
 * Supplies only the layout for BaseAct, which takes RedPacketWordBinding and PacketTipActivity as
 * type arguments; every other behaviour comes from BaseAct.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.PacketTipActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketWordBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

/**
 * 红包关键字
 */
public class RedPacketWordActivity extends BaseAct<RedPacketWordBinding, PacketTipActivity> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet_word;
    }

}
