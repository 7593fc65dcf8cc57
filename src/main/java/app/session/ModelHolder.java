/*
 * View state holding one final PhotoDetailArgs reference, which is set at construction and exposed
 * through a getter.
 */
package app.session;

import app.base4.ViewModelState;

public final class ModelHolder implements ViewModelState {
    private final PhotoDetailArgs photoDetailArgs;

    public ModelHolder(PhotoDetailArgs photoDetailArgs) {
        this.photoDetailArgs = photoDetailArgs;
    }

    public final PhotoDetailArgs getPhotoDetailArgs() {
        return this.photoDetailArgs;
    }
}
