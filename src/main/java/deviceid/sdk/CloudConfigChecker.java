/*
 * Downloads a cloud control config on a background Runnable and keeps it on disk when it passes
 * validation. ConfigDownloader.run builds a GET URL from device build fields and the package name,
 * then reads the whole response and checks its JSON envelope. It hands the data string to
 * ConfigValidator and writes accepted data to vmpcloudconfig.json in AppStorage's directory. Each
 * failing stage sets result and returns, and the finally block then reports the run time and logs
 * one line chosen by result.
 */
package deviceid.sdk;

import android.net.Uri;
import android.os.Build;

import app.network.HttpClientManager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;

import constant.CloudCheckResult;
import core.base.report.util.ReportEncryptor;

/**
 * 云控。
 */
public final class CloudConfigChecker {

    public static long lastCheckTime = 0L;

    /**
     * 检查云控更新的任务。
     */
    public static final class ConfigDownloader implements Runnable {

        /**
         * Starts as SUCCESS and is overwritten by the first failing stage. A failure of the report
         * in finally replaces any earlier value.
         */
        public CloudCheckResult result;

        /**
         * The byte argument is not read.
         */
        public ConfigDownloader(byte unused) {
            this.result = CloudCheckResult.SUCCESS;
        }

        @Override
        public final void run() {
            FileLogger.logInfo("TGPA", "CloudChecker download config thread start.");
            long runTime = System.currentTimeMillis();
            HashMap<String, String> map = new HashMap<>();
            try {
                String pkgName = null;
                // Without a stored Context, pkg_name is sent as the text null, because
                // StringBuilder appends a null String as those four letters.
                if (AppStorage.context != null) {
                    pkgName = AppStorage.context.getPackageName();
                }
                String manufacturer = Build.MANUFACTURER;
                String phoneModel = Build.MODEL;
                String osVersion = Build.VERSION.RELEASE;
                StringBuilder url = new StringBuilder();
                if (ServerConfig.useTestServer) {
                    url.append("https://test-api.service.example/cloud_ctrl?");
                } else {
                    url.append("https://api.service.example/cloud_ctrl?");
                }

                // Manufacturer and model go through Uri.encode, so a model of A B is sent as
                // A%20B. os_version and pkg_name are appended as they are, and the version values
                // are fixed text.
                url.append("plat_type=").
                    append("Android").
                    append("&os_version=").
                    append(osVersion).
                    append("&manufacturer=").
                    append(Uri.encode(manufacturer)).
                    append("&model=").
                    append(Uri.encode(phoneModel)).
                    append("&pkg_name=").
                    append(pkgName).
                    append("&ver_code=").
                    append("8").
                    append("&ver_name=").
                    append("1.0.8");

                String urlStr = url.toString();
                FileLogger.logInfo("TGPA", "request url: " + urlStr);

                String content = null;
                try {
                    // The URL passes through HttpClientManager.resolve before it is opened. Both
                    // timeouts are 5000 ms, so a silent server fails this step after about five
                    // seconds in each phase.
                    URL u = new URL(HttpClientManager.resolve(urlStr));
                    HttpURLConnection conn = (HttpURLConnection) u.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    InputStream in = new BufferedInputStream(conn.getInputStream());
                    StringBuilder builder = new StringBuilder();
                    BufferedReader br = new BufferedReader(new InputStreamReader(in, "utf-8"));
                    String result;
                    // readLine drops line breaks, so lines are joined with nothing between them,
                    // and a body made only of newlines becomes an empty string.
                    while ((result = br.readLine()) != null) {
                        builder.append(result);
                    }
                    in.close();
                    content = builder.toString();
                } catch (Exception e) {
                    // Any failure here leaves content null. This includes an error status that
                    // makes getInputStream throw.
                    e.printStackTrace();
                }

                // A null content means the request or read failed, while an empty one means the
                // server answered with no text. The two cases are reported apart.
                if (content == null) {
                    result = CloudCheckResult.DOWNLOAD_CONFIG_EXCEPTION;
                    return;
                }

                if (content.isEmpty()) {
                    result = CloudCheckResult.DOWNLOAD_CONFIG_EMPTY;
                    return;
                }

                FileLogger.logInfo("TGPA", "CloudChecker download config content: " + content);

                try {
                    JSONObject root = new JSONObject(content);
                    // optInt gives 0 when ret is missing, so a body without ret passes this check.
                    int ret = root.optInt("ret");
                    if (ret != 0) {
                        result = CloudCheckResult.DOWNLOAD_CONFIG_CONTENT_ERROR;
                        return;
                    }

                    // optString returns an empty string for a missing data key, and that value
                    // still goes to parseConfig.
                    String data = root.optString("data");
                    boolean b1 = ConfigValidator.getInstance().parseConfig(data);
                    if (b1) {
                        // The file is overwritten on each accepted download, and result stays
                        // SUCCESS on this path.
                        String filePath = AppStorage.getStorageDir() + File.separator + "vmpcloudconfig.json";
                        FileOutputStream fos = new FileOutputStream(filePath);
                        try {
                            // getBytes uses the platform default charset. A write failure is only
                            // logged, and the run still logs a save success.
                            fos.write(data.getBytes());
                        } catch (Exception e) {
                            FileLogger.logInfo("TGPA", "FileUtil:saveFile: exception.");
                        } finally {
                            fos.close();
                        }

                        FileLogger.logInfo("TGPA", "CloudChecker save config success.");
                        return;
                    } else {
                        result = CloudCheckResult.PARSE_JSON_CONFIG_EXCEPTION;
                        return;
                    }

                } catch (Exception e1) {
                    // Besides text that is not valid JSON, this handler also receives a failure to
                    // open or close the config file, which is then reported as not JSON.
                    result = CloudCheckResult.DOWNLOAD_CONFIG_CONTENT_NOT_JSON;
                    return;
                }

            } catch (Throwable t) {
                t.printStackTrace();
                // Catches anything escaping the stages above, such as a failure while reading
                // device fields or building the URL.
                result = CloudCheckResult.DOWNLOAD_CODE_EXCEPTION;
            } finally {
                try {
                    // The finally block runs after every return above, so the elapsed milliseconds
                    // are reported for success and failure alike. map holds only run_time.
                    runTime = System.currentTimeMillis() - runTime;
                    map.put("run_time", String.valueOf(runTime));
                    FileLogger.logInfo("TGPA", "CloudChecker download config thread run time: " + runTime);
                    ReportEncryptor.reportData(map);
                } catch (Exception e) {
                    // A report failure overwrites the stage result, so the earlier outcome is not
                    // logged.
                    result = CloudCheckResult.DOWNLOAD_REPORT_EXCEPTION;
                }

                logResult();
            }
        }

        /**
         * Maps result to one log line. SUCCESS and any value without a case fall to default and
         * log success.
         */
        public final void logResult() {
            switch (result) {
                case DOWNLOAD_CONFIG_EXCEPTION:
                    FileLogger.logInfo("TGPA", "download cloud config is null. ");
                    break;
                case DOWNLOAD_CONFIG_EMPTY:
                    FileLogger.logInfo("TGPA", "download cloud config is empty. ");
                    break;
                case DOWNLOAD_CONFIG_CONTENT_ERROR:
                    FileLogger.logInfo("TGPA", "download cloud config is error.");
                    break;
                case DOWNLOAD_CONFIG_CONTENT_NOT_JSON:
                    FileLogger.logInfo("TGPA", "content is not json format.");
                    break;
                case DOWNLOAD_CODE_EXCEPTION:
                    FileLogger.logInfo("TGPA", "download cloud config exception.");
                    break;
                case DOWNLOAD_REPORT_EXCEPTION:
                    FileLogger.logInfo("TGPA", "report download result exception. ");
                    break;
                default:
                    FileLogger.logInfo("TGPA", "download cloud config success.");
                    break;
            }
        }
    }
}
