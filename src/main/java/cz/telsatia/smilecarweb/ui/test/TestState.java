/*
 * Empty ViewModelState implementation with no fields or behavior.
 */
package cz.telsatia.smilecarweb.ui.test;

import app.base4.ViewModelState;

public final class TestState implements ViewModelState {}
