// Generated per app by the data binding annotation processor (not shipped in databinding-runtime):
// the app-level mapper that DataBindingUtil instantiates by name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mivario.chat.DataBinderMapperImpl());
  }
}
