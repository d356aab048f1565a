package androidx.databinding;

/**
 * The root mapper DataBindingUtil loads: the app's mapper, which brings in the modules' mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.altetec.ime.DataBinderMapperImpl());
  }
}
