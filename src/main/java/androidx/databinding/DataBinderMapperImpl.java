package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: what the data-binding compiler writes for an app. It merges the
 * app's mapper, which in turn adds the base-adapters mapper from collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.nordenor.chat.DataBinderMapperImpl());
    }
}
