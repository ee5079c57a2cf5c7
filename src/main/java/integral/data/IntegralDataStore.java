/*
 * Keeps the integral module's shared state in one instance reached through Holder.instance: parsed
 * task beans keyed by package, ad control, marquee draw data and an enabled flag. cacheBean turns
 * a Base64 JSON payload into a bean and stores it. reportActivate sends an "appActivate" analytics
 * event for a bean, and the downloader and install listener both call it.
 */
package integral.data;

import android.util.Base64;

import app.util.CommonUtils;

import app.base.AppContextProvider;
import app.main.util.analytics.AppStatistics;

import com.obvadex.integral.bean.AdControlBean;
import com.obvadex.integral.bean.IntegralBean;
import com.obvadex.integral.bean.MarqueeDrawBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分数据存储
 */
public class IntegralDataStore {
    /**
     * Only cacheBean fills this map, and a later call for the same package replaces the earlier
     * bean.
     */
    public final HashMap<String, IntegralBean.DataBean> beanMap = new HashMap<>();
    private IntegralDataStore() {
    }

    public static final class Holder {
        public static final IntegralDataStore instance = new IntegralDataStore();
    }

    public AdControlBean adControl;
    public List<IntegralBean.DataBean> dataBeans;

    /**
     * Synchronized so that concurrent payloads don't write the map at once. Invalid Base64 makes
     * Base64.decode throw IllegalArgumentException, which is not caught.
     */
    public synchronized void cacheBean(String pkg, String payload) {
        String decodeStr = new String(Base64.decode(payload, Base64.DEFAULT));
        IntegralBean.DataBean bean = null;
        try {
            JSONObject jsonObject = new JSONObject(decodeStr);
            bean = CommonUtils.parseIntegralData(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A payload that fails JSON parsing, or parses to null, leaves any bean already stored for
        // this package in place.
        if (bean != null) {
            beanMap.put(pkg, bean);
        }
    }

    public void reportActivate(IntegralBean.DataBean bean) {
        if (bean != null) {
            AppStatistics.onEvent(AppContextProvider.getContext(),
                    "appActivate",
                    "",
                    "",
                    "",
                    "",
                    bean.pkg,
                    bean.name);
        }
    }

    public boolean enabled = true;
    public MarqueeDrawBean marqueeDraw;

}
