/*
 * Contract for a JSON-like tree node covering type queries, child lookup by key, index or path,
 * iteration over keys, turning a node into a JsonParser, and deriving a node with an Option
 * applied.
 */
package unnamed;

import java.util.Iterator;

public interface ValueNode {

    int size();

    boolean isObject();

    boolean isArray();

    boolean isString();

    boolean isNumber();

    JsonToken2 getType();

    ValueNode child(String path);

    ValueNode get(int index);

    ValueNode get(String key);

    ValueNode elementAt(int index);

    boolean isEmpty();

    ValueNode resolvePath(String path) throws IllegalArgumentException;

    JsonParser parse(Document doc);

    JsonParser build();

    Iterator<String> keys();

    JsonParser.NodeBuilder getBuilder();

    ValueNode withOption(Option opt);
}
