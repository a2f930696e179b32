/*
 * Declares an empty subclass that inherits everything from RedpacketShareContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.model;

public class SendPacketShareActivity extends cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketShareContract.Model {
}
