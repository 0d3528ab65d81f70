/*
 * Robolectric test of where this package's Glide setup puts its disk cache and how it names the
 * files. It writes a small temporary image and downloads it through Glide off the main thread. It
 * then checks that the cached file sits in external storage under Glide and is named by this
 * package's SafeKeyGenerator for the image's DataCacheKey.
 */
package com.obredor.huaandroid.util.glide;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.EmptySignature;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MyGlideModeTest {

    /** Glide keeps a downloaded image in external/Glide, under the name SafeKeyGenerator gives its DataCacheKey. */
    @Test
    public void glideCachesInTheAppsFolderUnderTheKeysOfThisPackage() throws Exception {
        File image = File.createTempFile("banner", ".png");
        // The three bytes give the file content to cache; Glide downloads it without decoding it.
        Files.write(image.toPath(), new byte[]{7, 7, 7});
        final Uri uri = Uri.fromFile(image);

        // The wait on Glide's future runs on a worker thread, since Glide does not allow blocking
        // get calls on the main thread; the outer get bounds the whole wait at 20 seconds.
        File cached = Executors.newSingleThreadExecutor().submit(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return Glide.with(RuntimeEnvironment.getApplication()).downloadOnly().load(uri).submit().get(10, TimeUnit.SECONDS);
            }
        }).get(20, TimeUnit.SECONDS);

        // The cache directory is the Glide folder in the external storage root.
        assertEquals(new File(Environment.getExternalStorageDirectory().getPath() + "/Glide"), cached.getParentFile());
        // The key is built from the same uri with an empty signature, as Glide builds it for a
        // plain load.
        String key = new SafeKeyGenerator().getSafeKey(new DataCacheKey(new ObjectKey(uri), EmptySignature.obtain()));
        // The disk cache stores an entry's first value in a file named by its key with the suffix
        // .0.
        assertEquals(key + ".0", cached.getName());
    }
}
