/*
 * Subclass of MasterContract.Model with no members of its own, so it behaves exactly as that
 * model.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.alias;

import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterContract;

public class MasterHomeEntry extends MasterContract.Model{

}
