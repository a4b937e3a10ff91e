/*
 * Runs one demo chosen by the first command-line argument. Console demos (prime, palindrome) print
 * their results to standard output. The other demos open a window: most panels are wrapped in a
 * frame by show, and the frame demos make and show their own window. Banner and balls start their
 * animation only after their frame is visible.
 */
package org.java.myutils.test;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.java.myutils.test.bouncing.ball.BouncingBallFrame;
import org.java.myutils.test.bouncing.cube.BouncingCube3DPanel;
import org.java.myutils.test.bouncing.cube.BouncingCubePanel;

/**
 * Starts the demo named by the first argument; with none or an unknown one it prints the usage.
 */
public class Main {
	/**
	 * Each switch case in main appears here after a space; MainTest checks this.
	 */
	static final String USAGE = "usage: java -jar myutils.jar prime [LOW] HIGH | palindrome VALUE... | banner [MESSAGE]"
			+ " | balls | progress | hex | cube | cube3d | drawing | undecorated | bouncingball";

	public static void main(String[] args) {
		Dimension size = new Dimension(800, 600);
		// An empty args array turns into the empty string, which matches no case, so the usage is
		// printed instead of an ArrayIndexOutOfBoundsException.
		switch (args.length > 0 ? args[0] : "") {
		case "prime":
			prime(args);
			break;
		case "palindrome":
			Palindrome palindrome = new Palindrome();
			// Each value after the demo name is checked on its own; with no values nothing is
			// printed.
			for (int i = 1; i < args.length; i++)
				palindrome.display(valueOf(args[i]));
			break;
		case "banner":
			Dimension bannerSize = new Dimension(800, 200);
			BannerPanel banner = args.length > 1 ? new BannerPanel(bannerSize, args[1]) : new BannerPanel(bannerSize);
			show(banner);
			// animate is called after show, so the panel is already inside a visible frame.
			banner.animate();
			break;
		case "balls":
			BPanel balls = new BPanel(size);
			show(balls);
			balls.animate();
			break;
		case "progress":
			show(new CircularProgressBar(new Dimension(400, 400)));
			break;
		case "hex":
			show(new HexPanel(size, 60));
			break;
		case "cube":
			show(new BouncingCubePanel(size, 100));
			break;
		case "cube3d":
			show(new BouncingCube3DPanel(size, 100));
			break;
		case "drawing":
			new DemoDrawingFrame().setVisible(true);
			break;
		case "undecorated":
			new UndecoratedFrame().setVisible(true);
			break;
		case "bouncingball":
			BouncingBallFrame frame = new BouncingBallFrame();
			frame.pack();
			frame.setVisible(true);
			break;
		default:
			System.out.println(USAGE);
		}
	}

	/**
	 * Needs at least HIGH: one number sets only the upper bound, two set LOW and HIGH. The numbers
	 * are parsed outside the try, so a non-numeric bound throws NumberFormatException out of main.
	 */
	private static void prime(String[] args) {
		if (args.length < 2) {
			System.out.println(USAGE);
			return;
		}
		Prime prime = new Prime();
		if (args.length > 2)
			prime.setBound(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		else
			prime.setBound(Integer.parseInt(args[1]));
		try {
			prime.generate();
			System.out.println(prime.consumedTime + " seconds");
		} catch (Exception e) {
			// A refused range, e.g. prime 30 10, prints only the exception's message.
			System.out.println(e.getMessage());
		}
	}

	/**
	 * A whole number is passed on as an Integer, anything else as the String itself.
	 */
	private static Object valueOf(String value) {
		// "121" becomes Integer 121, while "abc", "1.5" or "12345678901", which is too big for an
		// int, stay Strings.
		try {
			return Integer.valueOf(value);
		} catch (NumberFormatException e) {
			return value;
		}
	}

	/**
	 * pack sizes the frame to the panel's preferred size. Closing the window ends the JVM; the
	 * tests dispose it instead.
	 */
	private static void show(JPanel panel) {
		JFrame frame = new JFrame("myutils");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(panel);
		frame.pack();
		frame.setVisible(true);
	}
}
