/*
 * Declares an empty subclass that inherits everything from RedpacketRecordContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.model;

public class SendPacketResultActivity extends cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketRecordContract.Model {
}
