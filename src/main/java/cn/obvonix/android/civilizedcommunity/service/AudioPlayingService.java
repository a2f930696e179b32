/*
 * Declares a service whose only behavior is to refuse binding, since onBind returns null, so
 * clients can only start it.
 */
package cn.obvonix.android.civilizedcommunity.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class AudioPlayingService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
