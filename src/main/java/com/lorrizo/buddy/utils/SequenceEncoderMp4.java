package com.lorrizo.buddy.utils;

import android.graphics.Bitmap;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.io.IOException;

/**
 * Writes Bitmaps one frame each into an H.264 MP4 file (not in the repository; written from
 * ComicContentFragment and ComicShareActivity, which open it on a file, encode each comic shot
 * twice and finish it), on jcodec's SequenceEncoder. The frame rate is 1 frame a second.
 */
public class SequenceEncoderMp4 {

    private final SequenceEncoder encoder;

    public SequenceEncoderMp4(File out) throws IOException {
        encoder = SequenceEncoder.createSequenceEncoder(out, 1);
    }

    /**
     * One frame from the bitmap's ARGB pixels (alpha dropped); jcodec's RGB planes hold each
     * channel value minus 128.
     */
    public void encodeImage(Bitmap bitmap) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Picture picture = Picture.create(width, height, ColorSpace.RGB);
        byte[] data = picture.getPlaneData(0);
        for (int i = 0; i < pixels.length; i++) {
            int rgb = pixels[i];
            data[3 * i] = (byte) (((rgb >> 16) & 0xff) - 128);
            data[3 * i + 1] = (byte) (((rgb >> 8) & 0xff) - 128);
            data[3 * i + 2] = (byte) ((rgb & 0xff) - 128);
        }
        encoder.encodeNativeFrame(picture);
    }

    public void finish() throws IOException {
        encoder.finish();
    }
}
