/*
 * Sends one encrypted event as JSON to the report endpoint on an AsyncTask worker thread.
 * doInBackground encrypts the event data with ReportEncryptor, using the Base64-decoded publicKey.
 * It wraps the result with the event name, the time in seconds and fixed SDK version fields, POSTs
 * the JSON and logs the response text. It returns null on every path, so callers learn nothing of
 * the outcome.
 */
package deviceid.sdk;

import android.os.AsyncTask;
import android.util.Base64;

import app.network.HttpClientManager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import core.base.report.util.ReportEncryptor;

/**
 * 发送异步请求task。
 */
public final class XidReportTask extends AsyncTask<String, Void, Void> {

    /**
     * Passed through HttpClientManager.resolve before each request.
     */
    public String reportUrl;
    public String publicKey;

    public XidReportTask() {
        this.reportUrl = "https://api.service.example/xid_report/";
        this.publicKey =
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvdIUsFlQpJDHydGfUHz7\n" +
                        "iBXJupDyM01FEvxd8KMlqb8j0dveQ/lxY5LNrFb7Al3fNh1XhdOJgeNPsFLw+1H0\n" +
                        "gQQAStLKvmh3ERzpJSeStdl0TFRtJxU9JjPp1j/ZsSe5fQUAGEW6noy+EXHs0mq1\n" +
                        "aHHVRcbLyfEfJ2bETpP15SBWttUml1X7roypf8mt1AVWOt3GX+WvZhRNuXwTCi+1\n" +
                        "GS3Hz1K/RO3ooi0HVt4zZaDIi+xG3b13i6iMArR7B8QiUEyFOOqmD6YaP5bViNRm\n" +
                        "e3NhrIvsbU2wDLYucBh6dmXBwuU0HPGt22Jqkvdxg1yOeKhYlDmwQv+O4Z/64kH+\n" +
                        "1QIDAQAB";
    }

    /**
     * 传入eventName和data数据，进行加密和提交。
     */
    @Override
    public final Void doInBackground(String... params) {
        // Expects at least two params: the event name, then its data. Fewer params throw
        // ArrayIndexOutOfBoundsException, because this line sits outside any try.
        String event = params[0];
        String eventData = params[1];

        JSONObject json = new JSONObject();
        String encrypteData = null;
        // If encryption or a put fails, including on null data, the request still goes out with
        // only the fields added before the failure, possibly as an empty object.
        try {
            encrypteData = ReportEncryptor.encrypt(eventData.getBytes(),
                    Base64.decode(publicKey.getBytes(), Base64.NO_WRAP));

            json.put("event_name", event);
            // If encrypt returns null, String.valueOf sends the text null rather than dropping the
            // key.
            json.put("event_data", String.valueOf(encrypteData));
            // Milliseconds are divided by 1000 with integer truncation; for example, 12999 ms
            // becomes 12.
            json.put("event_time", String.valueOf(System.currentTimeMillis() / 1000L));
            json.put("sdk_type", "simple");
            json.put("version_name", "1.0.8");
            json.put("version_code", "8");
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.logInfo("TGPA", "make report json data exception.");
        }

        InputStream in = null;
        try {
            String jsonParam = json.toString();
            // This logs the ciphertext, not the JSON that is sent.
            FileLogger.logInfo("TGPA", "report json event data: " + encrypteData);
            URL url = new URL(HttpClientManager.resolve(reportUrl));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            // 设置连接超时为5秒
            connection.setConnectTimeout(5000);
            // 设置读取超时为5秒
            connection.setReadTimeout(5000);
            // 设置请求类型为Post类型
            connection.setRequestMethod("POST");
            // Content-Type
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("accept", "application/json");
            // 设置可以向服务器写入数据
            connection.setDoOutput(true);
            // 设置可以从服务器读取数据
            connection.setDoInput(true);
            //写入 json数据
            OutputStream os = connection.getOutputStream();
            // getBytes uses the platform default charset, while the response is read as UTF-8.
            os.write(jsonParam.getBytes());
            os.flush();
            os.close();
            //打开到reportUrl的链接
            in = new BufferedInputStream(connection.getInputStream());
            StringBuilder builder = new StringBuilder();
            //读取返回数据
            BufferedReader br = new BufferedReader(new InputStreamReader(in, "utf-8"));
            String result;
            while ((result = br.readLine()) != null) {
                builder.append(result);
            }
            FileLogger.logInfo("TGPA", "simple report response data: " + builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Only the input stream is closed here; the output stream was closed right after
            // writing.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }

        return null;
    }

}
