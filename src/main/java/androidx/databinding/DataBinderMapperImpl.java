package androidx.databinding;

/**
 * The app-level binder mapper that androidx.databinding.DataBindingUtil instantiates by name. It
 * merges the app's own mapper (com.lorrizo.buddy.DataBinderMapperImpl, whose collectDependencies
 * brings in the base adapters' mapper) so that DataBindingUtil.inflate / bind / setContentView find
 * the *BindingImpl class for each data-binding layout of this package.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorrizo.buddy.DataBinderMapperImpl());
    addMapper(new UnlistedBindingsMapper());
  }
}
