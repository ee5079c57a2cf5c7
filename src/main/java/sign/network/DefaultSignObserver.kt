package sign.network

import app.model.ModelLoader

/**
 * Subclass of ModelLoader that adds no members of its own.
 */
class DefaultSignObserver : ModelLoader()
