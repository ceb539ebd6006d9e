/*
 * Hashes files, streams or byte ranges in 4 MiB blocks: each block is SHA-1 hashed, the digests
 * are combined into one 20-byte hash, a marker byte is prepended, and the result is encoded with
 * Base64Util. hashStream needs the exact length in advance, because it sets the block count and
 * reads exactly that many bytes.
 */
package com.example.jimiblesdk;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 用来计算文件的hash值的工具类
 */
public final class FileHashUtil {
    public static final int BLOCK_SIZE = 4 * 1024 * 1024;

    /**
     * Reads from the given range; an IOException is printed and gives null.
     */
    public static String hashBytes(byte[] data, int offset, int length) {
        String ret;
        try {
            ByteArrayInputStream is = new ByteArrayInputStream(data, offset, length);
            ret = hashStream(is, length);
        } catch (IOException e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    public static String hashBytes(byte[] data) {
        return hashBytes(data, 0, data.length);
    }

    /**
     * The file length sets how much is read, and try-with-resources closes the stream even when
     * hashing throws.
     */
    public static String hashFile(File file) throws IOException {
        try (FileInputStream fi = new FileInputStream(file)) {
            return FileHashUtil.hashStream(fi, file.length());
        }
    }

    public static String hashFilePath(String filePath) throws IOException {
        File f = new File(filePath);
        return FileHashUtil.hashFile(f);
    }

    public static String hashStream(InputStream in, long length) throws IOException {
        // A zero length returns this fixed string without reading the stream.
        if (length == 0) {
            return "Fto5o-5ea0sNMlW_75VgGJCv2AcJ";
        }
        // One 64 KiB buffer is reused for every block.
        byte[] buf = new byte[64 << 10];
        // Ceiling division: for a 9 MiB input, (9 + 3) / 4 gives 3 blocks of 4, 4 and 1 MiB.
        long blockNum = (length + BLOCK_SIZE - 1) / BLOCK_SIZE;
        byte[][] sha1s = new byte[(int) blockNum][];
        long offset = 0;
        for (int i = 0; i < sha1s.length; i++) {
            // offset is the number of bytes not yet hashed before block i; the last block takes
            // whatever is left.
            offset = length - (long) BLOCK_SIZE * i;
            int len;
            if (offset > BLOCK_SIZE) {
                len = BLOCK_SIZE;
            } else {
                len = (int) offset;
            }
            sha1s[i] = sha1Block(buf, in, len);
        }
        return combineHashes(sha1s);
    }

    private static byte[] sha1Block(byte[] buf, InputStream in, int blockSize) throws IOException {
        MessageDigest sha1;
        try {
            sha1 = MessageDigest.getInstance("sha-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        int bufSize = buf.length;
        // Reads the block in chunks of up to 64 KiB; readFully throws EOFException if the stream
        // ends before the length given.
        while (blockSize != 0) {
            if (bufSize > blockSize) {
                bufSize = blockSize;
            }
            new DataInputStream(in).readFully(buf, 0, bufSize);
            sha1.update(buf, 0, bufSize);
            blockSize -= bufSize;
        }
        return sha1.digest();
    }

    private static String combineHashes(byte[][] sha1s) {
        byte prefix;
        byte[] hash;
        byte[] ret;
        // With a single block, its digest is used directly under marker 0x16.
        if (sha1s.length == 1) {
            hash = sha1s[0];
            prefix = 0x16;
            ret = new byte[hash.length + 1];
        } else {
            MessageDigest sha1;
            try {
                sha1 = MessageDigest.getInstance("sha-1");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            }
            // With several blocks, the block digests are hashed again in order, and marker 0x96
            // tells this case apart.
            for (byte[] s : sha1s) {
                sha1.update(s);
            }
            hash = sha1.digest();
            prefix = (byte) 0x96;
            ret = new byte[hash.length + 1];
        }
        ret[0] = prefix;
        System.arraycopy(hash, 0, ret, 1, hash.length);
        // 1 marker byte plus 20 hash bytes make 21 bytes, which encode to 28 characters with no
        // padding.
        return Base64Util.encodeBase64(ret);
    }
}
