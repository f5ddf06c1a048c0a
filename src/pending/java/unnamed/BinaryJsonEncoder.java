/*
 * Writes a binary value as a nested document whose $binary field holds the Base64-encoded data and
 * the subtype.
 */
package unnamed;

class BinaryJsonEncoder implements Serializer<BinaryValue> {

	@Override
	public void accept(final BinaryValue binary, final JsonObjectWriter writer) {
		final byte[] data = binary.getData();
		final byte subType = binary.getSubType();

		writer.writeStartDocument();
		writer.writeName("$binary");
		writer.writeStartDocument();
		writer.writeString("base64", Base64Codec.encode(data));
		// Byte formatted as two uppercase hex digits: 4 becomes "04", -1 becomes "FF".
		writer.writeString("subType", String.format("%02X", subType));
		// The inner document closes first, so each start call is matched by an end call in reverse
		// order.
		writer.writeEndDocument();
		writer.writeEndDocument();
	}
}
