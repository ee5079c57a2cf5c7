/*
 * Holds the Callback that receives identifier results, and keeps the last identifier in a static
 * field shared across instances.
 */
package deviceid.sdk;

import com.tencent.tgpa.simple.Callback;

public final class OaidReporter {

    public Callback callback;
    public static String oaid;

    public OaidReporter(Callback oaidCallback) {
        this.callback = oaidCallback;
    }

    /**
     * A failure is sent under the same OAID key as a success, with the code as text; for example,
     * 3 becomes "3".
     */
    public final void reportFailure(int code) {
        if (callback != null) {
            callback.getInfo("OAID", String.valueOf(code));
        }
    }

}
