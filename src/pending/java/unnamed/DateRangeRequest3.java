/*
 * Fluent request that stores optional start and end dates in a builder. On execute, it builds the
 * date range and asks the client for the report. Setters change the builder and return this, so
 * they chain before execute.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.team.DateRangeErrorException;

import java.util.Date;

public class DateRangeRequest3 {
   private final DbxClient2 client;
   private final ReportDateRange.Builder builder;

   DateRangeRequest3(DbxClient2 _client, ReportDateRange.Builder _builder) {
      // Both collaborators are required. A null throws NullPointerException naming the argument.
      if (_client == null) {
         throw new NullPointerException("_client");
      } else {
         this.client = _client;
         if (_builder == null) {
            throw new NullPointerException("_builder");
         } else {
            this.builder = _builder;
         }
      }
   }

   public DateRangeReport execute() throws DateRangeErrorException, DbxException {
      // Each call builds from the builder's current state, so setters called between executes
      // change later requests.
      ReportDateRange arg = this.builder.build();
      return this.client.getDateRangeReport(arg);
   }

   public DateRangeRequest3 startDate(Date startDate) {
      this.builder.setStartDate(startDate);
      return this;
   }

   public DateRangeRequest3 endDate(Date endDate) {
      this.builder.setEndDate(endDate);
      return this;
   }
}
