/*
 * Swaps System.out for an auto-flushing in-memory stream while the action runs. The finally block
 * restores the old stream even if the action throws. The bytes are decoded with the default
 * charset.
 */
package org.java.myutils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helper: what an action prints to standard output.
 */
public class Capture {
    public interface Action {
        void run() throws Exception;
    }

    public static String out(Action action) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            action.run();
        } finally {
            System.setOut(old);
        }
        return bytes.toString();
    }
}
