/*
 * Receives an identifier from a connection and stores it in the static OaidReporter.oaid. Non-null
 * values are forwarded to the reporter's Callback under the key OAID.
 */
package deviceid.sdk;

public final class OaidListener implements OaidCallback {

    public final OaidReporter reporter;

    public OaidListener(OaidReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onOaidLoaded(String oaid) {
        FileLogger.logInfo("TGPA_MID", "vender oaid get success. oaid: " + oaid);
        // Stored even when null, which replaces any earlier value for every OaidReporter user.
        OaidReporter.oaid = oaid;

        if (reporter.callback != null && oaid != null) {
            reporter.callback.getInfo("OAID", oaid);
        }
    }

}
