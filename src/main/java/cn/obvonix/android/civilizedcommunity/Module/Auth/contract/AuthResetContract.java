/*
 * Collects a member-less model on BaseModel, an abstract paged presenter over it, and
 * AuthResetView, which carries only StatusCallback's members.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class AuthResetContract {

    public static class AuthResetModel extends BaseModel {
    }

    /**
     * Extends PagedPresenter with the view and model fixed, leaving E and D to whichever class
     * extends it.
     */
    public abstract static class AuthItemBaseFragment<E, D> extends PagedPresenter<AuthResetView, AuthResetModel, E, D> {
    }

    public interface AuthResetView extends StatusCallback {

    }
}
