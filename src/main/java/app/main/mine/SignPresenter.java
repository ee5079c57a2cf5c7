/*
 * Holds the SignTaskManager that SignRemindCallback reaches by casting its SignTaskListener to
 * this class.
 */
package app.main.mine;

public class SignPresenter implements SignTaskListener {

    public final SignTaskManager taskManager;

    public SignPresenter(SignTaskManager taskManager) {
        this.taskManager = taskManager;
    }
}
