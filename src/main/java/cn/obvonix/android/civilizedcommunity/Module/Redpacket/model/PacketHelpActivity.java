/*
 * Declares an empty subclass that inherits everything from RedpacketSettingContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.model;

public class PacketHelpActivity extends cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketSettingContract.Model {
}
