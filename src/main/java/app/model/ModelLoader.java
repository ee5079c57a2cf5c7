/*
 * Creates one Loader lazily on first use and hands each load request to it.
 */
package app.model;

import app.loader.LoadData;
import app.loader.Loader;

public class ModelLoader {

    public Loader loader;

    public void loadModel(LoadData loadData) {
        if (loader == null) {
            loader = new Loader();
        }
        loader.load(loadData);
    }

}
