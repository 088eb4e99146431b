package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It merges the application's mapper, which lists the
 * mappers of every module and library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrotro.hrproductyun.DataBinderMapperImpl());
  }
}
