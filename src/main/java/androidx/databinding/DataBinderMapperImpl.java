package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name; it hands each layout to the app's own
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout lookup goes to this one app mapper; this class holds no mappings of its
        // own.
        addMapper(new com.bratafen.ultrainstinct.DataBinderMapperImpl());
    }
}
