/*
 * Bound service that fetches startup data on request and returns the raw responses over a
 * Messenger. A client binds and then sends a message with what 1, optionally carrying a "guid"
 * string in its data. The handler starts the group fetch only when a guid is present and always
 * starts the province and industry fetches. It also keeps msg.replyTo for answers. Groups come
 * back as what 1, industries as 2 and provinces as 3, each with the body under "msg", and a
 * message with what 100 stops the service.
 */
package cn.obvonix.android.civilizedcommunity.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InitAppDataService extends Service {


    /**
     * Where results are sent; it stays null until the first request arrives and is replaced by
     * each later request's replyTo.
     */
    private Messenger replyMessenger = null;

    public InitAppDataService() {
    }

    private void reset() {

    }

    private void sendMessageToClient(int what, String data) {
        // Without a reply messenger the result is silently dropped.
        if (replyMessenger != null) {
            Message message = Message.obtain();
            message.what = what;
            Bundle bundle = new Bundle();
            bundle.putString("msg", data);
            message.setData(bundle);
            // If the send throws, for example because the client process has died, the exception
            // is only printed and that result is lost.
            try {
                replyMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void loadGuidData(String guid) {
        ServiceApi.Companion.getInstance().listMyGroupsRaw(guid, 2, 20, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The response is cast to String and forwarded unparsed.
                        handleResult((String) o);
                    }

                    protected void handleResult(String s) {
                        sendMessageToClient(1, s);
                    }
                });
    }


    private void loadHomeData() {
        ServiceApi.Companion.getInstance().getIndustriesRaw()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleResult((String) o);
                    }

                    protected void handleResult(String s) {
                        sendMessageToClient(2, s);
                    }

                });
    }

    private void loadSettings() {
        ServiceApi.Companion.getInstance().getProvincesRaw()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleResult((String) o);
                    }

                    protected void handleResult(String s) {
                        sendMessageToClient(3, s);
                    }
                });
    }


    /**
     * Built with the service on the main thread, so incoming messages are handled on the main
     * looper, the same looper the fetch results are observed on.
     */
    final Messenger messenger = new Messenger(new IncomingHandler());

    class IncomingHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Bundle data = msg.getData();
                if (data != null) {
                    String guid = data.getString("guid");
                    // A group fetch needs a guid; without one only provinces and industries are
                    // requested.
                    if (!TextUtils.isEmpty(guid)) {
                        loadGuidData(guid);
                    }
                    loadSettings();
                    loadHomeData();
                }
                // Set in the same main-thread callback that starts the fetches, so it is in place
                // before any result delivered on the main thread tries to use it.
                replyMessenger = msg.replyTo;
            } else if (msg.what == 100) {
                stopSelf();
            }
        }
    }



}
