/*
 * A single-method unit of work that Loader runs on the caller's thread.
 */
package app.loader;

/**
 * One piece of loading work, handed to a Loader.
 */
public interface LoadData {
    void load();
}
