/*
 * Starts ARouter after first seeding its route cache with route classes found on an ordinary class
 * path. classPathRoutes walks the class loader's resources for the route package, reading folder
 * listings and jar entries, and addRoute turns each direct .class file into a class name. The
 * cache is rewritten only when routes were found and the app version changed, and the write must
 * come before ARouter.init reads it.
 */
package app.base.lib.support.router;

import android.app.Application;
import android.content.Context;

import app.util.CommonUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * <p>初始化ARouter</p>
 * ARouter finds the generated route classes by scanning the app's dex files. Where the classes
 * come from a plain class path instead (a JVM host), they are listed here and handed to ARouter
 * through its route cache before it initializes.
 */
public class RouterInitializer {

    public static final String ROUTE_PACKAGE = "com.alibaba.android.arouter.routes";

    public static void init(Application application) {
        Set<String> routes = classPathRoutes();
        // An empty scan leaves the cache as it was, and an unchanged version keeps the set written
        // earlier, so the set is written once per app version.
        if (!routes.isEmpty() && CommonUtils.checkVersionChanged(application)) {
            // These preference names must match the cache ARouter reads, or the seeded set goes
            // unused.
            application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routes).apply();
            // The version is saved only after the write, so a crash in between repeats the write
            // on the next start.
            CommonUtils.saveRouterVersion(application);
        }
        // Runs whether or not a cache was seeded.
        ARouter.init(application);
    }

    /**
     * The route classes in class-path folders and jars; none where classes come from dex files.
     */
    public static Set<String> classPathRoutes() {
        Set<String> routes = new HashSet<>();
        // Resources are looked up by path, so the dotted package becomes
        // com/alibaba/android/arouter/routes.
        String path = ROUTE_PACKAGE.replace('.', '/');
        try {
            Enumeration<URL> urls = RouterInitializer.class.getClassLoader().getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                // For a class-path folder only its direct listing is used, so nested folders are
                // not searched; a null listing counts as empty.
                if ("file".equals(url.getProtocol())) {
                    String[] names = new File(url.toURI()).list();
                    for (String name : names == null ? new String[0] : names) {
                        addRoute(routes, name);
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    // Try-with-resources closes the jar once its entries have been read.
                    try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            String name = e.nextElement().getName();
                            // Keeps only direct children of the package. For path a/b,
                            // "a/b/X.class" passes, while "a/b/sub/Y.class" has a slash after the
                            // prefix and is skipped. The folder entry "a/b/" passes with an empty
                            // name that addRoute then drops.
                            if (name.startsWith(path + "/") && name.indexOf('/', path.length() + 1) < 0) {
                                addRoute(routes, name.substring(path.length() + 1));
                            }
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            // A failed scan is only logged; the routes found so far are still returned.
            e.printStackTrace();
        }
        return routes;
    }

    private static void addRoute(Set<String> routes, String fileName) {
        // Other files are ignored. "Foo.class" adds ROUTE_PACKAGE + ".Foo", and a nested class
        // file keeps its $ in the name.
        if (fileName.endsWith(".class")) {
            routes.add(ROUTE_PACKAGE + "." + fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
