/*
 * Requests the external storage write permission as an RxJava stream that emits pairs of whether
 * it is granted and whether a rationale should be shown. requestStoragePermission first gets the
 * rationale flag from shouldShowStorageRationale, then flatMaps each flag through
 * checkStorageRationale, which requests the permission and pairs each answer with that flag. The
 * two apply helpers invoke the stored Function1 lambdas for the map and flatMap operators and cast
 * the result. On API levels above 29 the system is never asked, so the stream emits one pair of
 * true and true.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class StoragePermissionKt {
  @NotNull
  public static final Observable<Pair2<Boolean, Boolean>> requestStoragePermission(@NotNull FragmentResources permissions, @NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(permissions, "<this>");
    Intrinsics.checkNotNullParameter(activity, "activity");
    // The rationale flag is read before the request is made, because the request only starts
    // inside the flatMap once this emits.
    Observable shouldShow = shouldShowStorageRationale(permissions, activity);
    Function1 rationaleMapper = (Function1<Boolean, ObservableSource>) (value) -> checkStorageRationale(permissions, value);
    Observable result = shouldShow.flatMap((value) -> {
      return applyRationaleMapper(rationaleMapper, value);
    });
    Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
    return result;
  }

  private static final ObservableSource checkStorageRationale(FragmentResources permissions, Boolean shouldShowRationale) {
    Intrinsics.checkNotNullParameter(shouldShowRationale, "shouldShowRationale");
    // Only API 29 and below request WRITE_EXTERNAL_STORAGE at runtime. Above that, granted is
    // reported as true without asking.
    if (Build.VERSION.SDK_INT <= 29) {
      // Each result emitted by the request becomes one pair, so the stream emits as many pairs as
      // the request emits answers.
      Observable storage = permissions.request("android.permission.WRITE_EXTERNAL_STORAGE");
      Function1 permissionMapper = (Function1<Boolean, Pair2>) (isGranted) -> combineRationale(shouldShowRationale, isGranted);
      return storage.map((value) -> {
        return applyPermissionMapper(permissionMapper, value);
      });
    } else {
      // Keeps the same order as combineRationale, with granted first and rationale second.
      return Observable.just(new Pair2(Boolean.TRUE, shouldShowRationale));
    }
  }

  private static final Pair2 combineRationale(Boolean shouldShowRationale, Boolean isGranted) {
    Intrinsics.checkNotNullParameter(isGranted, "isGranted");
    // The arguments arrive as (rationale, granted) but the pair is built as (granted, rationale).
    return new Pair2(isGranted, shouldShowRationale);
  }

  private static final Pair2 applyPermissionMapper(Function1 mapper, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    // The cast expects the mapper to return a Pair2. Any other type fails here with a
    // ClassCastException.
    return (Pair2)mapper.invoke(p0);
  }

  private static final ObservableSource applyRationaleMapper(Function1 mapper, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (ObservableSource)mapper.invoke(p0);
  }

  @NotNull
  public static final Observable<Boolean> shouldShowStorageRationale(@NotNull FragmentResources permissions, @NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(permissions, "<this>");
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Above API 29 this always emits true and never asks the system.
    if (Build.VERSION.SDK_INT <= 29) {
      Observable<Boolean> result = permissions.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
      Intrinsics.checkNotNullExpressionValue(result, "shouldShowRequestPermissionRationale(...)");
      return result;
    } else {
      Observable result = Observable.just(true);
      Intrinsics.checkNotNullExpressionValue(result, "just(...)");
      return result;
    }
  }
}
