/*
 * Opens a demo by taking a snapshot of Window.getWindows, calling Main.main, and then searching
 * depth-first only new, showing windows for the first component of the wanted class. press and
 * release call each key listener directly instead of posting events to the queue, so the handlers
 * run on the calling thread. await polls a condition every 5 ms for up to 10 seconds.
 */
package org.java.myutils.test;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

/**
 * Test helper: starts a window demo through Main, finds its class in the new window, closes it,
 * sends it keys and polls for what its animation thread does.
 */
public class Demos {
	public static <T extends Component> T open(String demo, Class<T> type) {
		List<Window> before = Arrays.asList(Window.getWindows());
		Main.main(new String[] { demo });
		for (Window window : Window.getWindows()) {
			// Windows from earlier demos can still be listed after dispose, so only windows that
			// are new and showing are searched.
			T found = before.contains(window) || !window.isShowing() ? null : find(window, type);
			if (found != null)
				return found;
		}
		throw new AssertionError(demo + " opened no window holding a " + type.getSimpleName());
	}

	/**
	 * Checks the component itself first, so asking for a frame class returns the window itself;
	 * otherwise it searches the children in order.
	 */
	private static <T extends Component> T find(Component component, Class<T> type) {
		if (type.isInstance(component))
			return type.cast(component);
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				T found = find(child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	public static void close(Component component) {
		if (component != null)
			(component instanceof Window ? (Window) component : SwingUtilities.getWindowAncestor(component)).dispose();
	}

	public static void press(Component component, int keyCode) {
		for (KeyListener listener : component.getKeyListeners())
			listener.keyPressed(key(component, KeyEvent.KEY_PRESSED, keyCode));
	}

	public static void release(Component component, int keyCode) {
		for (KeyListener listener : component.getKeyListeners())
			listener.keyReleased(key(component, KeyEvent.KEY_RELEASED, keyCode));
	}

	private static KeyEvent key(Component component, int id, int keyCode) {
		// No modifiers and an undefined key char, so only the key code matters to listeners.
		return new KeyEvent(component, id, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED);
	}

	public static boolean await(BooleanSupplier condition) throws InterruptedException {
		// Returns false after 10 s instead of failing, so the caller's assertTrue reports the
		// timeout.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(5)) {
			if (condition.getAsBoolean())
				return true;
		}
		return false;
	}
}
