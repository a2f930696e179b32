/*
 * Declares an empty subclass that inherits everything from RedpacketGrabContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.model;

public class SendPacketDetailActivity extends cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketGrabContract.Model {
}
