/*
 * Opens a screen-sized, borderless, 80% opaque black window that fades out when closing and then
 * exits the program.
 */
package org.java.myutils.test;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.java.myutils.utils.AnimationUtils;
import org.java.myutils.utils.DrawingUtils;

public class UndecoratedFrame extends JFrame {
	public UndecoratedFrame() {
		initGUI();
	}
	
	private void initGUI() {
		this.setTitle("Frame");
		Dimension msize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension csize = new Dimension(msize.width, msize.height);
		setSize(csize);
		setLocation(new DrawingUtils().relativeCenter(msize, csize));
		// setOpacity works only on an undecorated frame, so setUndecorated must come before it.
		setUndecorated(true);
		setOpacity(0.8f);
		getContentPane().setBackground(Color.BLACK);
		addWindowListener(this.new W_Listener(this));
		
	}

	class W_Listener extends WindowAdapter {
		JFrame frame;
		public W_Listener(JFrame frame) {
			this.frame = frame;
		}
		@Override
		public void windowClosing(WindowEvent e) {
			float f = 1;
			// Lowers opacity by 0.1 every 80 ms or so until it drops below 0, roughly ten steps,
			// holding the event thread until System.exit runs.
			while ( (f = (float)(f-0.1)) >= 0) {
				frame.setOpacity(f);
				AnimationUtils.debouncingDelay(80);
			}
			System.exit(0);
		}
	}
}
