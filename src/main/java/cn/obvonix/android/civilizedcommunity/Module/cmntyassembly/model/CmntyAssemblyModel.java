package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.model;

import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.contract.CmntyAssemblyContract;

/**
 * 社区集会模块
 */

public class CmntyAssemblyModel extends CmntyAssemblyContract.Model {
 
}
