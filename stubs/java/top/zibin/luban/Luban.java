/*
 * Stand-in for Luban (top.zibin.luban), written from the app's calls.
 */
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Image "compression" that copies each input file into the target directory.
 * <p>
 * An input is passed through unchanged (its own file is the result) when the filter answers false
 * for it, or when it is missing or not larger than the {@code ignoreBy} size in KB (100 KB unless
 * set; 0 or less means every input is copied, and a missing one fails).
 * Every other input is copied byte for byte to a new file in the target directory (the app's
 * external cache, else its cache, under {@code luban_disk_cache}, unless set). The pixels are not
 * re-encoded.
 */
public class Luban {

    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final Random RANDOM = new Random();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context mContext;
        private final List<Object> mInputs = new ArrayList<>();
        private int mLeastCompressSize = 100;
        private String mTargetDir;
        private CompressionPredicate mFilter;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(String path) {
            mInputs.add(path);
            return this;
        }

        /**
         * Takes Strings (paths) and Files.
         *
         * @throws IllegalArgumentException for any other element type
         */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof String || item instanceof File) {
                    mInputs.add(item);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String or File");
                }
            }
            return this;
        }

        /**
         * Inputs of at most this many KB are passed through unchanged.
         */
        public Builder ignoreBy(int size) {
            mLeastCompressSize = size;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            mFilter = predicate;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Handles the inputs now, one after another, and reports to the listener on the main
         * thread after this call: onStart, then onSuccess for each result or onError for a failed
         * input.
         */
        public void launch() {
            final OnCompressListener listener = mListener;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }
            });
            for (Object input : new ArrayList<>(mInputs)) {
                File result = null;
                Throwable error = null;
                try {
                    result = compress(input);
                } catch (IOException | RuntimeException e) {
                    error = e;
                }
                final File file = result;
                final Throwable failure = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (failure != null) {
                            listener.onError(failure);
                        } else {
                            listener.onSuccess(file);
                        }
                    }
                });
            }
        }

        /**
         * Handles the inputs on the calling thread and returns one result file per input, in
         * input order.
         */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (Object input : mInputs) {
                results.add(compress(input));
            }
            return results;
        }

        private File compress(Object input) throws IOException {
            File source = input instanceof File ? (File) input : new File((String) input);
            String path = source.getPath();
            if (mFilter != null && !mFilter.apply(path)) {
                return source;
            }
            if (mLeastCompressSize > 0
                    && (!source.isFile() || source.length() <= ((long) mLeastCompressSize << 10))) {
                return source;
            }
            File target = newTargetFile(suffixOf(source.getName()));
            InputStream in = new FileInputStream(source);
            try {
                copy(in, target);
            } finally {
                in.close();
            }
            return target;
        }

        private File newTargetFile(String suffix) throws IOException {
            File dir;
            if (mTargetDir != null && mTargetDir.length() > 0) {
                dir = new File(mTargetDir);
            } else {
                File cache = mContext.getExternalCacheDir();
                if (cache == null) {
                    cache = mContext.getCacheDir();
                }
                dir = new File(cache, DEFAULT_DISK_CACHE_DIR);
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            return new File(dir, System.currentTimeMillis() + "" + RANDOM.nextInt(1000) + suffix);
        }

        private static String suffixOf(String name) {
            int slash = name.lastIndexOf('/');
            int dot = name.lastIndexOf('.');
            return dot > slash && dot < name.length() - 1 ? name.substring(dot) : ".jpg";
        }

        private static void copy(InputStream in, File target) throws IOException {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        }
    }
}
