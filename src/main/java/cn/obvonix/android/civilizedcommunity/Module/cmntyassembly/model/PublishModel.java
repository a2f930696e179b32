package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.model;

import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.contract.PublishContract;

/**
 * 发布新集会页面
 */

public class PublishModel extends PublishContract.Model {
 
}
