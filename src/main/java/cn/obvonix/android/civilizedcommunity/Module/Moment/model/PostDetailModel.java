/*
 * Concrete class for PostDetailContract.PostDetailDataSource; it declares no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.model;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.PostDetailContract;

public class PostDetailModel implements PostDetailContract.PostDetailDataSource {
}
