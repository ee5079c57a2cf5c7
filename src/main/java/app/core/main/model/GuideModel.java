package app.core.main.model;

/**
 * Model of the guide screen; its list is fetched through GuideListCallback.
 */
public class GuideModel {
}
