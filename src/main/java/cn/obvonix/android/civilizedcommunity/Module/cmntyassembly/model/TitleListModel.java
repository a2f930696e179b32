package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.model;

import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.contract.TitleListContract;

/**
 * 集会主题列表页面
 */

public class TitleListModel extends TitleListContract.Model {
 
}
