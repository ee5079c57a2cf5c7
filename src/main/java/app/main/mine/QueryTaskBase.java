/*
 * Adds nothing to ModelLoader; WithdrawRecordCallback takes one as its first argument.
 */
package app.main.mine;

import app.model.ModelLoader;

public class QueryTaskBase extends ModelLoader {}
