/*
 * Thin repository over ContactApi for paging and searching contacts, deleting contacts, and
 * reading or deleting a stored backup version. Every method resolves its URL from ApiEndpoints,
 * attaches the authorization headers built by HeaderHelper, and hands back the API's Rx type with
 * work moved to one scheduler and results delivered on another. The listing, search and
 * backup-read calls all request sorting by first name in ascending order and page with a start
 * offset and a limit. The class keeps no state of its own beyond the four collaborators given to
 * the constructor.
 */
package unnamed;

import io.reactivex.Completable;
import java.util.Arrays;
import java.util.List;

import tr.com.sysabex.api.interfaces.ContactApi;
import tr.com.sysabex.data.network.DataContactsEntity;
import tr.com.sysabex.data.network.DeleteContactEntity;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class ContactRepository {
   @NotNull
   private final ContactApi api;
   @NotNull
   private final HeaderHelper headerHelper;
   /**
    * Scheduler on which the network request is subscribed, and so performed.
    */
   @NotNull
   private final Scheduler subscribeScheduler;
   /**
    * Scheduler on which success and error signals reach the subscriber.
    */
   @NotNull
   private final Scheduler observeScheduler;

   public ContactRepository(@NotNull ContactApi contactApi, @NotNull HeaderHelper headerHelper, @NotNull Scheduler subscribeOn, @NotNull Scheduler observeOn) {
      Intrinsics.checkNotNullParameter(contactApi, "contactApi");
      Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
      Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
      Intrinsics.checkNotNullParameter(observeOn, "observeOn");
      this.api = contactApi;
      this.headerHelper = headerHelper;
      this.subscribeScheduler = subscribeOn;
      this.observeScheduler = observeOn;
   }

   @NotNull
   public final Completable deleteBackup(@NotNull String backupId) {
      Intrinsics.checkNotNullParameter(backupId, "backupId");
      ContactApi contactApi = this.api;
      // backupId is the single format argument, so the template must hold at most one specifier; a
      // second specifier makes String.format throw a MissingFormatArgumentException before any
      // request is built.
      String url = String.format(ApiEndpoints.INSTANCE.getBackupVersionUrl(), Arrays.copyOf(new Object[]{backupId}, 1));
      Intrinsics.checkNotNullExpressionValue(url, "format(...)");
      // subscribeOn chooses where the request runs and observeOn where completion is delivered, so
      // callers can update UI state directly in their handlers.
      Completable result = contactApi.deleteBackup(url, this.headerHelper.authHeaders()).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }

   @NotNull
   public final Single<DeleteContactEntity> deleteContacts(@NotNull List<Long> contacts) {
      Intrinsics.checkNotNullParameter(contacts, "contacts");
      // The contact ids are passed to the API unchanged, so an empty or duplicated list is sent
      // exactly as given.
      Single<DeleteContactEntity> result = this.api.deleteContacts(ApiEndpoints.INSTANCE.getContactUrl(), this.headerHelper.authHeaders(), contacts).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }

   @NotNull
   public final Single<DataContactsEntity> getContacts(int start, int limit) {
      // Paging is left to the caller. For example, start 0 with limit 20 and then start 20 with
      // limit 20 walks the list in pages of twenty, assuming start is an offset.
      Single<DataContactsEntity> result = this.api.getContacts(ApiEndpoints.INSTANCE.getContactUrl(), this.headerHelper.authHeaders(), "firstname", "ASC", start, limit).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }

   @NotNull
   public final Single<DataContactsEntity> getBackupContacts(@NotNull String backupId, int start, int limit) {
      Intrinsics.checkNotNullParameter(backupId, "backupId");
      ContactApi contactApi = this.api;
      String url = String.format(ApiEndpoints.INSTANCE.getBackupVersionUrl(), Arrays.copyOf(new Object[]{backupId}, 1));
      Intrinsics.checkNotNullExpressionValue(url, "format(...)");
      // Uses the same formatted backup URL as deleteBackup, so one address both lists and deletes
      // a given backup version.
      Single<DataContactsEntity> result = contactApi.getListContactsFromBackup(url, this.headerHelper.authHeaders(), "firstname", "ASC", start, limit).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }

   @NotNull
   public final Single<DataContactsEntity> searchContacts(@NotNull String search, int start, int limit) {
      Intrinsics.checkNotNullParameter(search, "search");
      // Search has its own endpoint, but it uses the same sort field, order and paging parameters
      // as getContacts.
      Single<DataContactsEntity> result = this.api.getSearchContacts(ApiEndpoints.INSTANCE.getSearchUrl(), this.headerHelper.authHeaders(), search, "firstname", "ASC", start, limit).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }
}
