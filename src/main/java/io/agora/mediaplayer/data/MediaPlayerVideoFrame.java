/*
 * Carries one decoded video frame from the media player as three separate plane buffers (Y, U, V)
 * with their strides, size, rotation and timing fields. Native code fills it through the annotated
 * constructor. Callers either take the ByteBuffers directly or get byte-array copies, and every
 * copy goes through one shared helper that rewinds the buffer afterwards.
 */
package io.agora.mediaplayer.data;

import io.agora.base.internal.CalledByNative;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class MediaPlayerVideoFrame {
    int type;
    int width;
    int height;
    int yStride;
    int uStride;
    int vStride;
    ByteBuffer yBuffer;
    ByteBuffer uBuffer;
    ByteBuffer vBuffer;
    int rotation;
    long renderTimeMs;
    int avsyncType;
    String metadataBuffer;

    public MediaPlayerVideoFrame() {
    }

    /**
     * Stores the three plane buffers by reference without copying them, so the getters and array
     * helpers later read the same buffer objects that were passed in here.
     */
    @CalledByNative
    public MediaPlayerVideoFrame(int type, int width, int height, int yStride, int uStride, int vStride,
            ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int rotation, long renderTimeMs,
            int avsyncType, String metadataBuffer) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.yStride = yStride;
        this.uStride = uStride;
        this.vStride = vStride;
        this.yBuffer = yBuffer;
        this.uBuffer = uBuffer;
        this.vBuffer = vBuffer;

        this.rotation = rotation;
        this.renderTimeMs = renderTimeMs;
        this.avsyncType = avsyncType;
        this.metadataBuffer = metadataBuffer;
    }

    /**
     * Copies capacity bytes from the given buffer, so the buffer needs position 0 and no smaller
     * limit beforehand, or get throws BufferUnderflowException. The limit call and the final flip
     * leave the position at 0 and the limit at capacity, so repeated calls return the same bytes.
     * A null buffer throws NullPointerException at capacity().
     */
    private static byte[] getByteArrayFromBuffer (ByteBuffer byteBuffer){
        byte[] byteArray = new byte[byteBuffer.capacity()];
        ((Buffer) byteBuffer).limit(byteArray.length);
        byteBuffer.get(byteArray);
        ((Buffer) byteBuffer).flip();
        return byteArray;
    }

    public byte[] getArrayUBuffer() {
        return getByteArrayFromBuffer(uBuffer);
    }

    public byte[] getArrayVBuffer() {
        return getByteArrayFromBuffer(vBuffer);
    }

    public byte[] getArrayYBuffer() {
        return getByteArrayFromBuffer(yBuffer);
    }

    public int getAvsyncType() {
        return avsyncType;
    }

    public int getHeight() {
        return height;
    }

    public String getMetadataBuffer() {
        return metadataBuffer;
    }

    public long getRenderTimeMs() {
        return renderTimeMs;
    }

    public int getRotation() {
        return rotation;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public ByteBuffer getuBuffer() {
        return uBuffer;
    }

    public int getuStride() {
        return uStride;
    }

    public ByteBuffer getvBuffer() {
        return vBuffer;
    }

    public int getvStride() {
        return vStride;
    }

    public ByteBuffer getyBuffer() {
        return yBuffer;
    }

    public int getyStride() {
        return yStride;
    }

    @Override
    public String toString() {
        return "MediaPlayerVideoFrame{" +
                "type=" + type +
                ", width=" + width +
                ", height=" + height +
                ", yStride=" + yStride +
                ", uStride=" + uStride +
                ", vStride=" + vStride +
                ", yBuffer=" + yBuffer +
                ", uBuffer=" + uBuffer +
                ", vBuffer=" + vBuffer +
                ", rotation=" + rotation +
                ", renderTimeMs=" + renderTimeMs +
                ", avsyncType=" + avsyncType +
                ", metadataBuffer='" + metadataBuffer + '\'' +
                '}';
    }
}
