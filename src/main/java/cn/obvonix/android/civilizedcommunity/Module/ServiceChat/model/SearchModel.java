/*
 * Empty model class that the search contract's generics need.
 */
package cn.obvonix.android.civilizedcommunity.Module.ServiceChat.model;

import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.contract.SearchContract;

public class SearchModel extends SearchContract.SearchBaseModel {
}
