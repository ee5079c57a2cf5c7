package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for android-gif-drawable, whose native decoder does not load on this host. It shows
 * the GIF's first frame and, from the frame delays in the file, tells its listeners when each of
 * the setLoopCount loops would end.
 */
public class GifDrawable extends BitmapDrawable {

    private final long loopMillis;
    private int loopCount;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GifDrawable(Resources res, int id) throws IOException {
        this(res, read(res, id));
    }

    private GifDrawable(Resources res, byte[] gif) throws IOException {
        super(res, BitmapFactory.decodeByteArray(gif, 0, gif.length));
        if (gif.length < 6 || !new String(gif, 0, 3, "US-ASCII").equals("GIF")) {
            throw new IOException("not a GIF");
        }
        loopMillis = duration(gif);
    }

    private static byte[] read(Resources res, int id) throws IOException {
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Sum of the graphic control extensions' delays (hundredths of a second, at least 10 ms each).
     */
    private static long duration(byte[] gif) {
        long millis = 0;
        for (int i = 0; i + 5 < gif.length; i++) {
            if ((gif[i] & 0xff) == 0x21 && (gif[i + 1] & 0xff) == 0xf9 && gif[i + 2] == 4) {
                int delay = (gif[i + 4] & 0xff) | (gif[i + 5] & 0xff) << 8;
                millis += Math.max(10, delay * 10L);
                i += 7;
            }
        }
        return Math.max(millis, 10);
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        for (int loop = 0; loop < loopCount; loop++) {
            final int loopNumber = loop;
            handler.postDelayed(() -> listener.onAnimationCompleted(loopNumber), loopMillis * (loop + 1));
        }
    }
}
