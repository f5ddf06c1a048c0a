/*
 * Joins several Jackson parsers into one token stream, delegating to one parser at a time and
 * moving on when the current one runs out of tokens. concat builds the chain and flattens nested
 * chains so no parser is wrapped twice. nextToken and close both walk the array through advance,
 * which shares the index cursor with flattenInto.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.fasterxml.jackson.core.JsonParser;

public class ChainedParser extends JsonParserDelegate {
    protected final JsonParser[] parsers;
    /**
     * Position of the next parser to switch to; the active delegate sits at index - 1.
     */
    protected int index;

    protected ChainedParser(JsonParser[] jsonParserArr) {
        super(jsonParserArr[0]);
        this.parsers = jsonParserArr;
        // Starts at 1 because the superclass already holds element 0 as the delegate; the array
        // must be non-empty.
        this.index = 1;
    }

    public static ChainedParser concat(JsonParser jsonParser, JsonParser jsonParser2) {
        boolean z = jsonParser instanceof ChainedParser;
        // With no chain on either side the two parsers become a two-element chain directly.
        if (!z && !(jsonParser2 instanceof ChainedParser)) {
            return new ChainedParser(new JsonParser[]{jsonParser, jsonParser2});
        }
        ArrayList arrayList = new ArrayList();
        if (z) {
            ((ChainedParser) jsonParser).flattenInto(arrayList);
        } else {
            arrayList.add(jsonParser);
        }
        if (jsonParser2 instanceof ChainedParser) {
            ((ChainedParser) jsonParser2).flattenInto(arrayList);
        } else {
            arrayList.add(jsonParser2);
        }
        // Example: concat of a chain over [a, b] with parser c yields a chain over [a, b, c], not
        // a nested one.
        return new ChainedParser((JsonParser[]) arrayList.toArray(new JsonParser[arrayList.size()]));
    }

    protected void flattenInto(List<JsonParser> list) {
        int length = this.parsers.length;
        // Starts at the active parser, so parsers already passed by are dropped from the flattened
        // list.
        for (int i = this.index - 1; i < length; i++) {
            JsonParser[] jsonParserArr = this.parsers;
            JsonParser jsonParser = jsonParserArr[i];
            if (jsonParser instanceof ChainedParser) {
                ((ChainedParser) jsonParser).flattenInto(list);
            } else {
                list.add(jsonParserArr[i]);
            }
        }
    }

    @Override
    public JsonToken2 nextToken() throws IOException, JsonParseException {
        JsonToken2 nextToken = this.delegate.nextToken();
        if (nextToken != null) {
            return nextToken;
        }
        // A parser that returns null at once is skipped, and the loop keeps switching until one
        // yields a token or the array is used up.
        while (advance()) {
            JsonToken2 nextToken2 = this.delegate.nextToken();
            if (nextToken2 != null) {
                return nextToken2;
            }
        }
        return null;
    }

    public int parserCount() {
        return this.parsers.length;
    }

    /**
     * Returns false without changing state once every parser has been the delegate; otherwise
     * makes the next one active.
     */
    protected boolean advance() {
        int i = this.index;
        JsonParser[] jsonParserArr = this.parsers;
        if (i >= jsonParserArr.length) {
            return false;
        }
        this.index = i + 1;
        this.delegate = jsonParserArr[i];
        return true;
    }

    @Override
    public void close() throws IOException {
        // Closes the active parser and each one after it; parsers already passed by are not closed
        // again here.
        do {
            this.delegate.close();
        } while (advance());
    }
}
