/*
 * Checks that hashing a stream read in short chunks gives the same result as hashing the whole
 * array at once.
 */
package com.example.jimiblesdk;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import static org.junit.Assert.assertEquals;

/** The hash that decides whether the cached MAC list is downloaded again. */
public class FileHashUtilTest {

    @Test
    public void aStreamThatGivesShortReadsHashesAsTheWholeBytesDo() throws Exception {
        byte[] data = new byte[100000];
        new Random(7).nextBytes(data);
        InputStream shortReads = new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // Caps each read at 1000 bytes, so the 100000 bytes take at least 100 reads and
                // hashStream must keep reading until it has the given length.
                return super.read(b, off, Math.min(len, 1000));
            }
        };
        assertEquals(FileHashUtil.hashBytes(data), FileHashUtil.hashStream(shortReads, data.length));
    }
}
