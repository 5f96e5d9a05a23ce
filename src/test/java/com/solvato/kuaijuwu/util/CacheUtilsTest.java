/*
 * Checks, under Robolectric's application context, that CacheUtils.getCacheSize adds up files at
 * any depth in both the internal and the external cache directory and formats the total, and that
 * CacheUtils.clear empties both while leaving the directories in place.
 */
package com.solvato.kuaijuwu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    /**
     * Setting the length gives a file of exactly size bytes without writing any content; the
     * parent folders are made first so that nested paths such as video/b.bin work.
     */
    private static void write(File file, long size) throws IOException {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
    }

    @Test
    public void sizeCountsNestedFilesInBothCacheDirsAndClearKeepsTheDirs() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("0B", CacheUtils.getCacheSize(context));
        write(new File(context.getCacheDir(), "a.bin"), 1023);
        assertEquals("1023B", CacheUtils.getCacheSize(context));
        write(new File(context.getCacheDir(), "video/b.bin"), 1024 * 1024);
        write(new File(context.getExternalCacheDir(), "image/c.bin"), 512 * 1024 - 1023);
        // 1023 + 1048576 + 523265 = 1572864 bytes, exactly 1.5 × 1024 × 1024, which the test
        // expects to be shown as 1.50MB.
        assertEquals("1.50MB", CacheUtils.getCacheSize(context));

        CacheUtils.clear(context);
        assertEquals("0B", CacheUtils.getCacheSize(context));
        // Both directories must still exist after clear, so only their contents may be removed.
        assertTrue(context.getCacheDir().isDirectory() && context.getExternalCacheDir().isDirectory());
    }
}
