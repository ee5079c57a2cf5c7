/*
 * Stand-in for the DN router library (not served). Page routes go through ARouter, which the app
 * initializes at start. Method routes call, on every object bound with bind, the methods annotated
 * with that route's @DNMethodRoute; invoke(className, method) calls a method by name on the
 * objects bound under that name, and the method routes registered under that name.
 */
package com.dn.drouter;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.annotation.DNMethodRoute;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ARouteHelper {

    /** Bound objects, each under a name: its class name unless bind(name, target) gives one. */
    private static final List<Map.Entry<String, Object>> BOUND = new CopyOnWriteArrayList<>();

    public static void routeSkip(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static void routeSkip(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void routeSkipForResult(Activity activity, String path, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode);
    }

    public static void bind(Object target) {
        bind(target.getClass().getName(), target);
    }

    public static void bind(String name, Object target) {
        unBind(target);
        BOUND.add(new AbstractMap.SimpleImmutableEntry<>(name, target));
    }

    public static void unBind(Object target) {
        BOUND.removeIf(entry -> entry.getValue() == target);
    }

    /**
     * Binds the ARouter provider at path, so that its method routes can be called; a path with
     * no provider binds nothing.
     */
    public static void bindRouteProvider(String path) {
        Object provider = ARouter.getInstance().build(path).navigation();
        if (provider != null) {
            bind(provider);
        }
    }

    public static void unBindRouteProvider(String path) {
        Object provider = ARouter.getInstance().build(path).navigation();
        if (provider != null) {
            unBind(provider);
        }
    }

    /**
     * Calls method on the ARouter provider at path with args (none when null, or when Kotlin hands
     * the null as a single argument to a method that takes none); returns its result.
     */
    public static Object routeAccessServiceForResult(String path, String method, Object... args) {
        Object provider = ARouter.getInstance().build(path).navigation();
        Object[] arguments = args == null ? new Object[0] : args;
        boolean singleNull = arguments.length == 1 && arguments[0] == null;
        for (Method candidate : provider.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.getParameterCount() == arguments.length) {
                return call(provider, candidate, arguments);
            }
        }
        if (singleNull) {
            return routeAccessServiceForResult(path, method, (Object[]) null);
        }
        throw new IllegalArgumentException("No method " + method + " on " + path);
    }

    public static void routeAccessService(String path, String method) {
        routeAccessServiceForResult(path, method, null);
    }

    public static MethodRoute build(String path) {
        return new MethodRoute(path);
    }

    /**
     * Calls methodName on each object bound under className, and the method routes registered
     * under className itself; returns the last result.
     */
    public static Object invoke(String className, String methodName, Object... args) {
        Object result = build(className).invoke(args);
        for (Map.Entry<String, Object> entry : BOUND) {
            if (!entry.getKey().equals(className)) {
                continue;
            }
            Object target = entry.getValue();
            for (Method method : target.getClass().getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
                    result = call(target, method, args);
                    break;
                }
            }
        }
        return result;
    }

    static Object call(Object target, Method method, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new IllegalStateException("Method route failed: " + method, e);
        }
    }

    public static class MethodRoute {
        public final String path;

        MethodRoute(String path) {
            this.path = path;
        }

        /**
         * Calls every bound method annotated with this path; returns the last result.
         */
        public Object invoke(Object... args) {
            Object result = null;
            for (Map.Entry<String, Object> entry : BOUND) {
                Object target = entry.getValue();
                for (Method method : target.getClass().getMethods()) {
                    DNMethodRoute route = method.getAnnotation(DNMethodRoute.class);
                    if (route != null && route.value().equals(path)
                            && method.getParameterCount() == args.length) {
                        result = call(target, method, args);
                    }
                }
            }
            return result;
        }
    }
}
