/*
 * Adds nothing to ModelLoader; QueryCallback takes one as its first argument.
 */
package app.main.mine;

import app.model.ModelLoader;

public class SignTaskBase extends ModelLoader {

}
