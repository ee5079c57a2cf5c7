/*
 * Adds nothing to ModelLoader; CommonResultCallback and GradeWithdrawCallback take one as their
 * first argument.
 */
package app.main.mine;

import app.model.ModelLoader;

public class WithdrawTaskBase extends ModelLoader {}
