/*
 * Opens the window demos through Demos.open, which launches them via Main. Each test then checks
 * their fields, pixels or keys while their animation threads run. Every test stores its component
 * in opened, so the @After method disposes the window even when an assertion fails.
 */
package org.java.myutils.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

public class DemoPanelsTest {
	/**
	 * Null until a test opens something; Demos.close ignores null.
	 */
	Component opened;

	@After
	public void close() {
		Demos.close(opened);
	}

	@Test
	public void bannerRotatesLeftAndSpaceTogglesIt() throws Exception {
		BannerPanel banner = Demos.open("banner", BannerPanel.class);
		opened = banner;
		banner.setDelay(50);
		String start = banner.message;
		assertTrue(Demos.await(() -> !banner.message.equals(start)));
		// One tick moves the first character to the end, e.g. "abc" becomes "bca".
		assertEquals(start.substring(1) + start.charAt(0), banner.message);

		Demos.release(banner, KeyEvent.VK_SPACE);
		// The first release pauses the rotation. The 100 ms sleep lets a tick already under way
		// finish before sampling, then 200 ms with no change shows the pause.
		Thread.sleep(100);
		String paused = banner.message;
		Thread.sleep(200);
		assertEquals(paused, banner.message);
		// A second release resumes the rotation.
		Demos.release(banner, KeyEvent.VK_SPACE);
		assertTrue(Demos.await(() -> !banner.message.equals(paused)));

		banner.setCustomColor(Color.BLUE, Color.DARK_GRAY);
		BufferedImage image = new BufferedImage(800, 200, BufferedImage.TYPE_INT_RGB);
		banner.paint(image.getGraphics());
		// The second colour given to setCustomColor must show at the corner pixel after a direct
		// paint into an image of the banner's 800x200 size.
		assertEquals(Color.DARK_GRAY.getRGB(), image.getRGB(1, 1));
	}

	@Test
	public void ballsThatTouchAreMovedAwayAndStrayBallsComeBack() {
		Dimension size = new Dimension(800, 600);
		BPanel panel = new BPanel(size, new B[2]);
		panel.b[0].setLocation(0, 0);
		panel.b[1].setLocation(300, 300);
		// Balls far apart stay where they are.
		panel.preventOverlapping();
		assertEquals(new Point(0, 0), new Point(panel.b[0].x, panel.b[0].y));
		panel.b[1].setLocation(10, 10);
		panel.preventOverlapping();
		// With b[1] at (10,10), close to b[0] at the origin, b[0] is pushed to (4000,4000), far
		// outside 800x600, and b[1] stays put.
		assertEquals(new Point(4000, 4000), new Point(panel.b[0].x, panel.b[0].y));
		assertEquals(new Point(10, 10), new Point(panel.b[1].x, panel.b[1].y));

		// nextLocation(size) must bring the stray ball back inside the panel bounds.
		panel.b[0].nextLocation(size);
		assertTrue(panel.b[0].x >= 0 && panel.b[0].x < size.width && panel.b[0].y >= 0 && panel.b[0].y < size.height);

		Set<Point> steps = new HashSet<>();
		for (int i = 0; i < 1000; i++) {
			panel.b[0].setLocation(0, 0);
			// 1000 one-pixel steps from the origin must give exactly eight distinct results.
			panel.b[0].nextLocation(1);
			steps.add(new Point(panel.b[0].x, panel.b[0].y));
		}
		assertEquals(8, steps.size());
	}

	@Test
	public void progressCountsUp() throws Exception {
		CircularProgressBar progress = Demos.open("progress", CircularProgressBar.class);
		opened = progress;
		int start = progress.percent;
		// Needs more than one increment past the start, so a single step in flight when start was
		// read cannot pass the test.
		assertTrue(Demos.await(() -> progress.percent > start + 1));
	}

	@Test
	public void hexDrawsColouredSegmentsOnBlack() throws Exception {
		HexPanel hex = Demos.open("hex", HexPanel.class);
		opened = hex;
		assertTrue(Demos.await(() -> {
			int coloured = 0;
			// Samples every second pixel each way to keep the poll cheap. The mask drops alpha, so
			// only RGB counts. The test passes once more than 50 samples are non-black and the
			// corner is still black.
			for (int y = 0; y < hex.bi.getHeight(); y += 2)
				for (int x = 0; x < hex.bi.getWidth(); x += 2)
					coloured += (hex.bi.getRGB(x, y) & 0xffffff) != 0 ? 1 : 0;
			return coloured > 50 && hex.bi.getRGB(0, 0) == Color.BLACK.getRGB();
		}));
	}

	@Test
	public void arrowKeysDrawAndRClears() {
		DemoDrawingFrame frame = Demos.open("drawing", DemoDrawingFrame.class);
		opened = frame;
		DemoDrawingFrame.DrawingPanel panel = (DemoDrawingFrame.DrawingPanel) frame.getContentPane().getComponent(0);
		// center is half the frame size, and x and y sit 2 pixels right of and below it. Each
		// arrow press moves the pen 5 pixels, so two rights and a down reach (x+10, y+5).
		int x = frame.size.width / 2 + 2, y = frame.size.height / 2 + 2;
		int white = Color.WHITE.getRGB(), black = Color.BLACK.getRGB();
		assertEquals(white, panel.bi.getRGB(x + 10, y));
		Demos.press(panel, KeyEvent.VK_RIGHT);
		Demos.press(panel, KeyEvent.VK_RIGHT);
		Demos.press(panel, KeyEvent.VK_DOWN);
		assertEquals(black, panel.bi.getRGB(x + 10, y + 5));
		assertEquals(black, panel.bi.getRGB(x + 5, y));

		// Releasing R clears the trail, puts the pen back at the start and leaves only the
		// starting point drawn.
		Demos.release(panel, KeyEvent.VK_R);
		assertEquals(white, panel.bi.getRGB(x + 10, y + 5));
		assertEquals(black, panel.bi.getRGB(x, y));
		assertEquals(new Point(x - 2, y - 2), panel.center);
	}

	@Test
	public void undecoratedFrameIsTranslucentAndFullScreen() {
		UndecoratedFrame frame = Demos.open("undecorated", UndecoratedFrame.class);
		opened = frame;
		assertTrue(frame.isUndecorated());
		// Full screen means equal to the default toolkit's screen size; the opacity must be 0.8
		// within 0.001.
		assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), frame.getSize());
		assertEquals(0.8f, frame.getOpacity(), 0.001);
	}
}
