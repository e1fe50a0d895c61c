/*
 * Reduces an Android bitmap to black, white and optionally red or yellow by Floyd–Steinberg error
 * diffusion. floydSteinberg copies each pixel's RGB into an Rgb grid indexed [x][y], picks a
 * palette by type, and passes both to floydSteinbergDither. floydSteinbergDither writes the
 * nearest palette index per cell and pushes each cell's quantisation error onto unvisited
 * neighbours, changing the caller's grid in place. The indices are then turned back into opaque
 * colours in a new bitmap.
 */
package com.gprinter.utils;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public class DitherUtils {
    /**
     * Returns the palette index with the smallest squared RGB distance, keeping the earliest index
     * on ties. For (200,30,30) with the red palette, black scores 41800, white 104275 and red
     * 4825, so index 2 wins.
     */
    private static byte findNearestColor(Rgb p, Rgb[] palette) {
        // one more than the largest possible squared RGB distance (3 * 255 * 255)
        int minDistanceSquared = 195076;
        int bestColorIndex = 0;
        for (int i = 0; i < palette.length; i++, i = (byte) i) {
            Rgb color = palette[i];
            byte[] bArr = color.components;
            Rgb rgb = p;
            int diffRed = (rgb.components[0] & 255) - (bArr[0] & 255);
            int diffGreen = (rgb.components[1] & 255) - (bArr[1] & 255);
            int diffBlue = (rgb.components[2] & 255) - (bArr[2] & 255);
            int distanceSquared = diffRed * diffRed + diffGreen * diffGreen + diffBlue * diffBlue;
            if (distanceSquared < minDistanceSquared) {
                minDistanceSquared = distanceSquared;
                bestColorIndex = i;
            }
        }
        byte b2 = (byte) bestColorIndex;
        return b2;
    }

    public static Bitmap floydSteinberg(Bitmap bitmap1, int type) {
        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        Rgb[][] rgbs = (Rgb[][]) Array.newInstance(Rgb.class, width, height);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = bitmap1.getPixel(x, y);
                // The masks keep red, green and blue and drop alpha.
                rgbs[x][y] = new Rgb((16711680 & pixel) >> 16, (65280 & pixel) >> 8, pixel & 255);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, bitmap1.getConfig());
        byte[][] data = floydSteinbergDither(rgbs, getPalette(type));
        for (int x2 = 0; x2 < data.length; x2++) {
            for (int y2 = 0; y2 < data[x2].length; y2++) {
                // Index 0 is opaque black and 1 opaque white; index 2 is red for type 1 and yellow
                // for type 2.
                if (data[x2][y2] == 0) {
                    bitmap.setPixel(x2, y2, -16777216);
                } else if (data[x2][y2] == 1) {
                    bitmap.setPixel(x2, y2, -1);
                } else if (data[x2][y2] == 2 && type == 1) {
                    bitmap.setPixel(x2, y2, -65536);
                } else if (data[x2][y2] == 2 && type == 2) {
                    bitmap.setPixel(x2, y2, -256);
                }
            }
        }
        return bitmap;
    }

    /**
     * The grid's first index is walked as the outer loop, and rgbs[0].length is taken as the
     * length of every inner array.
     */
    public static byte[][] floydSteinbergDither(Rgb[][] rgbs, Rgb[] palette) {
        int width = rgbs.length;
        int height = rgbs[0].length;
        byte[][] result = (byte[][]) Array.newInstance(Byte.TYPE, width, height);
        int y = 0;
        while (y < rgbs.length) {
            int x = 0;
            while (x < rgbs[y].length) {
                Rgb p = rgbs[y][x];
                int indexBest = findNearestColor(p, palette);
                result[y][x] = (byte) indexBest;
                Rgb pBest = palette[indexBest];
                int i = 0;
                for (int c = 3; i < c; c = 3) {
                    // Error is measured on the already-adjusted value, so diffused error carries
                    // forward; shares of 7, 3, 5 and 1 sixteenths go to the next inner cell and
                    // three cells of the next outer row.
                    int err = (p.components[i] & 255) - (pBest.components[i] & 255);
                    int xx = x + 1;
                    if (xx < rgbs[0].length) {
                        // The arithmetic shift floors, so err 100 gives 43 but err -100 gives -44.
                        rgbs[y][xx].components[i] = plusTruncateUchar(rgbs[y][xx].components[i], (err * 7) >> 4);
                    }
                    int yy = y + 1;
                    if (yy < rgbs.length) {
                        int xx2 = x - 1;
                        if (xx2 >= 0) {
                            rgbs[yy][xx2].components[i] = plusTruncateUchar(rgbs[yy][xx2].components[i], (err * 3) >> 4);
                        }
                        rgbs[yy][x].components[i] = plusTruncateUchar(rgbs[yy][x].components[i], (err * 5) >> 4);
                        if (xx < rgbs[0].length) {
                            rgbs[yy][xx].components[i] = plusTruncateUchar(rgbs[yy][xx].components[i], err >> 4);
                        }
                    }
                    i++;
                }
                x++;
            }
            y++;
        }
        return result;
    }

    /**
     * Any type other than 1 or 2 yields only black and white, so only indices 0 and 1 appear.
     */
    public static Rgb[] getPalette(int type) {
        if (type == 1) {
            return new Rgb[]{new Rgb(0, 0, 0), new Rgb(255, 255, 255), new Rgb(255, 0, 0)};
        }
        if (type == 2) {
            return new Rgb[]{new Rgb(0, 0, 0), new Rgb(255, 255, 255), new Rgb(255, 255, 0)};
        }
        return new Rgb[]{new Rgb(0, 0, 0), new Rgb(255, 255, 255)};
    }

    /**
     * Adds as unsigned and clamps to 0..255; 250 plus 20 gives 255, and 10 minus 30 gives 0.
     */
    private static byte plusTruncateUchar(byte value1, int value2) {
        int sum = (value1 & 255) + value2;
        if (sum < 0) {
            return (byte) 0;
        }
        if (sum > 255) {
            return (byte) -1;
        }
        // The low eight bits of this sum match the unsigned sum, which is already in range here.
        return (byte) (value1 + value2);
    }

    public static class Rgb {
        /**
         * Channels are stored as signed bytes and always read back with & 255.
         */
        public final byte[] components;

        public Rgb(int r, int g, int b) {
            byte[] bArr = new byte[3];
            this.components = bArr;
            bArr[0] = (byte) r;
            bArr[1] = (byte) g;
            bArr[2] = (byte) b;
        }
    }
}
