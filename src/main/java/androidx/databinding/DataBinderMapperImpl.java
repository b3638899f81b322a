// Generated part of the build: the data binding annotation processor normally writes this class.
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it merges the app's mapper (which adds the
 * library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.britetor.DataBinderMapperImpl());
  }
}
