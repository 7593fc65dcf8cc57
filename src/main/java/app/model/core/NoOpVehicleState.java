/*
 * A ViewModelState implementation that declares no fields and adds no methods.
 */
package app.model.core;

import app.base4.ViewModelState;

public final class NoOpVehicleState implements ViewModelState {
}
