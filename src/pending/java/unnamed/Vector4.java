package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf message with four double fields: x, y, z and w.
 */
// @formatter:off
public final class Vector4 extends
                  com.google.protobuf.GeneratedMessageLite<
                    Vector4, Vector4.Builder> implements
                    PointOrBuilder {
// @formatter:on

	private Vector4() {
	}

	public static final class Builder extends
	// @formatter:off
                  com.google.protobuf.GeneratedMessageLite.Builder<
                    Vector4, Vector4.Builder> implements
	// @formatter:on
			PointOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/** {@inheritDoc} */
		@Override
		public double getW() {
			return instance.getW();
		}

		/** {@inheritDoc} */
		@Override
		public double getX() {
			return instance.getX();
		}

		/** {@inheritDoc} */
		@Override
		public double getY() {
			return instance.getY();
		}

		/** {@inheritDoc} */
		@Override
		public double getLength() {
			return instance.getLength();
		}

		public Vector4.Builder clearW() {
			this.copyOnWrite();
			((Vector4) this.instance).clearW();
			return this;
		}

		public Vector4.Builder clearX() {
			this.copyOnWrite();
			((Vector4) this.instance).clearX();
			return this;
		}

		public Vector4.Builder clearY() {
			this.copyOnWrite();
			((Vector4) this.instance).clearY();
			return this;
		}

		public Vector4.Builder clearZ() {
			this.copyOnWrite();
			((Vector4) this.instance).clearZ();
			return this;
		}

		public Vector4.Builder setW(double v) {
			this.copyOnWrite();
			((Vector4) this.instance).setW(v);
			return this;
		}

		public Vector4.Builder setX(double v) {
			this.copyOnWrite();
			((Vector4) this.instance).setX(v);
			return this;
		}

		public Vector4.Builder setY(double v) {
			this.copyOnWrite();
			((Vector4) this.instance).setY(v);
			return this;
		}

		public Vector4.Builder setZ(double v) {
			this.copyOnWrite();
			((Vector4) this.instance).setZ(v);
			return this;
		}
	}

	/** {@inheritDoc} */
	@Override
	protected final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
			final Object arg0, final Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE:
			return new Vector4();
		case NEW_BUILDER:
			return new Vector4.Builder();
		case BUILD_MESSAGE_INFO: {
			final Object[] objects = new Object[] { "x_", "y_", "z_", "w_", };
			final String info =
					"\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000\u0004\u0000";
			return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_PARSER: {
			MessageParser<Vector4> parser = PARSER;
			if (parser == null) {
				synchronized (unnamed.Vector4.class) {
					parser = PARSER;
					if (parser == null) {
						PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
					}
				}
			}
			return parser;
		}
		case GET_MEMOIZED_IS_INITIALIZED:
			return (byte) 1;
		case SET_MEMOIZED_IS_INITIALIZED:
			return null;
		default:
			throw new UnsupportedOperationException();
		}
	}

	/** {@inheritDoc} */
	@Override
	public double getW() {
		return this.w_;
	}

	/** {@inheritDoc} */
	@Override
	public double getX() {
		return this.x_;
	}

	/** {@inheritDoc} */
	@Override
	public double getY() {
		return this.y_;
	}

	/** {@inheritDoc} */
	@Override
	public double getLength() {
		return this.z_;
	}

	public static final int X_FIELD_NUMBER = 1;

	private static final Vector4 DEFAULT_INSTANCE = new Vector4();

	public static final int Y_FIELD_NUMBER = 2;

	public static final int Z_FIELD_NUMBER = 3;

	public static final int W_FIELD_NUMBER = 4;

	public static Vector4 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Vector4.Builder newBuilder() {
		return (Vector4.Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Vector4.Builder newBuilder(final Vector4 prototype) {
		return (Vector4.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static Vector4 parseDelimitedFrom(final InputStream input) throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static Vector4 parseDelimitedFrom(final InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Vector4 parseFrom(final com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Vector4 parseFrom(final com.google.protobuf.ByteString data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Vector4 parseFrom(final com.google.protobuf.CodedInputStream input) throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Vector4 parseFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Vector4 parseFrom(final InputStream input) throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Vector4 parseFrom(final InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Vector4 parseFrom(final ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Vector4 parseFrom(final ByteBuffer data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Vector4 parseFrom(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Vector4 parseFrom(final byte[] data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static MessageParser<Vector4> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	/**
	 * <pre>
	 * X coordinate
	 * </pre>
	 *
	 * <code>double x = 1;</code>.
	 */
	private double x_;

	/**
	 * <pre>
	 * Y coordinate
	 * </pre>
	 *
	 * <code>double y = 2;</code>.
	 */
	private double y_;

	/**
	 * <pre>
	 * Z coordinate
	 * </pre>
	 * <p>
	 * <code>double z = 3;</code>.
	 */
	private double z_;

	/**
	 * <pre>
	 * W coordinate
	 * </pre>
	 * <p>
	 * <code>double w = 4;</code>.
	 */
	private double w_;

	private void clearW() {
		this.w_ = 0D;
	}

	private void clearX() {
		this.x_ = 0D;
	}

	private void clearY() {
		this.y_ = 0D;
	}

	private void clearZ() {
		this.z_ = 0D;
	}

	private void setW(final double value) {
		this.w_ = value;
	}

	private void setX(final double value) {
		this.x_ = value;
	}

	private void setY(final double value) {
		this.y_ = value;
	}

	private void setZ(final double value) {
		this.z_ = value;
	}

	private static volatile MessageParser<Vector4> PARSER;

	static {
		com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Vector4.class, DEFAULT_INSTANCE);
	}
}
