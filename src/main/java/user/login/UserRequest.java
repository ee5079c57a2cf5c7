/*
 * A ModelLoader subclass that adds no members of its own.
 */
package user.login;

import app.model.ModelLoader;

public class UserRequest extends ModelLoader {

}
