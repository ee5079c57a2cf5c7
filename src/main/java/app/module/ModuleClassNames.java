/*
 * Holds a static, mutable array of two fully qualified class names.
 */
package app.module;

public class ModuleClassNames {
    public static String[] classNames = new String[]{
            "com.obvadex.main.application.MainModuleInit",
            "com.obvadex.common.CommonModuleInit",
    };
}
