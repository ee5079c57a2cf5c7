/*
 * Contract for a hook that is called with the application object and returns a boolean result.
 */
package app.init;

import com.obvadex.base.base.BaseApplication;

public interface ModuleInitializer {

    public boolean onInitAhead(BaseApplication app);

}
