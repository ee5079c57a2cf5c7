/*
 * Shared singleton maps, reached through Holder.instance, that the download and install code reads
 * and writes by key.
 */
package integral.data;

import com.obvadex.integral.listener.InstallListener;

import java.util.HashMap;

/**
 * 缓存安装监听、apk安装包路径及正在下载的链接
 */
public class IntegralCache {
    public HashMap<String, InstallListener> listeners = new HashMap<>();
    public HashMap<String, String> apkPaths = new HashMap<>();
    /**
     * Keys are download URLs that IntegralDownloader marks as busy; only the key's presence
     * matters, and the stored 0 is never read here.
     */
    public HashMap<String, Integer> downloading = new HashMap<>();

    public static final class Holder {
        public static final IntegralCache instance = new IntegralCache();
    }
}
