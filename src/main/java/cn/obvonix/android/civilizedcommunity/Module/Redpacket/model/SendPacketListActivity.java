/*
 * Declares an empty subclass that inherits everything from RedpacketHistoryContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.model;

public class SendPacketListActivity extends cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketHistoryContract.Model {
}
