/*
 * One shared, mutable set of feature switches reached through Holder.INSTANCE.
 */
package lib.common.config.switches;

/**
 * 功能开关
 */
public class SwitchConfig {

    /** Whether the integral (app trial) tasks are offered. */
    public boolean integralEnabled = true;

    public static class Holder {
        /**
         * Created on first use of Holder, starting from the field defaults.
         */
        public static final SwitchConfig INSTANCE = new SwitchConfig();
    }
}
