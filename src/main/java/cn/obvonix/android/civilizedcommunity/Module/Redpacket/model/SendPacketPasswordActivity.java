/*
 * Declares an empty subclass that inherits everything from RedpacketOpenContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.model;

public class SendPacketPasswordActivity extends cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketOpenContract.Model {
}
