// Stand-in for VideoProcessor (com.github.yellowcath, JitPack only): lets the app's video compression
// run; does no re-encoding: the output is a copy of the input.
package com.hw.videoprocessor;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input;
        private String output;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        /**
         * Width, height, frame rate and bitrate are all ignored, so the copied file keeps the
         * input's size and quality.
         */
        public Processor outWidth(int width) {
            return this;
        }

        public Processor outHeight(int height) {
            return this;
        }

        public Processor frameRate(int frameRate) {
            return this;
        }

        public Processor bitrate(int bitrate) {
            return this;
        }

        public void process() throws Exception {
            Files.copy(new File(input).toPath(), new File(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
