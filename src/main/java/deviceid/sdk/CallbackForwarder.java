/*
 * Wraps an SCCallback so that each failure first logs the full error message from ErrorManager.
 * Both outcomes then pass through to the wrapped callback when one is set.
 */
package deviceid.sdk;

import com.tencent.safecloud.device.openlib.ErrorManager;
import com.tencent.safecloud.device.openlib.LogUtil;
import com.tencent.safecloud.device.openlib.SCCallback;

public class CallbackForwarder implements SCCallback {

    /**
     * May be null; both methods then do nothing beyond the failure log.
     */
    public SCCallback callback;

    public CallbackForwarder(SCCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFail(int code) {
        LogUtil.e(ErrorManager.getErrorMsgAll());
        if (callback != null) {
            callback.onFail(code);
        }
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
