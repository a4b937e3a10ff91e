/*
 * Scrolls a text banner: a thread started by animate rotates message by one character, requests a
 * repaint and then waits millis, while paint draws the text centred in a bold 30-point monospaced
 * font. pauseAnimate and resumeAnimate flip stopped, which the loop polls, and the space key
 * toggles between them. Colours come from custom, where a null entry falls back to a default.
 */
package org.java.myutils.test;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;

import org.java.myutils.utils.AnimationUtils;
import org.java.myutils.utils.DrawingUtils;

public class BannerPanel extends JPanel implements Runnable {
	public BannerPanel(Dimension size) {
		this(size, "This is a demo Panel ... ");
	}
	public BannerPanel(Dimension size, String message) {
		this.size = size;
		this.message = message;
		initBannerPanel();
	}
	private void initBannerPanel() {
		// The panel must be focusable to receive the space key events the listener handles.
		addKeyListener(this.new C_Listener());
		this.setFocusable(true);
	}
	public void animate() {
		t = new Thread(this);
		t.start();
	}
	public void setBannerMessage(String s) {
		this.message = s;
	}
	public void setCustomColor() {
		this.setCustomColor(Color.blue, Color.darkGray);
	}	
	public void setCustomColor(Color foreground, Color background) {
		// Indexes 0 and 1 are the FOREGROUND_COLOR and BACKGROUND_COLOR constants; passing null
		// restores that slot's default in paint, black text or the component background.
		this.custom[BannerPanel.FOREGROUND_COLOR] = foreground;
		this.custom[BannerPanel.BACKGROUND_COLOR] = background;
	}
	@Override
	public Dimension getPreferredSize() {
		return size;
	}
	@Override
	public void run() {
		while (true) {
			if (!stopped) {
				// Moves the first character to the end, so abc becomes bca; message must not be
				// empty, because charAt(0) is read.
				message = message.substring(1) + message.charAt(0);
				repaint();
			} else {
				// While stopped, the thread polls every millisecond instead of ending, so
				// resumeAnimate takes effect without starting a new thread.
				AnimationUtils.debouncingDelay(1);
				continue;
			}
			AnimationUtils.debouncingDelay(this.millis);
		}
	}
	public void pauseAnimate() {
		this.stopped = true;
	}
	public void resumeAnimate() {
		this.stopped = false;
	}
	public void setDelay(long millis) {
		this.millis = millis;
	}
	@Override
	public void paint(Graphics g) {
		//clear background
		if (custom[BACKGROUND_COLOR] == null)
			g.setColor(getBackground());
		else
			g.setColor(custom[BACKGROUND_COLOR]);
		// Filling the whole size area before drawing text erases the previous frame.
		g.fillRect(0, 0, size.width, size.height);
		//setForegroundColor
		if (custom[FOREGROUND_COLOR] == null)
			g.setColor(Color.BLACK);
		else 
			g.setColor(custom[FOREGROUND_COLOR]);
		Font font = new Font("Monospaced", Font.BOLD, 30);
		g.setFont(font);
		d.drawStringAtCenter(g, size, message);
	}

	Dimension size = null;
	DrawingUtils d = new DrawingUtils();
	Color[] custom = new Color[2];
	String message;	
	long millis = 200l;
	boolean stopped = false;
	Thread t = null;
	public static final int FOREGROUND_COLOR = 0;
	public static final int BACKGROUND_COLOR = 1;
	
	class C_Listener extends KeyAdapter {
		@Override
		public void keyReleased(KeyEvent ke) {
			if (ke.getKeyCode() == KeyEvent.VK_SPACE) {
				// The listener keeps its own paused flag, so it alternates on each space release
				// regardless of direct calls to pauseAnimate or resumeAnimate.
				if (!paused) {
					pauseAnimate();
					paused = true;
				} else {
					resumeAnimate();
					paused = false;
				}
			}
		}
		boolean paused = false;
		
	}
}
