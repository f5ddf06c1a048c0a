package androidx.databinding;

/**
 * The mapper that the data binding runtime's DataBindingUtil loads: it hands on to the app's
 * mapper, as the data binding compiler generates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The app's generated mapper is the only one merged in here.
     */
    DataBinderMapperImpl() {
        addMapper(new tr.com.sysabex.akillidepo.DataBinderMapperImpl());
    }
}
