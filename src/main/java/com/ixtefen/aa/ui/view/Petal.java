/*
 * Models one falling petal for a canvas animation. Each draw moves it sideways by a sway and down
 * by its fall speed, and sends it back above the top once it leaves the view. PetalBuilder holds
 * the shared options and the pool of petal bitmaps, and each petal picks one of those bitmaps at
 * random. The constructor that takes view sizes places the petal at a random x and at a random
 * height above the view, then sets its speed, size and angle; reset reuses updateSpeed and
 * updateAngle each time the petal wraps around.
 */
package com.ixtefen.aa.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.ixtefen.aa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Petal {

    /**
     * Top-left drawing position in view pixels, moved by sway and fall.
     */
    public float posX;
    public float posY;
    /**
     * Sway angle in radians; updateAngle keeps it between minus and plus half pi.
     */
    public float swayAngle;
    /**
     * The x the petal returns to on every reset, picked once in the sized constructor.
     */
    public int startX;

    public int speed;
    public float fallSpeed;
    public boolean randomSpeed;

    public boolean scaleEnabled;
    public boolean randomAngle;
    public boolean swayEnabled;

    public Bitmap bitmap;
    /**
     * Height used to park the petal just above the top edge on reset.
     */
    public float bitmapHeight;

    public int viewWidth;
    public int viewHeight;

    public Random random;

    /**
     * Base for the sway angle; updateAngle divides it by 50.
     */
    public int swingRange;

    public PetalBuilder builder;

    public Petal(PetalBuilder builder) {
        this.builder = builder;
        speed = PetalBuilder.getSpeed(builder);
        randomSpeed = PetalBuilder.isRandomSpeed(builder);
        random = new Random();
        // Picks one of the builder's bitmaps at random; the builder must hold at least one, and
        // its constructor adds five.
        int index = random.nextInt(PetalBuilder.getBitmaps(builder).size());
        bitmap = (Bitmap) PetalBuilder.getBitmaps(builder).get(index);
        scaleEnabled = PetalBuilder.isScaleEnabled(builder);
        randomAngle = PetalBuilder.isRandomAngle(builder);
        swayEnabled = PetalBuilder.isSwayEnabled(builder);
    }

    // Get x value in petal sway movement
    public final void sway() {
        // The shift is 10 times the sine of the angle, so at 1 radian the petal moves about 8.4
        // pixels per frame, and a negative angle moves it left.
        posX += (10 * Math.sin(swayAngle));

        if (swayEnabled) {
            // With sway on, the angle drifts by at most 0.0025 rad per frame in a random
            // direction, so the path curves slowly.
            swayAngle += ((random.nextBoolean() ? -1 : 1) * Math.random() * 0.0025);
        }
    }

    public final void updateSpeed() {
        // With the default speed of 10, random mode gives 11, 12 or 13 pixels per frame.
        if (randomSpeed) {
            // Speed differs from (1.1 x speed) to (1.3 x speed)
            fallSpeed = (float)(1 + (random.nextInt(3) + 1) * 0.1) * speed;
        } else {
            fallSpeed = speed;
        }
    }

    public final void updateAngle() {
        if (randomAngle) {
            // Random mode picks a size up to swingRange / 50 with a random sign; fixed mode uses
            // swingRange / 50 itself, so a range of 50 gives 1 radian.
            swayAngle = (float)((random.nextBoolean() ? -1 : 1) * Math.random() * swingRange / 50);
        } else {
            swayAngle = (float)((float)swingRange / 50);
        }

        // In fixed mode a swingRange of 100 gives 2 rad, which is cut here to about 1.571.
        if (swayAngle > Math.PI / 2) {
            swayAngle = (float)(Math.PI / 2);
        } else if (swayAngle < -Math.PI / 2) {
            swayAngle = (float)-(Math.PI / 2);
        }
    }

    // Get y value in petal falling movement
    public final void fall() {
        posY += fallSpeed;
    }

    public void draw(Canvas canvas) {
        // The position is advanced before drawing, so each frame shows the new spot.
        update();
        canvas.drawBitmap(bitmap, posX, posY, null);
    }

    public final void update() {
        sway();
        fall();

        // Wraps when the petal passes the bottom or drifts more than one bitmap width past either
        // side.
        if (posY > viewHeight || posX < -bitmap.getWidth() || posX > viewWidth + bitmap.getWidth()) {
            reset();
        }
    }

    public final void resizeBitmap() {
        if (scaleEnabled) {
            // Bitmap size differs from 0.1 to 1.0
            float scaleRatio = 0.1f * (random.nextInt(10) + 1);
            // A draw of 4 gives a ratio of 0.5, turning a 40 by 40 bitmap into 20 by 20.
            int width = (int)(bitmap.getWidth() * scaleRatio);
            int height = (int)(bitmap.getHeight() * scaleRatio);

            // Scale bitmap. Archived by matrix scale
            Bitmap resizedBitmap = PetalBuilder.scaleBitmap(bitmap, width, height);
            this.bitmap = resizedBitmap;
        } else {
            this.bitmap = bitmap;
        }
        // The height is read after scaling, so reset parks the petal exactly its own scaled height
        // above the view.
        bitmapHeight = bitmap.getHeight();
    }

    public final void reset() {
        posX = startX;
        posY = -bitmapHeight;
        updateSpeed();
        updateAngle();
    }

    public Petal(PetalBuilder builder, int viewWidth, int viewHeight) {
        this.builder = builder;
        this.random = new Random();
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        // viewWidth and viewHeight must be positive, because Random.nextInt rejects a zero or
        // negative bound.
        this.startX = random.nextInt(viewWidth);
        posX = startX;
        // The starting y lies between minus viewHeight and zero, so petals enter at staggered
        // times rather than all at once.
        posY = random.nextInt(viewHeight) - viewHeight;

        randomSpeed = PetalBuilder.isRandomSpeed(builder);
        scaleEnabled = PetalBuilder.isScaleEnabled(builder);
        randomAngle = PetalBuilder.isRandomAngle(builder);
        swayEnabled = PetalBuilder.isSwayEnabled(builder);
        speed = PetalBuilder.getSpeed(builder);
        swingRange = PetalBuilder.getSwingRange(builder);
        fallSpeed = speed;

        Random random = new Random();
        int index = random.nextInt(PetalBuilder.getBitmaps(builder).size());
        bitmap = (Bitmap) PetalBuilder.getBitmaps(builder).get(index);
        bitmapHeight = bitmap.getHeight();

        // Speed, size and angle are set after the bitmap is chosen, because resizeBitmap scales
        // that bitmap.
        updateSpeed();
        resizeBitmap();
        updateAngle();
    }

    /**
     * Collects the options and bitmaps shared by petals; each setter returns the builder so calls
     * can be chained.
     */
    public static final class PetalBuilder {

        public final List<Bitmap> bitmaps = new ArrayList<>();
        public boolean scaleEnabled;
        public int speed;
        public boolean randomSpeed;
        public boolean randomAngle;
        public boolean swayEnabled;
        public int swingRange;

        public PetalBuilder(Context context) {
            speed = 10; // Default speed
            // These five images form the pool a petal picks from.
            bitmaps.add(drawableToBitmap(context.getResources().getDrawable(R.mipmap.petal_1)));
            bitmaps.add(drawableToBitmap(context.getResources().getDrawable(R.mipmap.petal_2)));
            bitmaps.add(drawableToBitmap(context.getResources().getDrawable(R.mipmap.petal_3)));
            bitmaps.add(drawableToBitmap(context.getResources().getDrawable(R.mipmap.petal_4)));
            bitmaps.add(drawableToBitmap(context.getResources().getDrawable(R.mipmap.petal_5)));
            scaleEnabled = false;
            randomSpeed = false;
            randomAngle = false;
            swayEnabled = false;
        }

        public PetalBuilder setSize(@SuppressWarnings("SameParameterValue") int width, @SuppressWarnings("SameParameterValue") int height, boolean scaleEnabled) {
            for (int i = 0; i < bitmaps.size(); i++) {
                // Each bitmap in the pool is replaced by a copy at exactly width by height,
                // ignoring its aspect ratio; scaleEnabled then adds a random shrink per petal on
                // top.
                Bitmap bitmap = scaleBitmap(bitmaps.get(i), width, height);
                bitmaps.set(i, bitmap);
            }
            this.scaleEnabled = scaleEnabled;
            return this;
        }

        public PetalBuilder setSpeed(int speed, boolean randomSpeed) {
            this.speed = speed;
            this.randomSpeed = randomSpeed;
            return this;
        }

        public PetalBuilder configureMotion(int swingRange, boolean randomAngle, boolean swayEnabled) {
            this.swingRange = swingRange;
            this.randomAngle = randomAngle;
            this.swayEnabled = swayEnabled;
            return this;
        }

        public Petal build() {
            return new Petal(this);
        }

        public static boolean isScaleEnabled(PetalBuilder builder) {
            return builder.scaleEnabled;
        }

        public static int getSpeed(PetalBuilder builder) {
            return builder.speed;
        }

        public static boolean isRandomSpeed(PetalBuilder builder) {
            return builder.randomSpeed;
        }

        public static int getSwingRange(PetalBuilder builder) {
            return builder.swingRange;
        }

        public static boolean isRandomAngle(PetalBuilder builder) {
            return builder.randomAngle;
        }

        public static boolean isSwayEnabled(PetalBuilder builder) {
            return builder.swayEnabled;
        }

        /**
         * Returns the live list with a raw type, so callers cast each element to Bitmap.
         */
        public static List getBitmaps(PetalBuilder builder) {
            return builder.bitmaps;
        }

        public static Bitmap drawableToBitmap(Drawable drawable) {
            Bitmap bitmap;

            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Opaque drawables get RGB_565, which has no alpha channel; any transparency needs
            // ARGB_8888.
            Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                    : Bitmap.Config.RGB_565;
            // Intrinsic sizes must be positive, since Bitmap.createBitmap throws for a zero or
            // negative size, such as the -1 a drawable reports when it has no intrinsic size.
            bitmap = Bitmap.createBitmap(width, height, config);

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);

            return bitmap;
        }

        public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            // Scale factors are target over source on each axis, so 100 to 50 pixels wide gives
            // 0.5; passing true to createBitmap filters the result for smoother edges.
            matrix.postScale((float) newWidth / width, (float) newHeight / height);

            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
    }
}
