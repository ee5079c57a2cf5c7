/*
 * Builds one lenient Gson instance when the class loads, with a fixed date pattern, and parses
 * JSON strings into a requested class through it.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {
    public static final Gson gson;

    static {

        /**
         * lenient 属性设置为 true之后 json 的格式检查会放宽
         * 年月日的解析 如果接口返回的日期是2018-04-14T08:15:00+08:00 这样格式的日期
         * 那么要设置相应的格式 setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
         */
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        // Kept in the static field so that every parseJson call reuses this one configured
        // instance. Gson instances can be shared across threads.
        gson = gsonBuilder.create();


        /**
         * excludeFieldsWithoutExposeAnnotation 只处理实体中用@Expose注解的属性
         * 此处构建的Gson未被保存
         */
        GsonBuilder gsonBuilder1 = new GsonBuilder();
        gsonBuilder1.setLenient();
        gsonBuilder1.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        gsonBuilder1.excludeFieldsWithoutExposeAnnotation().create();


    }

    /**
     * When the text is malformed, this prints the stack trace and returns null instead of
     * throwing, so callers must check the result for null.
     */
    public static <T> T parseJson(String json, Class<T> cls) throws JsonSyntaxException {
        try {
            String value = json;
            return gson.fromJson(value, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
