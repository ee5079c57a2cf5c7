package app.module.network.callback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.obvadex.network.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The result of a request, delivered on the main thread: onStart, then onSuccess with the
 * response's data parsed as T or onError, then onComplete and onFinish.
 */
public abstract class BaseCallback<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T t);

    public void onError(ApiException e) {
    }

    public void onComplete() {
    }

    public void onFinish() {
    }

    /**
     * The type argument that the subclass gives T; Object when none is given.
     */
    public Type getDataType() {
        Class<?> cls = getClass();
        while (cls != null && cls.getSuperclass() != BaseCallback.class) {
            cls = cls.getSuperclass();
        }
        if (cls != null && cls.getGenericSuperclass() instanceof ParameterizedType) {
            return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    public T parse(JsonElement data) {
        Type type = getDataType();
        if (type == String.class) {
            return (T) (data == null || data.isJsonNull() ? null
                    : data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        return new Gson().fromJson(data, type);
    }
}
