/*
 * Model for the agreement contract; it declares no methods of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.model;

import cn.obvonix.android.civilizedcommunity.Module.User.common.AgreementContract;

public class AgreementRepository implements AgreementContract.Model {
}
