/*
 * Declares an empty subclass that inherits everything from RedpacketBalanceContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.model;

public class PacketRuleActivity extends cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketBalanceContract.Model {
}
