/*
 * Serves characters one at a time from an in-memory string for parsing, tracking an index that
 * callers can mark and later reset back to, or step back by one.
 */
package unnamed;

import org.bson.json.JsonParseException;

class StringCharacterReader implements CharStream {
    private int _position;
    private boolean _endReached;
    private final String _input;

    StringCharacterReader(final String input) {
        this._input = input;
    }

    @Override
    public void acceptChar(final int c) {
    }

    @Override
    public void unread(final int c) {
        _endReached = false;
        // only step back if the previous char is the same one;
        // a -1 (end of input) is ignored.
        if (c != -1 && _input.charAt(_position - 1) == c)
            _position--;
    }

    @Override
    public void reset(final int mark) {
        // Marks come from earlier positions, so only backward moves are allowed.
        if (mark > _position)
            throw new IllegalStateException("mark cannot reset ahead of position, only back");

        _position = mark;
    }

    @Override
    public int getPosition() {
        return _position;
    }

    @Override
    public int mark() {
        return _position;
    }

    @Override
    public int read() {
        // Returning -1 sets _endReached, so a further read throws unless unread has cleared the
        // flag first.
        if (_endReached)
            throw new JsonParseException("Trying to read past EOF.");

        if (_position >= _input.length()) {
            _endReached = true;
            return -1;
        }

        return _input.charAt(_position++);
    }
}
