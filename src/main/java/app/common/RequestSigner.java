/*
 * Adds an MD5 sign field to a JSON request body, computed over all fields already present, sorted
 * by key. It must run after the last field is set, because a field added later is not covered by
 * the sign.
 */
package app.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 请求签名：把各字段按键名排序拼成 key=value&...，其MD5作为sign字段加入请求体
 */
public class RequestSigner {

    public static void sign(JSONObject body) throws JSONException {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = body.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        // Natural String order applies, so uppercase keys sort before lowercase ones.
        Collections.sort(keys);
        StringBuilder plain = new StringBuilder();
        for (String key : keys) {
            if (plain.length() > 0) {
                plain.append('&');
            }
            // Each value is written through its toString, so nested objects appear as JSON text.
            // For {"b":2,"a":1} the hashed text is a=1&b=2.
            plain.append(key).append('=').append(body.get(key));
        }
        // A sign key already in the body is included in the hashed text and is then replaced.
        body.put("sign", md5(plain.toString()));
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and %032x pads the lowercase hex to
            // 32 digits so leading zero bytes are kept.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
