/*
 * A process-wide holder of the OkHttp client and a shared header set, with a static URL rewriter
 * that HttpRequest uses. Headers are merged and copied under a lock on the header object, so
 * requests built on any thread read a consistent snapshot.
 */
package app.network;

import com.obvadex.network.model.HttpHeaders;

import okhttp3.OkHttpClient;

/**
 * The one HTTP client of the app, with the headers that go on every request.
 * <p>
 * The system property {@code backend.url} (for example http://127.0.0.1:8080) sends every request
 * to that server instead of the host written in the URL; the path and query stay. Unset, URLs are
 * used as written.
 */
public class HttpClientManager {

    private static final HttpClientManager INSTANCE = new HttpClientManager();

    public final OkHttpClient client = new OkHttpClient();

    public final HttpHeaders headers = new HttpHeaders();

    public static HttpClientManager getInstance() {
        return INSTANCE;
    }

    public void setHeaders(HttpHeaders headers) {
        // Locking the shared object keeps a merge from overlapping a copy made in getHeaders.
        synchronized (this.headers) {
            this.headers.putAll(headers);
        }
    }

    public HttpHeaders getHeaders() {
        synchronized (headers) {
            // Callers get a copy, so changes they make to it never reach the shared set.
            HttpHeaders copy = new HttpHeaders();
            copy.putAll(headers);
            return copy;
        }
    }

    public static String resolve(String url) {
        // Read on every call, so setting the property affects requests built after that point.
        String backend = System.getProperty("backend.url");
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://");
        // A URL with no scheme separator is returned as written.
        if (hostStart < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', hostStart + 3);
        int queryStart = url.indexOf('?', hostStart + 3);
        // The path starts at the first slash after the host. A question mark that comes before
        // that slash, or a URL with no slash, makes the query the starting point.
        if (pathStart < 0 || (queryStart >= 0 && queryStart < pathStart)) {
            pathStart = queryStart;
        }
        return backend + (pathStart < 0 ? "/" : url.substring(pathStart));
    }
}
