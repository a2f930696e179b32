/*
 * Pairs a concrete BaseModel model with a StatusCallback view inside an abstract BaseListView
 * presenter base whose E and D subclasses must choose.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RedpacketDetailContract {

	public static class Model extends BaseModel {

	}

	public interface View2 extends StatusCallback {
	}

	public static abstract class PresenterBase<E, D> extends BaseListView<View2, Model, E, D> {

	}
}
