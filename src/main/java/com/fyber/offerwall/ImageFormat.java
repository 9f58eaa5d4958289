package com.fyber.offerwall;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs each file extension with the Bitmap compression format for that image type.
 */
public enum ImageFormat {
    PNG("png", Bitmap.CompressFormat.PNG),
    JPEG("jpg", Bitmap.CompressFormat.JPEG);

    /**
     * The extension associated with the image format.
     */
    public final String extension;

    /**
     * The corresponding {@link Bitmap.CompressFormat} for the specific image type.
     */
    public final Bitmap.CompressFormat compressFormat;

    /**
     * Constructor used on each enum value in order to initialise the extension and
     * the corresponding compress format.
     *
     * @param extension        the desired extension for the specific enum value
     * @param compressFormat the corresponding CompressFormat for the specific extension
     */
    ImageFormat(
            String extension,
            Bitmap.CompressFormat compressFormat
    ) {
        this.extension = extension;
        this.compressFormat = compressFormat;
    }

    public static final class Companion {
        /**
         * Get the corresponding {@link ImageFormat} for the specific extension,
         * <code>null</code> if no one found.
         *
         * @param format The image extension i.e. "png", "jpg".
         * @return The respective {@link ImageFormat} for the given extension, <code>null</code>
         * otherwise.
         */
        public static ImageFormat fromExtension(String format) {
            Intrinsics.checkNotNullParameter(format, "format");
            // Only the extensions declared on the constants are recognised. JPEG's is "jpg", so
            // "jpeg" is not listed and yields null.
            return Intrinsics.areEqual(format, "png") ? PNG : Intrinsics.areEqual(
                    format, "jpg") ? JPEG : null;
        }
    }

    /**
     * Static holder so callers reach fromExtension as ImageFormat.Companion.
     */
    public static final Companion Companion = new Companion();
}
