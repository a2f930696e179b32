/*
 * Declares an empty subclass that inherits everything from RedpacketRuleContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.model;

public class SendPacketRecordActivity extends cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketRuleContract.Model {
}
