/*
 * Declares an empty subclass that inherits everything from RedpacketListContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.model;

public class SendPacketAmountActivity extends cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketListContract.Model {
}
