/*
 * Declares an empty subclass that inherits everything from RedpacketDetailContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.model;

public class SendPacketTypeActivity extends cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketDetailContract.Model {
}
