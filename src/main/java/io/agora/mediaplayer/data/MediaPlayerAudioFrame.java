/*
 * Holds one decoded audio frame from the media player. The native layer builds it through the
 * annotated constructor, passing the sample format values and a ByteBuffer that the frame keeps by
 * reference. Java code reads the values through getters or copies the samples out with
 * getByteArrayBuffer.
 */
package io.agora.mediaplayer.data;

import io.agora.base.internal.CalledByNative;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class MediaPlayerAudioFrame {
    private long timestamp;
    private long samplesPerChannel;
    private int sampleRateHz;
    private int numChannels;
    private int bytesPerSample;
    ByteBuffer buffer;

    public MediaPlayerAudioFrame() {
    }

    @CalledByNative
    public MediaPlayerAudioFrame(long timestamp, long samplesPerChannel, int sampleRateHz,
                         int numChannels, int bytesPerSample, ByteBuffer buffer) {
        this.timestamp = timestamp;
        this.samplesPerChannel = samplesPerChannel;
        this.sampleRateHz = sampleRateHz;
        this.numChannels = numChannels;
        this.bytesPerSample = bytesPerSample;
        this.buffer = buffer;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    /**
     * Copies the buffer's full capacity rather than just its remaining bytes, so the buffer must
     * be at position 0 with at least capacity bytes left, or get throws BufferUnderflowException.
     * flip then sets the limit to capacity and the position back to 0, so a later call copies the
     * same bytes again.
     */
    public byte[] getByteArrayBuffer(){
        byte[] byteArray = new byte[getBuffer().capacity()];
        ((Buffer) this.buffer).limit(byteArray.length);
        this.buffer.get(byteArray);
        ((Buffer) this.buffer).flip();
        return byteArray;
    }

    public int getBytesPerSample() {
        return bytesPerSample;
    }

    public int getNumChannels() {
        return numChannels;
    }

    public int getSampleRateHz() {
        return sampleRateHz;
    }

    public long getSamplesPerChannel_() {
        return samplesPerChannel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "MediaPlayerAudioFrame{" +
                "timestamp=" + timestamp +
                ", samplesPerChannel=" + samplesPerChannel +
                ", sampleRateHz=" + sampleRateHz +
                ", numChannels=" + numChannels +
                ", bytesPerSample=" + bytesPerSample +
                ", buffer=" + buffer +
                '}';
    }
}
