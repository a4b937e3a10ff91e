/*
 * Shows a looping percentage spinner. The constructor builds an ARGB off-screen image and starts a
 * thread that, every 5 ms, moves a dot along a circle and calls paintProgress to draw into that
 * image; paint only copies the image to the screen. The dot position, percentage and colour live
 * in fields shared by that thread and painting. Any key release exits the program.
 */
package org.java.myutils.test;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Random;

import javax.swing.JPanel;

import org.java.myutils.utils.DrawingUtils;

public class CircularProgressBar extends JPanel implements Runnable {
	public CircularProgressBar(Dimension size) {
		this.size = size;
		System.out.println(size);
		bi = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
		g2 = bi.createGraphics();
		g2.setColor(Color.BLUE);
		initPBPanel();
	}
	private void initPBPanel() {
		this.center = new Point(size.width/2, size.height/2);
		// Geometry for height 400: h is 300, the outer white disc; centerline is 280; and the dot
		// orbits at radius 140, between the inner gray disc of radius 130 and the white edge at
		// 150.
		h = size.height/2+size.height/4;
		centerline = h-1-this.thickness;
		// p[0] is the centre shifted by half the dot size (9), so a 19-pixel oval placed from it
		// sits centred on the orbit.
		p[0] = new Point(center.x-this.thickness/2, center.y-this.thickness/2);
		p[1] = new Point(p[0]);
		addKeyListener(new Listener());
		setFocusable(true);
		this.animate = new Thread(this);
		this.animate.start();
	}
	@Override
	public Dimension getPreferredSize() {
		return size;
	}

	@Override
	public void run() {
		while (true) {
			p[1] = getNextPoint(p[0].x, p[0].y);
			paintProgress(g2);
			debouncingDelay(5);
		}
	}
	private Point getNextPoint(int x, int y){
			// Offsets the fixed start point p[0] by radius centerline/2 at prevAngle degrees; the
			// angle grows 0.2 per call and restarts at 0 once it reaches 359.
			x += (int)(centerline/2*Math.cos(Math.toRadians(prevAngle)));
			y += (int)(centerline/2*Math.sin(Math.toRadians(prevAngle)));
			prevAngle+=0.2;
			if (prevAngle >= 359)
				prevAngle = 0;
		return new Point(x, y);
	}
	private void debouncingDelay(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {}
	}
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		//draw via the buffer
		g.drawImage(this.bi, 0, 0, null); 
	}
	private void paintProgress(Graphics g) {
			if (isReset) {
				g.setColor(Color.DARK_GRAY);
				g.fillRect(0, 0, size.width, size.height);
				g.setColor(Color.WHITE);
				g.fillOval(center.x-h/2, center.y-h/2, h, h);
				cr = Color.BLUE;
				this.isReset = false;
			} 
			g.setColor(cr);
			
			g.fillOval(p[1].x, p[1].y, thickness, thickness);

			g.setColor(Color.DARK_GRAY);
			// Filling the inner disc each frame wipes the previous percentage text but leaves the
			// dots on the ring.
			g.fillOval(center.x-(h-40)/2, center.y-(h-40)/2, h-40, h-40);
			
			String msg = String.valueOf(percent) + "%";

			// c++ > 16 holds when c was 17, so percent rises once every 18 frames; after 99 it
			// restarts at 0 with a new random dot colour, so the text runs 0% to 99%.
			if (c++ > 16) {
				if (percent++ >= 99) {
					
					cr = new Color(r.nextInt(255), r.nextInt(255), r.nextInt(255));
					percent = 0;
				}
				c = 0;
			}
			
			g.setColor(Color.WHITE);
			
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
			new DrawingUtils().drawStringAtCenter(g, this.size, msg);
			repaint();
	}
	
	
	class Listener extends KeyAdapter {
		@Override
		public void keyReleased(KeyEvent ke) {
			System.exit(0);
		}
	}
	
	Dimension size = null;
	Thread animate = null;
	BufferedImage bi = null;
	Graphics g2;
	
	Point center = null;
	boolean isReset = true;
	int h = 0;
	int thickness = 19;
	int centerline;
	Point[] p = new Point[2];
	double prevAngle = 0;
	Random r = new Random();
	
	int percent = 0;
	int c = 0;
	Color cr = null;
	
	
}
