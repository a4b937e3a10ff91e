/*
 * Checks Main's dispatch: a missing or unknown demo prints the usage, the console demos print
 * their results, and each window demo opens a showing window holding its expected class.
 */
package org.java.myutils.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import org.java.myutils.Capture;
import org.java.myutils.test.bouncing.ball.BouncingBallFrame;
import org.java.myutils.test.bouncing.cube.BouncingCube3DPanel;
import org.java.myutils.test.bouncing.cube.BouncingCubePanel;
import org.junit.Test;

public class MainTest {
	@Test
	public void printsUsageWithoutAKnownDemo() throws Exception {
		// println ends lines with the platform separator, so these "\n" expectations need "\n" as
		// that separator.
		assertEquals(Main.USAGE + "\n", Capture.out(() -> Main.main(new String[0])));
		assertEquals(Main.USAGE + "\n", Capture.out(() -> Main.main(new String[] { "nothing" })));
		// These are the eleven names the switch in Main handles.
		for (String demo : new String[] { "prime", "palindrome", "banner", "balls", "progress", "hex", "cube",
				"cube3d", "drawing", "undecorated", "bouncingball" })
			assertTrue(demo, Main.USAGE.contains(" " + demo));
	}

	@Test
	public void runsTheConsoleDemos() throws Exception {
		String primes = Capture.out(() -> Main.main(new String[] { "prime", "10", "30" }));
		// The primes from 10 to 30, each followed by a space, then two newlines, then the run
		// time, matched loosely because it changes from run to run.
		assertTrue(primes, primes.matches("11 13 17 19 23 29 \n\n[0-9.]+ seconds\n"));
		assertEquals("lowerbound values can not be less than zero or upperbound should be greater than lower\n",
				Capture.out(() -> Main.main(new String[] { "prime", "30", "10" })));
		assertEquals("121 is a palindrome\nabc is not a palindrome\n",
				Capture.out(() -> Main.main(new String[] { "palindrome", "121", "abc" })));
	}

	@Test
	public void opensEachWindowDemo() {
		// Each entry pairs a demo name with the class Demos.open must find in the new window.
		Object[][] demos = { { "banner", BannerPanel.class }, { "balls", BPanel.class },
				{ "progress", CircularProgressBar.class }, { "hex", HexPanel.class },
				{ "cube", BouncingCubePanel.class }, { "cube3d", BouncingCube3DPanel.class },
				{ "drawing", DemoDrawingFrame.class }, { "undecorated", UndecoratedFrame.class },
				{ "bouncingball", BouncingBallFrame.class } };
		for (Object[] demo : demos) {
			@SuppressWarnings("unchecked")
			Component component = Demos.open((String) demo[0], (Class<Component>) demo[1]);
			assertTrue(component.isShowing());
			// Closed at once so the next entry's search sees only its own window.
			Demos.close(component);
		}
	}
}
