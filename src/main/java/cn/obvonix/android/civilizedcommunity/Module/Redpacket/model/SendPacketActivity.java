/*
 * Declares an empty subclass that inherits everything from RedpacketContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.model;

public class SendPacketActivity extends cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketContract.Model {
}
