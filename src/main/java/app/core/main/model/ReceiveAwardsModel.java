package app.core.main.model;

import app.model.AsyncModel;

/**
 * Hands the new-user bonus to the receive-awards view model.
 */
public class ReceiveAwardsModel extends AsyncModel<Object> {
}
