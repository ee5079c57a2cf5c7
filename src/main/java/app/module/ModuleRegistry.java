/*
 * Singleton with a private constructor, created lazily through a static holder class.
 */
package app.module;

public class ModuleRegistry {

    private ModuleRegistry(){

    }

    // 静态内部类持有单例
    public static class InstanceHolder{
        public static ModuleRegistry instance = new ModuleRegistry();
    }
}
