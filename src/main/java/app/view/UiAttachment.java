/*
 * Contract for attaching and detaching a UI object of type V and asking whether one is attached.
 */
package app.view;

public interface UiAttachment<V> {
	
	public void attachUi(V ui);
	
	public void detachUi();
	
	public boolean isUiAttach();
}
