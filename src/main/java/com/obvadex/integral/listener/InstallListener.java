/*
 * Per-package callbacks, fired by the install and activation broadcast receivers.
 */
package com.obvadex.integral.listener;

/**
 * Told when a gift app is installed and when it reports itself activated.
 */
public interface InstallListener {
    void activateComplete(String pkg);

    void installComplete(String pkg);
}
