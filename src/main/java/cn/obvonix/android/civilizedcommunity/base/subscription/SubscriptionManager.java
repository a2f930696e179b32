package cn.obvonix.android.civilizedcommunity.base.subscription;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The running subscriptions of a screen or presenter, ended together when it goes away.
 */
public class SubscriptionManager {
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /** Ends the subscriptions; new ones can still be added. */
    public void clear() {
        subscriptions.clear();
    }

    /** Ends the subscriptions and every one added later. */
    public void unsubscribeAll() {
        subscriptions.unsubscribe();
    }
}
