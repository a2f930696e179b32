/*
 * Concrete, empty publish model; all behaviour comes from its bases.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.model

import cn.obvonix.android.civilizedcommunity.Module.User.common.PublishContract

public class PublishModelImpl : PublishContract.PublishModel(){
}
