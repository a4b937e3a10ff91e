package org.java.myutils.utils;

import java.io.InputStream;
import java.util.Scanner;

/***
 * Provides utils to process String.
 */
public class StringUtils {
    /**
     * Reverses a string
     *
     * @param string string to reverse
     * @return reverse of provided string.
     */
    public static String reverseString(String string) {
        StringBuilder strbuilder = new StringBuilder();
        // Reverses char by char, so a surrogate pair comes out in swapped order. A null string
        // throws.
        for (int i = string.length() - 1; i >= 0; i--) {
            strbuilder.append(string.charAt(i));
        }
        return strbuilder.toString();
    }

    /**
     * Read from Keyboard. Similiar to Serial Monitor of Arduino.
     *
     * @param promptUser text printed before reading.
     * @return the line read.
     */
    public static String userInput(String promptUser) {
        System.out.print(promptUser);
        // One Scanner is kept for System.in, so what it has read ahead stays for the next call.
        // nextLine throws if no line is left.
        if (scanner == null || scannerSource != System.in) {
            scannerSource = System.in;
            scanner = new Scanner(System.in);
        }
        return scanner.nextLine();
    }

    private static Scanner scanner;
    private static InputStream scannerSource;

    public static String userInput() {
        return userInput("");
    }

    /**
     * Is used to clear the console.
     *
     * @param numberOfChars number of characters to clear.
     */
    public static void clearConsole(int numberOfChars) {
        // Backspaces only move the cursor back. Whether the text disappears depends on the
        // console.
        while (numberOfChars-- > 0) {
            System.out.print("\b");
        }
    }
}
