package app.modules.h5game.model;

/**
 * The H5 game screen's model. Its one request, the ad control rule, answers through
 * H5AdConfigCallback.
 */
public class H5GameModel {
}
