/*
 * Runs the given work at once on the calling thread and does nothing for null.
 */
package app.loader;

/**
 * Runs the loading work that a model hands it.
 */
public class Loader {

    public void load(LoadData loadData) {
        if (loadData != null) {
            loadData.load();
        }
    }
}
