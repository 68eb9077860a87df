package androidx.databinding;

/**
 * Written by hand where a normal build generates it: the mapper that DataBindingUtil creates, merging
 * this module's mapper with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only this module's mapper is added; addMapper also adds its dependencies.
    addMapper(new com.selderen.voicechangermixvo.DataBinderMapperImpl());
  }
}
