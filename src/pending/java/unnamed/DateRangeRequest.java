/*
 * Fluent request holding a client and a DateRange builder. The setters fill the builder and return
 * this request for chaining, and execute() builds the DateRange and hands it to the client.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.team.DateRangeErrorException;

import java.util.Date;

public class DateRangeRequest {
    private final DbxClient2 client;
    private final DateRange.Builder builder;

    DateRangeRequest(DbxClient2 client, DateRange.Builder builder) {
        if (client == null) {
            throw new NullPointerException("_client");
        }
        this.client = client;

        if (builder == null) {
            throw new NullPointerException("_builder");
        }
        this.builder = builder;
    }

    public XI1 execute() throws DbxException, DateRangeErrorException {
        // Builds from the builder's current state, so dates set after one execute apply to the
        // next.
        DateRange arg = builder.build();
        return client.U1(arg);
    }

    public DateRangeRequest setStartDate(Date startDate) {
        builder.b(startDate);
        return this;
    }

    public DateRangeRequest setEndDate(Date endDate) {
        builder.c(endDate);
        return this;
    }
}
