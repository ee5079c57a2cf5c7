/*
 * A model with no members of its own; all its behavior comes from ModelLoader.
 */
package app.main.privacy.task;

import app.model.ModelLoader;

public class YLPrinterModel extends ModelLoader {}
