package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Payment launchers.
 */
public class PayUtils {

    /** Starts a WeChat payment with the order the server signed (WeChat opensdk sendReq). */
    public static class WxPayLauncher {
        public static boolean pay(Context context, PayReq req) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
            api.registerApp(req.appId);
            return api.sendReq(req);
        }
    }
}
