package org.java.myutils.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    public static synchronized byte[] getBytesFromFile(File file) throws FileNotFoundException {
        byte[] buf = null;
        FileInputStream fis = new FileInputStream(file);
        try (BufferedInputStream bis = new BufferedInputStream(fis)) {
            // If an IOException occurs, it is printed rather than thrown and null is returned, so
            // callers must check for it.
            buf = new byte[bis.available()];
            bis.read(buf);
        } catch (IOException ex) {
            System.err.println(ex);
            buf = null;
        }
        return buf;
    }

    public static synchronized void saveBytesToFile(byte[] buf, File file) throws IOException {
        // An existing file is truncated here. Write errors are printed and thrown.
        FileOutputStream fos = new FileOutputStream(file);
        try (BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            bos.write(buf);
            bos.flush();
        } catch (IOException ex) {
            System.err.println(ex);
            throw ex;
        }
    }
}
