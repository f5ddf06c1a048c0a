/*
 * Fluent request that fills a DateRange.Builder and sends the built DateRange to the client's
 * getReport. withStartDate and withEndDate change the shared builder and return this, so setters
 * called after execute also affect later executions.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.team.DateRangeErrorException;

import java.util.Date;

public class DateRangeRequest2 {
    private final DbxClient2 client;
    private final DateRange.Builder builder;

    DateRangeRequest2(DbxClient2 client, DateRange.Builder builder) {
        // A null client or builder fails at construction with NullPointerException.
        if (client == null) throw new NullPointerException("_client");
        this.client = client;
        if (builder == null) throw new NullPointerException("_builder");
        this.builder = builder;
    }

    public DateRangeResult execute() throws DateRangeErrorException, DbxException {
        DateRange _arg = this.builder.build();
        return client.getReport(_arg);
    }

    public DateRangeRequest2 withStartDate(Date date) {
        this.builder.setStartDate(date);
        return this;
    }

    public DateRangeRequest2 withEndDate(Date date) {
        this.builder.setEndDate(date);
        return this;
    }
}
