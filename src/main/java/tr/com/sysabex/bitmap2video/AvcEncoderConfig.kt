package tr.com.sysabex.bitmap2video

import java.io.FileDescriptor

/**
 * Where and how FrameEncoder writes its H.264 MP4: into an open file descriptor (API 26 and up) or
 * a file path, at the given size, frame rate and bit rate.
 */
class AvcEncoderConfig private constructor(
    val fileDescriptor: FileDescriptor?,
    val path: String?,
    val width: Int,
    val height: Int,
    val frameRate: Float,
    val bitRate: Int
) {
    constructor(fileDescriptor: FileDescriptor, width: Int, height: Int, frameRate: Float, bitRate: Int) :
            this(fileDescriptor, null, width, height, frameRate, bitRate)

    constructor(path: String, width: Int, height: Int, frameRate: Float, bitRate: Int) :
            this(null, path, width, height, frameRate, bitRate)
}
