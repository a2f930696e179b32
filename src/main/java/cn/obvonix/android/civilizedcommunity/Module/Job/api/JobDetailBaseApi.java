/*
 * Empty subclass of the PreWorkMatter contract model, declaring no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PreWorkMatterContract;

public class JobDetailBaseApi extends PreWorkMatterContract.PreWorkMatterModel {

}
