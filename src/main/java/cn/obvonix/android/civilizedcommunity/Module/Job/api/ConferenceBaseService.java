/*
 * Empty subclass of BaseModel with no fields or methods of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;

public class ConferenceBaseService extends BaseModel {


}
