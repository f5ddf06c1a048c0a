/*
 * Maps each value class to one codec, filling the map once in the constructor, and hands codecs
 * out by exact class through create.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TypeAdapterRegistry implements ObjectFactory {
	private final Map<Class<?>, Codec<?>> adapters = new HashMap<>();

	public TypeAdapterRegistry() {
		registerAll();
	}

	private <T> void register(Codec<T> adapter) {
		// A codec for a class that is already present replaces the earlier one, so the last
		// registration for a class wins.
		adapters.put(adapter.getValueClass(), adapter);
	}

	private void registerAll() {
		register(new BinaryCodec());
		register(new BooleanCodec());
		register(new DateAdapter());
		register(new DoubleCodec());
		register(new IntegerCodec());
		register(new LongCodec());
		register(new MinKeyCodec());
		register(new MaxKeyCodec());
		register(new CodeCodec());
		register(new Decimal128Codec());
		register(new BigDecimalCodec());
		register(new ObjectIdCodec());
		register(new CharacterCodec());
		register(new StringCodec());
		register(new SymbolCodec());
		register(new UuidCodec());
		register(new ByteCodec());
		register(new PatternCodec());
		register(new ShortCodec());
		register(new ByteArrayConverter());
		register(new FloatCodec());
		register(new AtomicBooleanCodec());
		register(new AtomicIntegerSerializer());
		register(new AtomicLongCodec());
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> Codec<T> create(Class<T> rawClass, ServiceLocator repository) {
		// Lookup is by exact class, so subclasses get no match; any unregistered class yields
		// null, and repository is not consulted.
		return (Codec<T>) adapters.get(rawClass);
	}

	@Override
	public boolean equals(Object obj) {
		// Any two instances of this class compare equal, and the constant 0 from hashCode keeps
		// that consistent.
		if (this == obj) {
			return true;
		} else if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}
}
