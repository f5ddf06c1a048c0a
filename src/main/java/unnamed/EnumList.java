package unnamed;

import java.util.List;

import kotlin.SinceKotlin;
import kotlin.ExperimentalStdlibApi;
import kotlin.WasExperimental;
import kotlin.jvm.internal.markers.KMappedMarker;

/** A list of the constants of an enum type. */
@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = ExperimentalStdlibApi.class)
public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker {}
