/*
 * Marker interface with no methods; SignRemindCallback casts it to SignPresenter.
 */
package app.main.mine;

public interface SignTaskListener {}
