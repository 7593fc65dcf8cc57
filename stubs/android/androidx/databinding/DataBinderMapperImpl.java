// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler writes
// into an app: the merged mapper over the app module's own mapper (and, through it, its libraries').
// The app's mapper is named, not imported, while it is not yet in the build.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "cz.telsatia.smilecarweb.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's DataBinderMapperImpl is not in the build", e);
        }
    }
}
