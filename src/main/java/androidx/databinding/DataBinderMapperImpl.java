/*
 * The constructor has package access, so only code in androidx.databinding builds this class, and
 * it registers the one mapper that all layout lookups go through.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it hands on to the app's own mapper, which adds those
 * of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telmevan.DataBinderMapperImpl());
    }
}
