/*
 * Transforms a Single that emits a list into a Single of only those FileInfoEntity elements whose
 * name is not null, keeping their order. The list is flattened to an Observable, filtered, and
 * collected again with toList.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.network.FileInfoEntity;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.ObservableSource;

public final class FileListTransformer implements RxSingleTransformer {
    /**
     * Emits the list's elements one at a time; the parameter name matches Kotlin's null check.
     */
    private static final ObservableSource apply$lambda$0(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromIterable(it);
    }

    /**
     * Adapter that lets the Kotlin function serve as the RxJava mapper, casting its result to
     * ObservableSource.
     */
    private static final ObservableSource apply$lambda$0$6(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) function1.invoke(obj);
    }

    private static final boolean apply$lambda$1(FileInfoEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName() != null;
    }

    /**
     * Adapter from the Kotlin predicate to RxJava's filter, unboxing the Boolean result.
     */
    private static final boolean apply$lambda$1$8(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) function1.invoke(obj);
    }

    @Override
    @NotNull
    public SingleSource apply(@NotNull Single upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        Function1 toItems = (Function1<List, ObservableSource>) FileListTransformer::apply$lambda$0;
        Observable observable = upstream.flattenObservable(o -> apply$lambda$0$6(toItems, o));
        Function1 hasName = (Function1<FileInfoEntity, Boolean>) FileListTransformer::apply$lambda$1;
        // If no element has a name, the result is an empty list rather than an error; an upstream
        // error passes straight through.
        Single list = observable.filter(o -> apply$lambda$1$8(hasName, o)).toList();
        Intrinsics.checkNotNullExpressionValue(list, "toList(...)");
        return list;
    }
}
