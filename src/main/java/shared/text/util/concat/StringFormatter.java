package shared.text.util.concat;

/**
 * 字符串拼接工具
 */
public class StringFormatter {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
