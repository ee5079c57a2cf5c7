/*
 * Static helpers that mostly unwrap reflected generic types to find a type argument or its raw
 * class, replacing a type variable with its first bound. The remaining helpers create a file or
 * check connectivity. The type helpers call one another recursively, and an index past the
 * argument count throws ArrayIndexOutOfBoundsException.
 */
package app.main.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class JavaUtils {

    /**
     * Returns obj unchanged, so the check can be used inline in an assignment.
     */
    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }

    /**
     * Get generic parameter type
     */
    public static Type getTypeArgument(Type type, int index) {
        // Unlike resolveTypeArgument, this keeps a parameterized argument whole: for
        // List<Map<String, Integer>> and index 0 it returns Map<String, Integer>. A type variable
        // is replaced by its first bound, and the index is reset to 0.
        return type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[index]
                : type instanceof TypeVariable ? resolveTypeArgument(((TypeVariable) type).getBounds()[0], 0) : type;
    }

    public static Type resolveTypeArgument(Type type, int index) {
        // Same walk, but a parameterized argument is reduced to its raw type, so the List example
        // above gives Map.
        if (type instanceof ParameterizedType) return getRawTypeArgument((ParameterizedType) type, index);
        if (type instanceof TypeVariable) return resolveTypeArgument(((TypeVariable) type).getBounds()[0], 0);
        return type;
    }

    public static File createFileIfAbsent(String parent, String child) {
        File downloadFile = new File(parent, child);
        // Returns the existing file, the newly created one, or null when creation fails; parent
        // directories are not created.
        if (!downloadFile.exists()) {
            try {
                if (downloadFile.createNewFile()) {
                    return downloadFile;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            return downloadFile;
        }
        return null;
    }

    public static Class getRawClass(Type type, int index) {
        // Returns a Class rather than a Type. Any argument or type that is none of the handled
        // kinds must itself be a Class, or the cast throws ClassCastException.
        if (type instanceof ParameterizedType) {
            Type typeArgument = ((ParameterizedType) type).getActualTypeArguments()[index];
            if (typeArgument instanceof ParameterizedType) {
                return (Class) ((ParameterizedType) typeArgument).getRawType();
            }else if (typeArgument instanceof GenericArrayType) {
                return (Class) ((GenericArrayType) typeArgument).getGenericComponentType();
            }else if (typeArgument instanceof TypeVariable) {
                return getRawClass(((TypeVariable) typeArgument).getBounds()[0], 0);
            }else {
                return (Class) typeArgument;
            }
        }else if (type instanceof TypeVariable) {
            return getRawClass(((TypeVariable) type).getBounds()[0], 0);
        }else {
            return (Class) type;
        }
    }

    public static Type getRawTypeArgument(ParameterizedType type, int index) {
        Type typeArgument = type.getActualTypeArguments()[index];
        //判断字节码是否为ParameterizedType对象
        if (typeArgument instanceof ParameterizedType) {
            return ((ParameterizedType) typeArgument).getRawType();
        }
        if (typeArgument instanceof GenericArrayType) {
            return ((GenericArrayType) typeArgument).getGenericComponentType();
        }
        // A type variable argument is handed to getRawClass, so its first bound comes back as a
        // Class.
        return typeArgument instanceof TypeVariable ? getRawClass(((TypeVariable) typeArgument).getBounds()[0], 0) : typeArgument;
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Uses the application context; a missing connectivity service or no active network both
        // give false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        }
        return false;
    }
}
