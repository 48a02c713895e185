package androidx.databinding;

/**
 * What the data-binding compiler generates into an app; DataBindingUtil creates it in its static
 * initialiser. It joins the library's mapper and the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.bit.tharapa.DataBinderMapperImpl());
  }
}
