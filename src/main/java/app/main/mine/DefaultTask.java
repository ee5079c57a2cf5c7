/*
 * AsyncModel whose release does nothing, for tasks that hold no resources.
 */
package app.main.mine;

import app.model.AsyncModel;

public class DefaultTask extends AsyncModel {
    @Override
    public void release() {}
}
