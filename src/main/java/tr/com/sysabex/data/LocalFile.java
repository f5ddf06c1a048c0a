/*
 * Describes one local file or media item with its URI, path, name, byte length, creation time,
 * MIME type and optional media store id, any of which may be left unset. The type works as a
 * value: equals and hashCode compare all seven fields, and componentN and copy expose and rebuild
 * them. The mask-taking constructor and copy$default fill in omitted arguments from a bit mask.
 * Every field also has a setter, so an instance can be filled in step by step after creation.
 */
package tr.com.sysabex.data;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocalFile
{
	@Nullable
	private Uri uri;
	@Nullable
	private String path;
	@Nullable
	private String name;
	private long length;
	private long createdDate;
	@Nullable
	private String mimeType;
	/**
	 * Boxed so that an absent id is null rather than a number.
	 */
	@Nullable
	private Long mediaStoreId;

	public LocalFile()
	{
		// Mask 127 is 0x7F, with all seven low bits set, so every argument is replaced by its
		// default: null for the references and 0L for length and created date.
		this(null, null, null, 0L, 0L, null, null, 127, null);
	}

	public LocalFile(@Nullable Uri uri, @Nullable String path, @Nullable String name, long length, long createdDate, @Nullable String mimeType, @Nullable Long mediaStoreId)
	{
		this.uri = uri;
		this.path = path;
		this.name = name;
		this.length = length;
		this.createdDate = createdDate;
		this.mimeType = mimeType;
		this.mediaStoreId = mediaStoreId;
	}

	// Each set bit in mask replaces the matching argument with its default value
	public LocalFile(Uri uri, String path, String name, long length, long createdDate, String mimeType, Long mediaStoreId, int mask, DefaultConstructorMarker marker)
	{
		// Bit 1 is uri, 2 path, 4 name, 8 length, 0x10 createdDate, 0x20 mimeType and 0x40
		// mediaStoreId. For example, mask 0x18 keeps uri, path, name, mimeType and mediaStoreId
		// but zeroes length and createdDate.
		this((mask & 1) != 0 ? null : uri, (mask & 2) != 0 ? null : path, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? 0L : length,
				(mask & 0x10) != 0 ? 0L : createdDate, (mask & 0x20) != 0 ? null : mimeType, (mask & 0x40) != 0 ? null : mediaStoreId);
	}

	@Override
	@NotNull
	public String toString()
	{
		return "LocalFile(uri=" + this.uri + ", path=" + this.path + ", name=" + this.name + ", length=" + this.length + ", createdDate=" + this.createdDate + ", mimeType=" + this.mimeType + ", mediaStoreId=" + this.mediaStoreId + ")";
	}

	@Override
	public boolean equals(@Nullable Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof LocalFile))
		{
			return false;
		}
		LocalFile file = (LocalFile) o;
		// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so URI
		// equality follows Uri.equals.
		if (!Intrinsics.areEqual(uri, file.uri))
		{
			return false;
		}
		if (!Intrinsics.areEqual(path, file.path))
		{
			return false;
		}
		if (!Intrinsics.areEqual(name, file.name))
		{
			return false;
		}
		if (length != file.length)
		{
			return false;
		}
		if (createdDate != file.createdDate)
		{
			return false;
		}
		if (!Intrinsics.areEqual(mimeType, file.mimeType))
		{
			return false;
		}
		if (!Intrinsics.areEqual(mediaStoreId, file.mediaStoreId))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		Uri uriValue = this.uri;
		// Each field's hash is added and the running total multiplied by 31, with null counting as
		// 0; an instance with every field unset hashes to 0.
		int result = (uriValue != null ? uriValue.hashCode() : 0) * 31;
		String text = this.path;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.name;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		// Long.hashCode folds the upper and lower 32 bits together with xor, so high bits of
		// length and createdDate still affect the hash.
		result = (result + Long.valueOf(this.length).hashCode()) * 31;
		result = (result + Long.valueOf(this.createdDate).hashCode()) * 31;
		text = this.mimeType;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		Long storeId = this.mediaStoreId;
		return result + (storeId != null ? storeId.hashCode() : 0);
	}

	@Nullable
	public final Uri component1()
	{
		return this.uri;
	}

	@Nullable
	public final String component2()
	{
		return this.path;
	}

	@Nullable
	public final String component3()
	{
		return this.name;
	}

	public final long component4()
	{
		return this.length;
	}

	public final long component5()
	{
		return this.createdDate;
	}

	@Nullable
	public final String component6()
	{
		return this.mimeType;
	}

	@Nullable
	public final Long component7()
	{
		return this.mediaStoreId;
	}

	@NotNull
	public final LocalFile copy(@Nullable Uri uri, @Nullable String path, @Nullable String name, long length, long createdDate, @Nullable String mimeType, @Nullable Long mediaStoreId)
	{
		return new LocalFile(uri, path, name, length, createdDate, mimeType, mediaStoreId);
	}

	// Each set bit in mask keeps the matching value of file
	public static LocalFile copy$default(LocalFile file, Uri uri, String path, String name, long length, long createdDate, String mimeType, Long mediaStoreId, int mask, Object marker)
	{
		// A set bit keeps file's current value for that field. For example, mask 0x7E keeps
		// everything except uri, so the call returns a copy carrying only the new uri.
		return file.copy((mask & 1) != 0 ? file.uri : uri, (mask & 2) != 0 ? file.path : path, (mask & 4) != 0 ? file.name : name,
				(mask & 8) != 0 ? file.length : length, (mask & 0x10) != 0 ? file.createdDate : createdDate,
				(mask & 0x20) != 0 ? file.mimeType : mimeType, (mask & 0x40) != 0 ? file.mediaStoreId : mediaStoreId);
	}

	/**
	 * Returns the same value as component5; the other get...Value methods below likewise mirror
	 * their componentN counterparts.
	 */
	public final long getCreatedDateValue()
	{
		return createdDate;
	}

	public final long getLengthValue()
	{
		return length;
	}

	@Nullable
	public final Long getMediaStoreIdValue()
	{
		return mediaStoreId;
	}

	@Nullable
	public final String getMimeTypeValue()
	{
		return mimeType;
	}

	@Nullable
	public final String getNameValue()
	{
		return name;
	}

	@Nullable
	public final String getPathValue()
	{
		return path;
	}

	@Nullable
	public final Uri getUriValue()
	{
		return uri;
	}

	/**
	 * Setters change fields that equals and hashCode read, so an instance changed while it is a
	 * key in a hash-based collection will no longer be found under its old hash.
	 */
	public final void setCreatedDate(long createdDate)
	{
		this.createdDate = createdDate;
	}

	public final void setLength(long length)
	{
		this.length = length;
	}

	public final void setMediaStoreId(@Nullable Long mediaStoreId)
	{
		this.mediaStoreId = mediaStoreId;
	}

	public final void setMimeType(@Nullable String mimeType)
	{
		this.mimeType = mimeType;
	}

	public final void setName(@Nullable String name)
	{
		this.name = name;
	}

	public final void setPath(@Nullable String path)
	{
		this.path = path;
	}

	public final void setUri(@Nullable Uri uri)
	{
		this.uri = uri;
	}
}
