package core.base.report.util;

import android.util.Base64;

import deviceid.sdk.XidReportTask;

import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.Cipher;

/**
 * Stand-in for part of the Tencent TGPA device-id SDK (not served; the tree holds only some of its
 * files): sends SDK events through XidReportTask, RSA-encrypted with the server's public key.
 */
public final class ReportEncryptor {

    /**
     * Reports the values as a "cloud_check" event.
     */
    public static void reportData(HashMap<String, String> data) {
        new XidReportTask().execute("cloud_check", new JSONObject(data).toString());
    }

    public static String formatCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /**
     * RSA/PKCS#1 with an X.509 public key, Base64 without line breaks.
     */
    public static String encrypt(byte[] data, byte[] publicKey) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }
}
