/*
 * Animates an array of B circles on a panel: initPanel creates them at random spots, and animate
 * starts a thread whose loop requests repaints and separates overlapping neighbours. paint steps
 * each circle before drawing it, so motion advances once per actual paint.
 */
package org.java.myutils.test;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Random;

import javax.swing.JPanel;

import org.java.myutils.utils.AnimationUtils;
import org.java.myutils.utils.DrawingUtils;

public class BPanel extends JPanel implements Runnable{
	public BPanel(Dimension size) {
		this(size, null);
	}
	public BPanel(Dimension size, B[] b) {
		this.size = size;
		// A null array keeps the default twelve slots; a given array keeps its length, but
		// initPanel replaces every slot with a new B(150).
		if (null != b) this.b = b;
		initPanel();
		du = new DrawingUtils();
	}
	private void initPanel() {
		r1 = new Random();
		r = new Random();

		for (int i = 0; i < b.length; i++) {
			b[i] = new B(150);
			b[i].setLocation(r.nextInt(size.width), r.nextInt(size.height));
		}
	}
	public void animate() {
		t =  new Thread(this);
		t.start();
	}
	
	@Override
	public Dimension getPreferredSize() {
		return this.size;
	}
	@Override
	public void run() {
		while (true) {
			repaint();
			preventOverlapping();
			AnimationUtils.debouncingDelay(20);
		}
	}
	public void preventOverlapping() {
		{
			if (null != b) {
				for (int j = 0; j < b.length-1; j++) {
					// Only neighbouring indexes are compared, j with j+1; for two 150-pixel
					// circles the test is a centre distance under 150.
					if (b[j].distance(b[j+1]) < (b[j].diameter+b[j+1].diameter)/2) {
						b[j].moveAwayIfTouching(b[j+1], size);
					}
				}
			}
		}
	}
	@Override
	public void paint(Graphics g) {
		//clear all
		du.clearScreen(g, size, new Color(0, 0, 0, 255));
		du.clearScreen(g, size, new Color(0, 0, 0, 128));
	
		
		for (B ball : b) {
			ball.nextLocation(size);
			ball.draw(g);
		}
	}
	
	Dimension size;
	Random r;
	Random r1;
	Thread t = null;
	B[] b = new B[12];
	DrawingUtils du = null;
}
