/*
 * Checks the utils helpers against small hand-worked cases. DrawingUtils is tested on geometry and
 * on drawing into a BufferedImage, and FileUtil on round trips and errors. StringUtils runs with
 * System.in and System.out swapped, and AnimationUtils is timed. The TemporaryFolder rule gives
 * each test a fresh directory and deletes it afterwards.
 */
package org.java.myutils.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.java.myutils.Capture;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new test object for each test method, so each test gets its own instance.
     */
    DrawingUtils du = new DrawingUtils();

    @Test
    public void cordinateNamesTheQuarterAndMinusOneOnAnAxis() {
        // Quarters are numbered around b with y growing downward: right-above is 1, left-above 2,
        // left-below 3, right-below 4. A point on b's vertical line gives -1.
        Point b = new Point(10, 10);
        assertEquals(1, du.cordinate(new Point(20, 0), b));
        assertEquals(2, du.cordinate(new Point(0, 0), b));
        assertEquals(3, du.cordinate(new Point(0, 20), b));
        assertEquals(4, du.cordinate(new Point(20, 20), b));
        assertEquals(-1, du.cordinate(new Point(10, 20), b));
    }

    @Test
    public void directionOfEachAngleFallsBackToEast() {
        // Angles in degrees, every 45 counter-clockwise from east. 0 and 360 both give EAST, and
        // -45 also gives EAST rather than SOUTH_EAST.
        double[] angles = {45, 90, 135, 180, 225, 270, 315, 0, 360, -45};
        int[] directions = {DrawingUtils.NORTH_EAST, DrawingUtils.NORTH, DrawingUtils.NORTH_WEST, DrawingUtils.WEST,
            DrawingUtils.SOUTH_WEST, DrawingUtils.SOUTH, DrawingUtils.SOUTH_EAST, DrawingUtils.EAST, DrawingUtils.EAST,
            DrawingUtils.EAST};
        for (int i = 0; i < angles.length; i++) {
            assertEquals(String.valueOf(angles[i]), directions[i], du.direction(angles[i]));
        }
    }

    @Test
    public void geometry() {
        // (800-200)/2 = 300 and (600-100)/2 = 250: the top-left corner that centres the inner
        // size.
        assertEquals(new Point(300, 250), du.relativeCenter(new Dimension(800, 600), new Dimension(200, 100)));
        assertTrue(du.isIntersects(new Rectangle(0, 0, 10, 10), new Rectangle(5, 5, 10, 10)));
        // Rectangles that only share the edge at x 10 do not intersect.
        assertFalse(du.isIntersects(new Rectangle(0, 0, 10, 10), new Rectangle(10, 0, 10, 10)));
        // A 3-4-5 triangle: dx 3, dy 4.
        assertEquals(5.0, du.getDistance(new Point(1, 2), new Point(4, 6)), 1e-9);
        // The expected radians equal atan2(a.y - b.y, a.x - b.x): atan2(8, 0) = PI/2 and atan2(0,
        // -3) = PI.
        assertEquals(Math.PI / 2, du.angle(new Point(3, 9), new Point(3, 1)), 1e-9);
        assertEquals(Math.PI, du.angle(new Point(0, 1), new Point(3, 1)), 1e-9);
    }

    @Test
    public void clearScreenFillsAndTextIsDrawnAtTheCenter() {
        Dimension size = new Dimension(200, 100);
        BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        du.clearScreen(g, size, Color.WHITE);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 20));
        du.drawStringAtCenter(g, size, "MMMM");
        // Grows a bounding box over every non-white pixel, which is the drawn text.
        Rectangle inked = null;
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                if (image.getRGB(x, y) != Color.WHITE.getRGB()) {
                    inked = inked == null ? new Rectangle(x, y, 1, 1) : inked.union(new Rectangle(x, y, 1, 1));
                }
            }
        }
        // The ink must be centred within 4 pixels across and 6 down, leaving slack for font
        // metrics.
        assertEquals(100, inked.getCenterX(), 4);
        assertEquals(50, inked.getCenterY(), 6);
    }

    @Test
    public void fileBytesAreReadBackAsWritten() throws Exception {
        File file = folder.newFile();
        // Includes 0 and -1 so zero bytes and high-bit bytes must both survive the round trip.
        byte[] bytes = {1, 2, 3, 0, -1};
        FileUtil.saveBytesToFile(bytes, file);
        assertArrayEquals(bytes, FileUtil.getBytesFromFile(file));
        try {
            // A missing file must raise FileNotFoundException.
            FileUtil.getBytesFromFile(new File(folder.getRoot(), "missing"));
            throw new AssertionError("read a missing file");
        } catch (FileNotFoundException expected) {
        }
        try {
            // /dev/full opens but fails every write, so this needs a system that has that device.
            FileUtil.saveBytesToFile(bytes, new File("/dev/full"));
            throw new AssertionError("a full device took the bytes");
        } catch (IOException expected) {
        }
    }

    @Test
    public void stringAndConsoleHelpers() throws Exception {
        assertEquals("cba", StringUtils.reverseString("abc"));
        InputStream in = System.in;
        // Two lines are queued. The first call must take only "typed line" and leave "next" for
        // the second call. The prompt is printed without a line end.
        System.setIn(new ByteArrayInputStream("typed line\nnext\n".getBytes()));
        try {
            String[] read = new String[1];
            assertEquals("Name: ", Capture.out(() -> read[0] = StringUtils.userInput("Name: ")));
            assertEquals("typed line", read[0]);
            assertEquals("next", StringUtils.userInput());
        } finally {
            System.setIn(in);
        }
        // clearConsole(3) prints exactly three backspace characters.
        assertEquals("\b\b\b", Capture.out(() -> StringUtils.clearConsole(3)));
    }

    @Test
    public void debouncingDelayPausesUntilInterrupted() {
        long start = System.nanoTime();
        AnimationUtils.debouncingDelay(50);
        // At least 50 ms must pass.
        assertTrue(System.nanoTime() - start >= 50_000_000L);
        // With the thread's interrupt flag already set, a 5 s delay must return in under 1 s.
        Thread.currentThread().interrupt();
        start = System.nanoTime();
        AnimationUtils.debouncingDelay(5000);
        assertTrue(System.nanoTime() - start < 1_000_000_000L);
    }
}
