/*
 * The base of every request callback. HttpRequest calls parse on its worker thread to turn the
 * data field into T, then calls the hooks on the main thread. T is found at run time from the
 * subclass's generic superclass, so subclasses must name a concrete type.
 */
package app.module.network.callback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.obvadex.network.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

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
     * The type that the subclasses give T: the first type argument, going up from this class,
     * that is not a type variable; Object when none is given.
     */
    public Type getDataType() {
        // Walks up from the runtime class. For an anonymous BaseCallback<List<String>> the first
        // step returns List<String>. If a class passes its own type variable up, that step is
        // skipped and the search moves on, which needs the concrete type to appear lower in the
        // chain.
        for (Class<?> cls = getClass(); cls != BaseCallback.class; cls = cls.getSuperclass()) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(argument instanceof TypeVariable)) {
                    return argument;
                }
            }
        }
        // Reached by a subclass of raw BaseCallback, which makes Gson produce maps, lists and
        // primitive values.
        return Object.class;
    }

    public T parse(JsonElement data) {
        Type type = getDataType();
        // String is handled separately: a JSON string comes back without quotes, an object or
        // array as its JSON text, and a missing or JSON null value as null.
        if (type == String.class) {
            return (T) (data == null || data.isJsonNull() ? null
                    : data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        // A JSON null or a missing field gives null. A type mismatch throws a Gson runtime
        // exception, which HttpRequest reports as a parse error.
        return new Gson().fromJson(data, type);
    }
}
